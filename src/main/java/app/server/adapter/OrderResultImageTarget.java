/*
 * A Glide bitmap target that shows a loaded service-result image with rounded corners.
 */
package app.server.adapter;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * 以圆角图片显示加载结果
 */
public class OrderResultImageTarget extends BitmapImageViewTarget {

    public final Context context;
    public final ImageView imageView;

    public OrderResultImageTarget(OrderResultPicAdapter orderResultPicAdapter,
                                  ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The plain bitmap is set first and then replaced on imageView by a drawable with a
        // 10-pixel corner radius. OrderResultPicAdapter passes the same view for both, so the
        // rounded version is what stays visible.
        view.setImageBitmap(resource);
        RoundedBitmapDrawable headDrawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), resource);
        headDrawable.setCornerRadius(10.0f);
        this.imageView.setImageDrawable(headDrawable);
    }

}
