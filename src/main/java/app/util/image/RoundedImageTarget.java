/*
 * A Glide bitmap target that always rounds the corners, with a fixed radius of 10 pixels, when
 * placing the loaded bitmap on imageView.
 */
package app.util.image;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public final class RoundedImageTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap bitmap) {
        // The target view gets the plain bitmap first. When it is also imageView, the rounded
        // drawable set below overrides it.
        view.setImageBitmap(bitmap);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        roundedBitmapDrawable.setCornerRadius(10);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
