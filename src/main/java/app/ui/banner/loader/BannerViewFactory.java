/*
 * Abstract factory for banner pages: the pager calls createView for a fresh view, then bindView to
 * fill it with one item.
 */
package app.ui.banner.loader;

import android.content.Context;
import android.view.View;

import app.ui.banner.config.DefaultBannerConfig;

/**
 * 抽象工厂，用来创建banner的图片组件
 */
public abstract class BannerViewFactory<V extends View> {


    public BannerViewFactory() {
        new DefaultBannerConfig();
    }

    abstract public V createView(Context context);

    abstract public void bindView(Context context, Object item, V view);
}
