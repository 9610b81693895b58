package com.welrino.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvalix.clez.R;

/**
 * A bar holding only the back arrow and its word, below the status bar. Screens set their click
 * listener on the whole bar.
 */
public class SingleBackView extends LinearLayout {
    public ImageView backIcon;

    public SingleBackView(Context context) {
        super(context);
        initView();
    }

    public SingleBackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SingleBackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        backIcon = new ImageView(getContext());
        backIcon.setImageResource(R.mipmap.ls_jkez_back);
        int size = (int) getResources().getDimension(R.dimen.x22);
        LayoutParams lp = new LayoutParams(size, size);
        lp.setMargins((int) getResources().getDimension(R.dimen.x10), 0, 0, 0);
        addView(backIcon, lp);
        TextView backText = new TextView(getContext());
        backText.setText("返回");
        addView(backText);
        // Same top padding as the title bars: the status bar height (20 px if unknown) plus x5.
        int statusHeight = 20;
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        setPadding(0, statusHeight + (int) getResources().getDimension(R.dimen.x5), 0, (int) getResources().getDimension(R.dimen.x10));
    }
}
