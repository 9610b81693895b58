/*
 * Builds the same back-title bar as BackTitleView, from the same layout, padding and background.
 * Back clicks go through a wrapper that reads the stored listener at click time. It can also
 * create white text buttons for the right-side area, optionally adding them there. Every
 * constructor runs initView, which fills the public view fields.
 */
package com.welrino.base.widget.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.base.Dimens;
import app.core.base.Drawables;
import app.core.base.Ids;
import app.core.base.Layouts;
import app.ui.base.BindingHost;

/**
 * @desc 多操作
 */
public class MultiBackTitleView extends LinearLayout implements BindingHost {
    public TextView titleText;
    public ImageView backIcon;
    public LinearLayout rightView;
    public LinearLayout backLayout;
    public OnClickListener backClickListener;

    public MultiBackTitleView(Context context) {
        super(context);
        initView();
    }

    public MultiBackTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MultiBackTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MultiBackTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(Layouts.layout_back_title, this, false);
        titleText = view.findViewById(Ids.back_text);
        backIcon = view.findViewById(Ids.iv_back);
        backLayout = view.findViewById(Ids.ll_back);
        rightView = view.findViewById(Ids.back_title_right_view);
        addView(view);
        // Top padding is the system status bar height, or 20 px when that dimen is not found, plus
        // Dimens.x5. Bottom padding is Dimens.x10, with both truncated to int.
        int statusHeight = 20;
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        setPadding(0, statusHeight + (int) getResources().getDimension(Dimens.x5), 0, (int) getResources().getDimension(Dimens.x10));
        setBackground(getContext().getDrawable(Drawables.ls_title_bg));
    }

    public ImageView getIv_back() {
        return backIcon;
    }

    /**
     * Passing null only clears the field and returns. A wrapper installed earlier stays on
     * backLayout but then does nothing, because it reads the field on each click. Each non-null
     * call installs a fresh wrapper.
     */
    public void setOnClickBackListener(OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        if (null == backClickListener) {
            return;
        }
        backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time; it may have been cleared since.
                OnClickListener current = MultiBackTitleView.this.backClickListener;
                if (current != null) {
                    current.onClick(v);
                }
            }
        });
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
     * The 20 px right padding spaces neighbouring buttons, and setTextSize(16) is in scaled
     * pixels. resId must name a string resource, because setText(int) looks it up.
     */
    public View createTextView(int resId) {
        TextView tv = new TextView(getContext());
        tv.setPadding(0, 0, 20, 0);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setTextSize(16);
        tv.setText(resId);
        return tv;
    }

    /**
     * The view is returned in both cases so the caller can attach a click handler. With addToRight
     * false it is not attached to any parent.
     */
    public View createTextView(int resId, boolean addToRight) {
        View view = createTextView(resId);
        if (addToRight) {
            addRightView(view);
        }
        return view;
    }
}
