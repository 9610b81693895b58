/*
 * Base class for the result screens. The constructor inflates the layout named by
 * initShowViewWithResId and passes its root to onCreateView. Every IHealthDataShow callback does
 * nothing by default, so subclasses override only what they use. getShowView returns that same
 * root for callers to place in their UI.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public abstract class HealthDataShow implements IHealthDataShow {

    public View view;

    public abstract int initShowViewWithResId();

    public HealthDataShow(Context context) {
        // Both calls run before the subclass constructor body and field initializers.
        // initShowViewWithResId must therefore not rely on subclass state, and any field assigned
        // in onCreateView must have no initializer, because the initializer would run afterwards
        // and overwrite it.
        view = LayoutInflater.from(context).inflate(initShowViewWithResId(), null);
        onCreateView(view);
    }

    /**
     * 如需自定义初始化界面上的控件，请在此做相关初始化操作
     * 该方法在View创建时执行
     */
    public void onCreateView(View view) {
    }

    @Override
    public void startViewAnimation(int mMeasureResult) {
    }

    @Override
    public void startViewAnimation(float mCurrentBpValue) {
    }

    @Override
    public void startViewAnimation(double mCurrentBpValue) {
    }

    @Override
    public void beforeViewAnimation() {
    }

    @Override
    public void afterViewAnimation() {
    }

    @Override
    public void endViewAnimation() {
    }

    @Override
    public void clear() {
    }

    @Override
    public void setResultStatus(TextView tv, int measureResult){
    }

    @Override
    public void initHealthDataShow(){
    }

    /**
     * 返回UI
     */
    @Override
    public View getShowView() {
        return view;
    }
}
