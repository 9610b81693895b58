/*
 * Draws a chart view in one of two roles, chosen by options.mode. Mode 0 paints y-axis value
 * labels and horizontal grid lines. Any other mode plots each series as dots joined by line
 * segments over a filled area, and handles taps on the dots. onMeasure derives the row height
 * yStep and the point spacing xSpace from the current AxisRange. draw uses these to compute each
 * point's screen position and stores it back into the ScaleValue's min and max fields.
 * onTouchEvent hit-tests taps against those stored positions, marks the hit dot selected, notifies
 * the click listener and invalidates, so the next draw shows the selection ring and label.
 */
package app.chart.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.resources.markers.BaseMarker;
import app.ui.model.AxisRange;
import app.ui.model.ChartConfig;
import app.ui.model.ScaleValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses only supply createYAxis. It is called from initPaints during this constructor, so it
 * runs before any field initializer or constructor body of the subclass.
 */
public abstract class      BaseChartView extends   View implements BaseMarker {
    public    Paint        linePaint;
    public    Paint        areaPaint;
    public    Paint        gridPaint;
    public    Paint        dotPaint;
    public    Paint        dotBorderPaint;
    public    Paint        dotHaloPaint;
    public    Paint        dashPaint;
    public    Paint        labelPaint;
    public    Paint        axisTextPaint;
    public    float        viewHeight;
    public    float        viewWidth;
    /**
     * Each inner list is one series. In data mode, every draw overwrites ScaleValue.min and max
     * with the point's screen x and y.
     */
    public  List<List<ScaleValue>> dotList;
    public    AxisRange yAxis;
    /**
     * Pixel height of one y-axis segment, set in onMeasure as chartHeight / segments.
     */
    public    float        yStep;
    /**
     * Pixel distance between neighbouring points, set in onMeasure as chartWidth / segments.
     * onTouchEvent also uses it to cap the touch spacing.
     */
    public    float        xSpace;
    public    ChartConfig options;
    public    Path         linePath;
    public    Path         areaPath;
    public    float        chartWidth;
    public    float        chartHeight;
    public    String       tag;
    /**
     * Coordinates of the last ACTION_DOWN. The hit test on ACTION_UP uses these, not the lift-off
     * point.
     */
    public    int          touchDownX;
    public    int          touchDownY;
    public OnDotClickListener     clickListener;
    /**
     * True from an ACTION_DOWN until either a horizontal move beyond options.margin or a hit on
     * ACTION_UP.
     */
    public    boolean      tapCandidate;

    public interface OnChartChangeListener {
    }

    public interface OnDotClickListener {
        /**
         * dotIndex is the point's position within its own series, not across all series.
         */
        void onDotClick(int dotIndex , ScaleValue scaleValue);
    }

    public BaseChartView ( final Context context, final ChartConfig options ) {
        super(context);
        this.tag = getClass().getSimpleName();
        this.touchDownX = 0;
        this.touchDownY = 0;
        this.options = options;
        // options must already be assigned, because the paint text sizes are read from it.
        this.initPaints();
    }

    /**
     * Returns one empty series, so draw and onMeasure have a non-null list before setDotList is
     * called. An empty first series makes the measured width in data mode 0.
     */
    public List<List<ScaleValue>> createDefaultDotList () {
        List<List<ScaleValue>> res = null;
        res = new ArrayList<List<ScaleValue>>(1);
        res.add(new ArrayList<ScaleValue>());
        return res;
    }

    public abstract AxisRange createYAxis ();

