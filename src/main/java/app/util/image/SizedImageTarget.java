/*
 * A Glide bitmap target that can resize imageView to match the bitmap's aspect ratio, and can
 * round its corners. When either fixed dimension is 0, the view width becomes the x360 dimension
 * in pixels and the height follows the bitmap's ratio. A nonzero cornerRadius then wraps the
 * bitmap in a rounded drawable.
 */
package app.util.image;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import app.format.DateFormatter;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import app.R;

public final class SizedImageTarget extends BitmapImageViewTarget {
    public final int fixedWidth;
    public final int fixedHeight;
    public final Context context;
    public final ImageView imageView;
    public final int cornerRadius;
    public SizedImageTarget(ImageView view, int fixedWidth, int fixedHeight, Context context, ImageView imageView, int cornerRadius) {
        super(view);
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
        this.context = context;
        this.imageView = imageView;
        this.cornerRadius = cornerRadius;
    }
    @Override
    public void setResource(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        if (fixedWidth ==0 || fixedHeight==0){
            int screenW = DateFormatter.dimenToPx(context, R.dimen.x360);
            float bitmapW = bitmap.getWidth();
            float bitmapH = bitmap.getHeight();
            // scale is width divided by height. For example, a 1200x800 bitmap gives 1.5, so a
            // 360-pixel width yields a height of 240.
            float scale = bitmapW / bitmapH;
            // Only the layout params fields are written here, and nonzero fixed sizes leave them
            // untouched.
            imageView.getLayoutParams().width = screenW;
            imageView.getLayoutParams().height = (int) (screenW/scale);
        }
        if (cornerRadius != 0){
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            roundedBitmapDrawable.setCornerRadius(cornerRadius);
            imageView.setImageDrawable(roundedBitmapDrawable);
        } else {
            imageView.setImageBitmap(bitmap);
        }

    }

}
