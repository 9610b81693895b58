/*
 * A Glide bitmap target that shows the loaded bitmap on the target view and then on imageView. On
 * imageView it uses a rounded drawable with the given corner radius, or the plain bitmap when the
 * radius is 0.
 */
package app.util.image;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public final class CornerImageTarget extends BitmapImageViewTarget {
    public final int radius;
    public final Context context;
    public final ImageView imageView;


    public CornerImageTarget(ImageView view, int radius, Context context, ImageView imageView) {
        super(view);
        this.radius = radius;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap bitmap) {
        // If view and imageView are the same object, the rounded drawable set next replaces this
        // plain bitmap.
        view.setImageBitmap(bitmap);
        if (radius != 0) {
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            roundedBitmapDrawable.setCornerRadius(radius);
            imageView.setImageDrawable(roundedBitmapDrawable);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }
}