    public void draw ( final Canvas canvas ) {
        super.draw(canvas);
        final int mode = this.options.mode;
        int size;
        // Mode 0 is the axis-only role used for the fixed label strip. Every other value takes the
        // dot-plot branch.
        if (mode == 0) {
            final float   step      = this.yAxis.step;
            final float   start     = this.yAxis.start;
            final float   end       = this.yAxis.end;
            final int     segments  = this.yAxis.segments;
            // The axis paint is right-aligned, so every label ends at x = options.maxValue, the
            // width of the label column. The unit label sits halfway down options.height.
            canvas.drawText(this.yAxis.label, (float)this.options.maxValue, (float)(this.options.height / 2), this.axisTextPaint);
            // The start value is printed at y = options.height, the top edge of the grid.
            final String  floatStartValue   = String.format("%.2f", start);
            canvas.drawText(floatStartValue, (float)this.options.maxValue, (float)this.options.height, this.axisTextPaint);
            for (size = 0; size < segments; ++size) {
                final String  floatFloatValue   = String.format("%.2f", end + size * step);
                final float x = (float)this.options.maxValue;
                // Rows count upward from the bottom: label i shows end + i*step at height +
                // (segments - i)*yStep. With end 0, step 25, 4 segments, yStep 50 and a top of 40,
                // 0 is printed at 240 and 75 at 90, while start goes at 40.
                final float y = (float)this.options.height + (segments - size) * this.yStep;
                canvas.drawText(floatFloatValue, x, y, this.axisTextPaint);
            }
            final float   step2     = this.yAxis.step;
            final float   start2    = this.yAxis.start;
            final float   end2      = this.yAxis.end;
            final int     segments2 = this.yAxis.segments;
            // segments + 1 lines, so both the top edge and the bottom row get a rule. They run
            // from the label column to 40 px short of the view's right side.
            for (size = 0; size < segments2 + 1; ++size) {
                final float y2 = this.options.height + size * this.yStep;
                canvas.drawLine((float)this.options.maxValue, y2, this.viewWidth - 40.0f, y2, this.gridPaint);
            }
        }
        else {
            // Nothing is plotted after setDotList(null).
            if (this.dotList == null) {
                return;
            }
            for (final List<ScaleValue> subList : this.dotList) {
                // options.margin serves as the dot radius here and as the tap tolerance in
                // onTouchEvent.
                final float    radius      = (float)this.options.margin;
                // size is read here and is still used by the drawing loop below to test whether a
                // following point exists.
                size = subList.size();
                for (int i = 0; i < size; ++i) {
                    final ScaleValue  currentValueInfo    = subList.get(i);
                    final float start3      = this.yAxis.start;
                    final float end3        = this.yAxis.end;
                    final float step3       = this.yAxis.step;
                    final float cyValue     = currentValueInfo.value;
                    // Fraction of the axis span, from end (0) to start (1). For example, end 0,
                    // start 100 and value 25 give 0.25.
                    final float verPerValue = (cyValue - end3) / (start3 - end3);
                    // Example: margin 8, xSpace 100 and maxValue 60 put point 2 at 8 + 200 + 30 =
                    // 238.
                    final float cxPos       = radius + i * this.xSpace + this.options.maxValue / 2.0f;
                    // The default y is the bottom baseline. Values at or below end, within 0.0001
                    // of it, or exactly 0 keep it.
                    float cyPos             = this.viewHeight - this.options.padding - this.options.margin;
                    if (cyValue > end3 && Math.abs(cyValue - end3) > 0.0001f && cyValue != 0.0f) {
                        // Values at or above start are clamped to the top edge, options.height.
                        if (cyValue >= start3) {
                            final float cyVal = this.options.height;
                            cyPos = cyVal;
                        }
                        else {
                            // Continuing the example, 0.25 with height 40 and chartHeight 300
                            // gives 40 + 10 + 0.75*300 = 275.
                            final float cyVal = this.options.height + 10.0f + (1.0f - verPerValue) * this.chartHeight;
                            cyPos = cyVal;
                        }
                    }
                    // Positions are cached in the value object so the segment loop can look ahead
                    // to the next point, and so onTouchEvent can hit-test against what was last
                    // drawn.
                    currentValueInfo.min = cxPos;
                    currentValueInfo.max = cyPos;
                }
                for (int i = 0; i < subList.size(); ++i) {
                    final ScaleValue currentValueInfo = subList.get(i);
                    // The shared paths are reset for each point, so each iteration draws only the
                    // segment to the next point and the filled area under it.
                    this.linePath.reset();
                    this.linePath.moveTo(currentValueInfo.min, currentValueInfo.max);
                    this.areaPath.reset();
                    this.areaPath.moveTo(currentValueInfo.min, currentValueInfo.max);
                    // The area runs from the point down to the view's bottom, across to the next
                    // point's x and back up to that point. Filling closes the path.
                    this.areaPath.lineTo(currentValueInfo.min, this.viewHeight);
                    // The last point gets no segment, leaving only a vertical edge that encloses
                    // no area.
                    if (i + 1 < size) {
                        this.linePath.lineTo(subList.get(i + 1).min, subList.get(i + 1).max);
                        this.areaPath.lineTo(subList.get(i + 1).min, this.viewHeight);
                        this.areaPath.lineTo(subList.get(i + 1).min, subList.get(i + 1).max);
                    }
                    canvas.drawPath(this.linePath, this.linePaint);
                    canvas.drawPath(this.areaPath, this.areaPaint);
                    // ScaleValue.index is used directly as the ARGB colour of this point.
                    this.dotPaint.setColor(currentValueInfo.index);
                    this.dotHaloPaint.setColor(currentValueInfo.index);
                    // setColor also replaces the alpha, so the translucency must be applied after
                    // it.
                    this.dotHaloPaint.setAlpha(50);
                    canvas.drawCircle(currentValueInfo.min, currentValueInfo.max, radius, this.dotPaint);
                    // The halo is the same circle offset 5 px right and down, drawn after the dot.
                    canvas.drawCircle(currentValueInfo.min + 5.0f, currentValueInfo.max + 5.0f, radius, this.dotHaloPaint);
                    if (currentValueInfo.selected) {
                        this.dotBorderPaint.setColor(currentValueInfo.index);
                        // Selection ring radius, truncated to whole pixels. Radius 8 gives 18.
                        final float dotHaloRadio = (float)(int)(radius + 10.0f);
                        canvas.drawCircle(currentValueInfo.min, currentValueInfo.max, dotHaloRadio, this.dotBorderPaint);
                        if (this.options.enabled) {
                            // A non-zero count overrides the point colour for the label.
                            this.labelPaint.setColor((currentValueInfo.count == 0) ? currentValueInfo.index : currentValueInfo.count);
                            final float cLabelXpos = currentValueInfo.min;
                            final String valueWidth = currentValueInfo.value + "";
                            // Estimated text width: number of characters times the label text
                            // size, plus 20 px.
                            final float cLabelTextPos = currentValueInfo.min - valueWidth.length() * this.options.thickness - 20.0f;
                            float cLabelHalfHight = cLabelXpos;
                            // Only the last point's label start is moved left by that estimate.
                            // Every label is then moved a further ring radius to the left.
                            if (i == subList.size() - 1) {
                                cLabelHalfHight = cLabelTextPos;
                            }
                            final float cLabelHeight = currentValueInfo.max;
                            // The baseline goes 20 px above the ring. If that is at or above the
                            // text size from the top, it flips to 20 px below the ring. With ring
                            // 18, a point at y 30 and text size 24, -8 flips to 68.
                            float cLabelTopPos = cLabelHeight - dotHaloRadio - 20.0f;
                            if (cLabelTopPos <= this.options.thickness) {
                                cLabelTopPos = cLabelHeight + dotHaloRadio + 20.0f;
                            }
                            // The value and the axis unit label share one line.
                            canvas.drawText(currentValueInfo.value + " " + this.yAxis.label, cLabelHalfHight - dotHaloRadio, cLabelTopPos, this.labelPaint);
                        }
                    }
                }
            }
        }
    }

