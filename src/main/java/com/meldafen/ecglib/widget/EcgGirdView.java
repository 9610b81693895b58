/*
 * Paints a background and grid by passing the background, rect, big grid and small grid colors,
 * the grid line width and the view size to EcgWaveformRenderer.draw on every onDraw. The renderer
 * is created with the screen's x and y dpi and can be replaced through its setter.
 */
package com.meldafen.ecglib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class EcgGirdView
        extends View {
    public int bgColor;
    public int bigGridColor;
    public int smallGridColor;
    public float gridWidth;
    public int rectColor;

    public EcgWaveformRenderer paintWrapper;

    public EcgGirdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EcgGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EcgGirdView(Context context) {
        super(context);
        init();
    }

    private void init() {
        paintWrapper = new EcgWaveformRenderer();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        paintWrapper.setDpi(dm.xdpi, dm.ydpi);

        bgColor = Color.parseColor("#13161b");
        // Both grid colors are gray with different alpha: 90 for the big grid and 50 for the small
        // one, so the small grid draws fainter.
        bigGridColor = Color.argb(90,
                Color.red(Color.GRAY),
                Color.green(Color.GRAY),
                Color.blue(Color.GRAY));
        smallGridColor = Color.argb(50,
                Color.red(Color.GRAY),
                Color.green(Color.GRAY),
                Color.blue(Color.GRAY));

        rectColor = Color.rgb(111, 110, 110);

        gridWidth = 2;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getBigGridColor() {
        return bigGridColor;
    }

    public float getGridWidth() {
        return gridWidth;
    }

    public int getRectColor() {
        return rectColor;
    }

    public EcgWaveformRenderer getSflecgPaintWrapper() {
        return paintWrapper;
    }

    public int getSmallGridColor() {
        return smallGridColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paintWrapper.draw(canvas, bgColor, rectColor, bigGridColor,
                smallGridColor, gridWidth,
                getWidth(), getHeight());
        canvas.save();

        canvas.restore();
    }

    /**
     * None of these setters calls invalidate, so a new color or width appears only on the next
     * redraw.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBigGridColor(int bigGridColor) {
        this.bigGridColor = bigGridColor;
    }

    public void setGridWidth(float gridWidth) {
        this.gridWidth = gridWidth;
    }

    public void setRectColor(int rectColor) {
        this.rectColor = rectColor;
    }

    /**
     * A replacement renderer is used as given; the dpi set in init applies only to the renderer
     * created there.
     */
    public void setSflecgPaintWrapper(EcgWaveformRenderer paintWrapper) {
        this.paintWrapper = paintWrapper;
    }

    public void setSmallGridColor(int smallGridColor) {
        this.smallGridColor = smallGridColor;
    }
}
