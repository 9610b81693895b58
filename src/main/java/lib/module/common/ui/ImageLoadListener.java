package lib.module.common.ui;

import com.welrino.common.ui.DisplayImageActivity;

import java.util.List;

import app.common.utils.function.ParamFunction;

/**
 * Receives the image urls sent under its key and shows them in the screen's pager, from the first
 * one on.
 */
public class ImageLoadListener extends ParamFunction<List<?>> {
    public final DisplayImageActivity activity;

    public ImageLoadListener(DisplayImageActivity activity, String functionName) {
        super(functionName);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(List<?> images) {
        activity.presenter.setItems(images);
        activity.viewDataBinding.viewPager.setAdapter(activity.presenter);
        ImageLoadCallback.showPosition(activity, 0);
    }
}
