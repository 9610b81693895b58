/*
 * Builds a title bar from the multi-title layout, which has a back control, a title text, a middle
 * container and a right container. initView, run by every constructor, inflates the layout, keeps
 * references to these parts and pads the bar below the status bar. Callers then set the title, the
 * back handler, the middle content and the right-side views.
 */
package com.welrino.base.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.base.Dimens;
import app.core.base.Drawables;
import app.core.base.Ids;
import app.core.base.Layouts;
import app.ui.base.BindingHost;

/**
 * @desc 多操作
 */
public class MultiTitleView extends LinearLayout implements BindingHost {
    public TextView titleText;
    public ImageView backIcon;
    public LinearLayout rightView;
    public LinearLayout backLayout;
    public LinearLayout middleView;

    public MultiTitleView(Context context) {
        super(context);
        initView();
    }

    public MultiTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MultiTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MultiTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(Layouts.layout_multi_title, this, false);
        backIcon = view.findViewById(Ids.iv_back);
        middleView = view.findViewById(Ids.middle_view);
        rightView = view.findViewById(Ids.right_view);
        titleText = view.findViewById(Ids.tv_bar_title);
        backLayout = view.findViewById(Ids.ll_back);
        addView(view);
        // Top padding is the status bar height plus Dimens.x5, falling back to 20 px when the
        // system dimen is missing. Bottom padding is Dimens.x10.
        int statusHeight = 20;
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        setPadding(0, statusHeight + (int) getResources().getDimension(Dimens.x5), 0, (int) getResources().getDimension(Dimens.x10));
        setBackground(getContext().getDrawable(Drawables.ls_title_bg));
    }

    public ImageView getBackView() {
        return backIcon;
    }

    /**
     * Shows or hides the whole back control (icon, word and the click handler's layout).
     */
    public void setBackViewVisibility(int visibility) {
        backLayout.setVisibility(visibility);
    }

    /**
     * The handler is set directly on the back container and replaces any earlier one. Passing null
     * removes it.
     */
    public void setOnClickBackListener(OnClickListener backClickListener) {
        backLayout.setOnClickListener(backClickListener);
    }

    public void setTitle(int title) {
        titleText.setText(title);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void addRightView(View view) {
        rightView.addView(view);
    }

    /**
     * The params govern the view inside the right container, for example its weight or margins.
     */
    public void addRightView(View view, LinearLayout.LayoutParams params) {
        rightView.addView(view, params);
    }

    /**
     * The middle container is cleared first, so after a call it holds only this view.
     */
    public void setMiddleView(View view) {
        middleView.removeAllViews();
        middleView.addView(view);
    }
}
