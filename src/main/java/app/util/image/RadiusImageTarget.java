package app.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import a.a.a.a.a_2;
import b.h.f.k.b_2;

/**
 * Same logic as CornerImageTarget, with the value passed to the drawable chosen per instance.
 */
public final class RadiusImageTarget extends d.d.a.u.e.b_2 {
    public final int radius;
    public final Context context;
    public final ImageView imageView;


    public RadiusImageTarget(ImageView view, int radius, Context context, ImageView imageView) {
        super(view);
        this.radius = radius;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void a(Bitmap bitmap) {
        b.setImageBitmap(bitmap);
        // A radius of 0 skips building the drawable and shows the bitmap itself in imageView.
        if (radius != 0) {
            b_2 roundedBitmapDrawable = a_2.a(context.getResources(), bitmap);
            roundedBitmapDrawable.a(radius);
            imageView.setImageDrawable(roundedBitmapDrawable);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

}