    public ChartConfig getChartOptions () {
        return this.options;
    }

    public float getxSpace () {
        return this.xSpace;
    }

    /**
     * Called from the constructor. It also builds the default dot list and asks the subclass for
     * the y axis, so options must be set before it runs.
     */
    public void initPaints () {
        this.linePath = new Path();
        this.areaPath = new Path();
        (this.axisTextPaint = new Paint(2)).setStrokeWidth(1.0f);
        this.axisTextPaint.setColor(-1);
        this.axisTextPaint.setAntiAlias(true);
        this.axisTextPaint.setTextAlign(Paint.Align.RIGHT);
        // Axis labels are sized by the options radius, and data labels below by options.thickness.
        this.axisTextPaint.setTextSize((float)this.options.getRadius());
        (this.gridPaint = new Paint(2)).setAntiAlias(true);
        this.gridPaint.setStrokeWidth(1.0f);
        this.gridPaint.setColor(-1);
        this.gridPaint.setAlpha(80);
        (this.dotPaint = new Paint(2)).setStrokeWidth(1.0f);
        this.dotPaint.setColor(-1);
        this.dotPaint.setAntiAlias(true);
        this.dotPaint.setDither(true);
        (this.dotBorderPaint = new Paint(2)).setStrokeWidth(3.0f);
        this.dotBorderPaint.setColor(-1);
        this.dotBorderPaint.setAntiAlias(true);
        this.dotBorderPaint.setStyle(Paint.Style.STROKE);
        this.dotBorderPaint.setDither(true);
        (this.dotHaloPaint = new Paint(2)).setStrokeWidth(1.0f);
        this.dotHaloPaint.setColor(-1);
        this.dotHaloPaint.setAntiAlias(true);
        this.dotHaloPaint.setDither(true);
        (this.linePaint = new Paint(2)).setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(2.0f);
        this.linePaint.setColor(-1);
        this.linePaint.setAntiAlias(true);
        (this.areaPaint = new Paint(2)).setStyle(Paint.Style.FILL);
        this.areaPaint.setStrokeWidth(2.0f);
        this.areaPaint.setColor(Color.rgb(159, 174, 221));
        this.areaPaint.setAntiAlias(true);
        this.areaPaint.setAlpha(100);
        (this.dashPaint = new Paint(2)).setStrokeWidth(3.0f);
        this.dashPaint.setColor(-1);
        // Dash pattern of 8 px on and 8 px off, started 1 px into the pattern.
        final DashPathEffect effects = new DashPathEffect(new float[] { 8.0f, 8.0f, 8.0f, 8.0f }, 1.0f);
        this.dashPaint.setPathEffect(effects);
        this.dashPaint.setAntiAlias(true);
        (this.labelPaint = new Paint(2)).setStrokeWidth(1.0f);
        this.labelPaint.setColor(-1);
        this.labelPaint.setAntiAlias(true);
        this.labelPaint.setTextSize((float)this.options.thickness);
        // createYAxis is virtual and runs here, inside the base constructor.
        this.dotList = this.createDefaultDotList();
        this.yAxis = this.createYAxis();
    }

