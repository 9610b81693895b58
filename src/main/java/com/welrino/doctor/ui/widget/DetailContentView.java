/*
 * One card of a stacked detail report that can be swiped away to the right. It shows a creation
 * time and a list of detail rows. When setScroll(true) is set, a drag that moves more than 100
 * pixels right of the press point makes the card take over the gesture and play a fly-out
 * animation. pageIndex records the card's slot in the stack, and resetTransform restores the card
 * so it can be reused.
 */
package com.welrino.doctor.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.welrino.doctor.ui.widget.bean.DetailInfo;

import app.format.DateFormatter;
import app.databinding4.DimenRes;
import app.databinding4.LayoutRes2;
import app.databinding7.InfoDetailBinding;
import app.report.detail.DetailContentAnimListener;
import app.ui.base.BindingLayout;

import java.util.List;

/**
 * 检测报告中详情的内容界面 {@link BindingLayout}
 */

public class DetailContentView extends BindingLayout<InfoDetailBinding> {

    /**
     * The card's slot in the stack. The page controller sets it and reads it back when a card is
     * dismissed.
     */
    public int pageIndex;
    /**
     * While false, both touch handlers pass every event straight to the default behaviour.
     */
    public boolean scrollEnabled = false;


    public DetailContentView(Context context) {
        super(context);
    }


    public DetailContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DetailContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getResId() {
        return LayoutRes2.dr_detail_content_view;
    }

    @Override
    public void initView() {
        super.initView();

    }

    public void setCreateTime(String createTime) {
        viewDataBinding.infoDate.setText(createTime);
    }

    public void setDetailInfoList(List<DetailInfo> list) {
        viewDataBinding.detailInfoList.setDetailInfoList(list);
    }

    public interface OnDismissListener {
    }

    public OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * 设置index
     * @param pageIndex
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    //开启滑动
    public void setScroll(boolean enable) {
        this.scrollEnabled = enable;
    }

    //判断是否拦截事件
    public float downX;
    /**
     * Makes sure the dismiss animation starts only once per gesture; it is reset on each new
     * press.
     */
    private boolean dismissStarted;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // The press position is stored here because onTouchEvent measures the drag against
                // it.
                downX = event.getX();
                dismissStarted = false;
                return super.onInterceptTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                // Only rightward drags count. A press at x=50 moving to x=151 gives 101 and is
                // intercepted; moving to x=150 gives 100 and is not. Leftward drags never qualify.
                if (moveX-downX>100){
                    // Returning true takes the gesture from the child views, so later moves reach
                    // onTouchEvent.
                    return true;
                }else{
                    return super.onInterceptTouchEvent(event);
                }
            default:
                return super.onInterceptTouchEvent(event);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
           // Claiming the press keeps move events coming to this view when no child has taken it.
           return true;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                if (moveX-downX>100){
                    // Later move events in the same drag are still consumed, but no second
                    // animation starts.
                    if (dismissStarted) {
                        return true;
                    }
                    dismissStarted = true;
                    AnimatorSet as = new AnimatorSet();
                    //平移
                    int translationX = DateFormatter.dimenToPx(getContext(), DimenRes.x360);
                    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this, "translationX",0, translationX);
                    //缩放
                    //Y轴
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1, 0);
                    //X轴
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1, 0);
                    as.addListener(new DetailContentAnimListener(this));
                    as.playTogether(translationAnimator,scaleXAnimator,scaleYAnimator);
                    // All three animations run together for 800 ms with ease-in-out timing. The
                    // attached listener receives the animation's lifecycle callbacks.
                    as.setDuration(800);
                    as.setInterpolator(new AccelerateDecelerateInterpolator());
                    as.start();
                    return true;
                }else{
                    return super.onTouchEvent(event);
                }
            default:
                return super.onTouchEvent(event);

        }
    }

    /**
     * Undoes the translation and scaling left by the dismiss animation, so the card can be shown
     * again at full size.
     */
    public void resetTransform() {
        setTranslationX(0);
        setScaleX(1);
        setScaleY(1);

    }

}
