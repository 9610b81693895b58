package com.welrino.health.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the moving heart-beat line: holds the paint, the path, the line colour and the view's
 * size, which subclasses draw with.
 */
public class CardiographView extends View {

    public Paint mPaint;
    public Path mPath;
    public int mLineColor = Color.parseColor("#FF4081");
    public int mWidth;
    public int mHeight;

    public CardiographView(Context context) {
        this(context, null);
    }

    public CardiographView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardiographView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }
}
