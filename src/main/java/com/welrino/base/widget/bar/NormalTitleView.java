/*
 * Makes a plain title bar out of a single TextView. Every constructor applies the shared title-bar
 * background, centred white text, and padding that clears the status bar.
 */
package com.welrino.base.widget.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.base.Dimens;
import app.core.base.Drawables;
import app.ui.base.BindingHost;

public class NormalTitleView extends TextView implements BindingHost {
    public NormalTitleView(Context context) {
        super(context);
        initView();
    }

    public NormalTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NormalTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public NormalTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void initView() {
        // Top padding is the status_bar_height dimen in pixels plus Dimens.x5, falling back to 20
        // px when that dimen is not found. Bottom padding is Dimens.x10, with both truncated to
        // int.
        int statusHeight = 20;
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        setPadding(0, statusHeight + (int) getResources().getDimension(Dimens.x5), 0, (int) getResources().getDimension(Dimens.x10));
        // This runs after the super constructor has read the XML attributes, so the padding,
        // gravity, background and text colour set here replace any given in layout XML.
        setGravity(Gravity.CENTER);
        setBackground(getContext().getDrawable(Drawables.ls_title_bg));
        setTextColor(Color.parseColor("#ffffff"));
    }
}