    /**
     * Height comes from the measure spec, but width is always the full display width. The context
     * must be an Activity, or the cast throws ClassCastException.
     */
    public void onMeasure ( final int widthMeasureSpec, final int heightMeasureSpec ) {
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        final WindowManager windowManager = ((Activity)this.getContext()).getWindowManager();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        this.viewWidth = outMetrics.widthPixels;
        Log.v(this.tag, "(height = " + this.viewHeight + " , width = " + this.viewWidth + ")");
        final int segments = this.yAxis.segments;
        // Half the label column width is removed from the usable width. Example: a 1080 px display
        // with maxValue 120 gives 1020.
        this.chartWidth = this.viewWidth - this.options.maxValue / 2.0f;
        this.chartHeight = this.viewHeight - this.options.height - this.options.margin - this.options.padding;
        // Both the row height and the point spacing divide by the y-axis segment count, so 5
        // segments give xSpace 204 in the example above.
        this.yStep = this.chartHeight / segments;
        this.xSpace = this.chartWidth / segments;
        // Only the first series decides the width; later series do not affect it.
        final int size = (this.dotList != null && this.dotList.size() > 0) ? this.dotList.get(0).size() : 0;
        final int mode = this.options.mode;
        float dataChartWidth;
        if (mode == 0) {
            dataChartWidth = this.viewWidth;
        }
        else {
            // The data chart is as wide as its points need. For example, 12 points at xSpace 204
            // give 2448 px, wider than the display.
            dataChartWidth = size * this.xSpace;
        }
        this.setMeasuredDimension((int)dataChartWidth, (int)this.viewHeight);
    }

