/*
 * Draws a filled circle centred in the view and, while the clicked flag is set, an outline ring
 * just inside the view's edge, both in the current color. Every constructor builds the two paints.
 * onMeasure stores the size that draw later uses for the centre and radius. setClick and setColor
 * change the state, then ask for a new layout pass and a redraw.
 */
package com.welrino.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DotView extends View {
    /**
     * Filled in by onMeasure and read by draw; draw uses them as the circle centre and uses width
     * for both radii.
     */
    public int height, width;
    public Paint fillPaint, ringPaint;
    /**
     * While true, draw adds the outline ring around the filled dot.
     */
    public boolean clicked;
    public int color = Color.DKGRAY;

    public DotView(Context context) {
        super(context);
        initPaints();
    }

    public DotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public DotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    /**
     * Every constructor calls this. Because it is final, a subclass cannot replace it while the
     * object is still being built. Both paints start white, but draw sets their color again each
     * time it runs.
     */
    public final void initPaints() {
        fillPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        fillPaint.setStrokeWidth(1);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        ringPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        ringPaint.setStrokeWidth(3);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setDither(true);
    }


    public boolean isClicked() {
        return clicked;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The color is applied on every draw, so a value set through setColor shows up without
        // rebuilding the paints.
        fillPaint.setColor(color);
        ringPaint.setColor(color);
        // The radius is half the width minus 10, so a view 100 wide gets a dot of radius 40
        // centred at (50, height/2). The ring at radius 49 with a 3-pixel stroke lies in the gap
        // between the dot and the edge. Only the width sets the size, so a tall narrow view gets a
        // circle sized by its width.
        canvas.drawCircle(width / 2f, height / 2f, (width / 2f) - 10, fillPaint);
        if (isClicked()) {
            canvas.drawCircle(width / 2f, height / 2f, (width / 2f) - 1, ringPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken as they are, whatever the mode, so under wrap_content the view
        // takes the full size its parent offers.
        height = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * After the flag changes, the view asks for layout and a redraw, so the next draw shows or
     * hides the ring.
     */
    public void setClick(boolean isClick) {
        this.clicked = isClick;
        requestLayout();
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        requestLayout();
        invalidate();
    }
}
