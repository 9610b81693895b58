/*
 * Builds a title bar as a horizontal LinearLayout holding the inflated back-title layout. Every
 * constructor runs initView, which fills the public view fields and pads the bar below the status
 * bar. Callers then set the title, attach a back handler through setOnClickBackListener, and add
 * views to the right area or in the title's place.
 */
package com.welrino.base.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.base.Dimens;
import app.core.base.Drawables;
import app.core.base.Ids;
import app.core.base.Layouts;
import app.ui.base.BindingHost;

public class BackTitleView extends LinearLayout implements BindingHost {
    public TextView titleText;
    public ImageView backIcon;
    public LinearLayout rightView;
    public LinearLayout backLayout;
    public OnClickListener backClickListener;
    public BackTitleView(Context context) {
        super(context);
        initView();
    }

    public BackTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BackTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BackTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The layout is inflated with attachToRoot false and added by hand. This runs during
     * construction, before any listener has been stored, so the listener passed to backLayout here
     * is null. A real handler arrives only through setOnClickBackListener.
     */
    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(Layouts.layout_back_title, this, false);
        titleText = view.findViewById(Ids.back_text);
        backIcon = view.findViewById(Ids.iv_back);
        rightView = view.findViewById(Ids.back_title_right_view);
        backLayout = view.findViewById(Ids.ll_back);
        backLayout.setOnClickListener(backClickListener);

        addView(view);
        // The bar falls back to 20 px when the platform has no status_bar_height dimen, because
        // getIdentifier then returns 0.
        int statusHeight = 20;
        int statusBarHeightId = getResources().getIdentifier("status_bar_height","dimen","android");
        if (statusBarHeightId > 0) {
            statusHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        // Top padding is the status bar height plus Dimens.x5, truncated to int. For example, a 63
        // px status bar and an x5 of 15.6 px give 78.
        setPadding(0, statusHeight + (int)getResources().getDimension(Dimens.x5), 0, (int)getResources().getDimension(Dimens.x10));
        setBackground(getContext().getDrawable(Drawables.ls_title_bg));
    }

    public ImageView getIv_back() {
        return backIcon;
    }

    /**
     * The listener is stored even when the back container was not found. It is applied at once
     * when the container exists.
     */
    public void setOnClickBackListener(OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        if (null != backLayout) {
            backLayout.setOnClickListener(backClickListener);
        }
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitle(int title) {
        titleText.setText(title);
    }

    public void addRightView(View view) {
        rightView.addView(view);
    }

    public void addRightView(View view, ViewGroup.LayoutParams linearParams) {
        rightView.addView(view, linearParams);
    }

    /**
     * Puts a view (a search box, a date picker) in the title's place: the title text is hidden
     * and the view takes its width.
     */
    public void addCustomView(View view) {
        titleText.setVisibility(GONE);
        // The title's parent must be a LinearLayout, or the cast throws. Inserting at the title's
        // index puts the view where the hidden title was, and width 0 with weight 1 lets it take
        // the row's spare width. Each call adds one more view.
        LinearLayout titleRow = (LinearLayout) titleText.getParent();
        titleRow.addView(view, titleRow.indexOfChild(titleText), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