    /**
     * Mode 0 defers to View. Other modes consume every event by returning true, which keeps the
     * rest of a gesture arriving after ACTION_DOWN.
     */
    public boolean onTouchEvent(final MotionEvent event) {
        final int mode = this.options.mode;
        boolean res = true;
        if (mode == 0) {
            res = super.onTouchEvent(event);
        }
        else {
            final int touchRadio = this.options.margin;
            int spacing = this.options.spacing;
            // The extra touch margin is capped at half the point spacing minus 10. xSpace 100 with
            // spacing 60 lowers it to 40.
            final float fTmpXSpace = this.xSpace / 2.0f;
            float fXSpace = (float)spacing;
            if (fXSpace > fTmpXSpace) {
                spacing = (int)(fTmpXSpace - 10.0f);
                // The cap is written back into the shared options, so it persists for later
                // events.
                this.options.spacing = spacing;
            }
            final int cTouchX = (int)event.getX();
            final int cTouchY = (int)event.getY();
            final int action = event.getAction();
            // Action codes 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE. Any
            // other action returns without change.
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        return res;
                    }
                    // Only horizontal movement beyond the margin cancels the tap; vertical drift
                    // does not.
                    if (Math.abs(cTouchX - this.touchDownX) > touchRadio) {
                        this.tapCandidate = false;
                    }
                }
                else {
                    // A cancelled or already-handled gesture changes no selection.
                    if (!this.tapCandidate) {
                        return res;
                    }
                    for (final List<ScaleValue> currentList : this.dotList) {
                        for (int i = 0; i < currentList.size(); ++i) {
                            final ScaleValue currentBean = currentList.get(i);
                            // Every point is deselected first, so only points hit by this tap stay
                            // selected.
                            currentBean.selected = false;

                            // These are the positions stored by the last draw.
                            final int cxPos = (int)currentBean.min;
                            final int cyPos = (int)currentBean.max;
                            // a dot is hit when the touch-down point lies inside its square touch area
                            if (this.touchDownX >= cxPos - touchRadio - spacing
                                    && this.touchDownX <= cxPos + touchRadio + spacing
                                    && this.touchDownY >= cyPos - touchRadio - spacing
                                    && this.touchDownY <= cyPos + touchRadio + spacing) {
                                // Clearing the flag does not stop the loop: every point whose box
                                // contains the touch-down point is selected and reported.
                                this.tapCandidate = false;
                                currentBean.selected = true;

                                Log.v(this.tag, "Click\uff1a" + i);
                                if (this.clickListener != null) {
                                    this.clickListener.onDotClick(i ,currentBean);
                                }
                            }
                        }
                        // Invalidates once per series, so the next draw shows the new rings and
                        // labels.
                        this.invalidate();
                    }
                }
            }
            else {
                // Arms a tap at the press position.
                this.touchDownX = cTouchX;
                this.touchDownY = cTouchY;
                this.tapCandidate = true;
            }
            res = true;
        }
        return res;
    }

    /**
     * Does not remeasure or redraw; ChartLayout requests both after calling this.
     */
    public void setDotList ( final List<List<ScaleValue>> dotList ) {
        this.dotList = dotList;
    }

    public void setOnChartChangeListener ( final OnChartChangeListener onChartChangeListener ) {
    }

    public void setOnClickDotListener ( final OnDotClickListener onClickDotListener ) {
        this.clickListener = onClickDotListener;
    }

    /**
     * As with setDotList, a new segment count takes effect only after a new layout pass.
     */
    public void setyAxis ( final AxisRange yAxis ) {
        this.yAxis = yAxis;
    }
}
