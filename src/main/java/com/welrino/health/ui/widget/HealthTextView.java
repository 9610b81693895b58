/*
 * Draws two white strings on one baseline: a larger one at the left edge and a smaller one a fixed
 * distance to its right. Every constructor runs initView, which sizes both paints from dimension
 * resources. onDraw then paints the current bigText and smallText.
 */
package com.welrino.health.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrino.health.R;

import app.format.DateFormatter;
import app.ui.base.BindingHost;

public class HealthTextView extends View implements BindingHost {
    public Paint bigPaint;
    public Paint smallPaint;
    public int bigTextSize;
    public int smallTextSize;
    public int margin;
    public String bigText = "";
    public String smallText = "";

    public HealthTextView(Context context) {
        super(context);
        initView();
    }


    public HealthTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HealthTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HealthTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public String getBigText() {
        return bigText;
    }

    public String getSmallText() {
        return smallText;
    }

    public void initView() {
        Context context = getContext();
        bigPaint = new Paint();
        smallPaint = new Paint();
        bigTextSize = DateFormatter.dimenToPx(context, R.dimen.x22);
        smallTextSize = context.getResources().getDimensionPixelSize(R.dimen.x18);
        margin = context.getResources().getDimensionPixelSize(R.dimen.x10);
        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.x6);
        bigPaint.setTextSize(bigTextSize);
        bigPaint.setColor(Color.parseColor("#ffffff"));
        bigPaint.setStrokeWidth(strokeWidth);
        smallPaint.setTextSize(smallTextSize);
        smallPaint.setColor(Color.parseColor("#ffffff"));
        smallPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline y equals bigTextSize, which places the large text at the top of the view.
        // The small text starts at bigTextSize + margin, whatever the real width of the large
        // text. If those resolve to 44 and 20 px, the small text starts at x 64.
        canvas.drawText(bigText, 0, bigTextSize, bigPaint);
        canvas.drawText(smallText, bigTextSize + margin, bigTextSize, smallPaint);
    }

    /**
     * Only stores the text and requests no redraw, so the change shows only on a later draw pass.
     * setSmallText behaves the same way.
     */
    public void setBigText(String bigText) {
        this.bigText = bigText;
    }

    public void setSmallText(String smallText) {
        this.smallText = smallText;
    }
}
