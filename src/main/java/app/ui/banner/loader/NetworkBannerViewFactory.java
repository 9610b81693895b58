/*
 * Banner factory whose items are image URLs loaded with Glide into zoomable image views.
 */
package app.ui.banner.loader;

import android.graphics.Bitmap;
import android.content.Context;
import android.view.View;

import app.popup.ZoomImageView;
import app.base.AnimRes;
import app.util.image.RoundedImageTarget;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class NetworkBannerViewFactory extends BannerViewFactory {

    @Override
    public View createView(Context context) {
        return new ZoomImageView(context);
    }

    @Override
    public void bindView(Context context, Object item, View view) {
        ZoomImageView imageView = (ZoomImageView) view;
        // Each item must be a String; any other type fails this cast.
        String url = (String) item;
        RequestBuilder<Bitmap> req = Glide
                .with(context)
                .asBitmap()
                .load(url);
        req = req.transition(GenericTransitionOptions.with(AnimRes.ls_alpha));
        // The bitmap fades in through the alpha animation and goes to a RoundedImageTarget
        // wrapping the image view rather than being set directly.
        req.into(new RoundedImageTarget(imageView, context, imageView));
    }
}
