/*
 * Glide bitmap target that shows the loaded image and then swaps in a rounded-corner drawable
 * built from the same bitmap. It draws twice: first on the target's own view, then on imageView,
 * which ServiceListAdapter passes as that same view.
 */
package app.server.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class RoundedBitmapTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedBitmapTarget(ServiceListAdapter adapter, ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        // Replace the plain bitmap with a copy that has rounded corners
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // The radius is in pixels, so the visible rounding varies with screen density.
        roundedBitmapDrawable.setCornerRadius(10.0F);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
