package app.ui.banner.loader;

import android.content.Context;
import android.view.View;

import app.popup.ZoomImageView;
import app.res.AnimRes;
import app.util.image.RoundedImageTarget;
import d.d.a.j;

public class NetworkBannerViewFactory extends BannerViewFactory {

    @Override
    public View createView(Context context) {
        return new ZoomImageView(context);
    }

    /**
     * Items must be String URLs and the view must be the ZoomImageView from createView; any other
     * type fails the cast with ClassCastException.
     */
    @Override
    public void bindView(Context context, Object item, View view) {
        ZoomImageView imageView = (ZoomImageView) view;
        String url = (String) item;
        d.d.a.c_2<String> req = j
                .c(context)
                .a(url)
                .e();
        req.a(AnimRes.ls_alpha);
        req.a(new RoundedImageTarget(imageView, context, imageView));
    }
}
