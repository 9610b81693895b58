package app.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import a.a.a.a.a_2;
import b.h.f.k.b_2;

/**
 * Unlike RadiusImageTarget, the value 10 is fixed and imageView always gets the drawable, never
 * the plain bitmap.
 */
public final class RoundedImageTarget extends d.d.a.u.e.b_2 {
    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void a(Bitmap bitmap) {
        b.setImageBitmap(bitmap);
        b_2 roundedBitmapDrawable = a_2.a(context.getResources(), bitmap);
        roundedBitmapDrawable.a(10);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
