/*
 * Banner factory whose items are drawable resource ids shown in plain image views.
 */
package app.ui.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.databinding4.ColorRes;

public class ResourceBannerViewFactory extends BannerViewFactory {

    @Override
    public View createView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(ColorRes.ls_jkez_gray);
        // FIT_XY stretches the image to fill the view over the color background.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void bindView(Context context, Object item, View view) {
        ImageView imageView = (ImageView) view;
        // Unboxes the item, so it must be a non-null Integer.
        int res = (int) item;
        imageView.setImageResource(res);
    }
}
