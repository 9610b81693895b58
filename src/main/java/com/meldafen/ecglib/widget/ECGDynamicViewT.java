/*
 * Draws scrolling ECG traces into an offscreen bitmap that onDraw copies to the screen. Each
 * drawWave or drawAllLeads call takes the lock. When needsLayout is set, it first builds the
 * bitmap and the lead layout. It then clips the canvas to the strips where the new samples will
 * land, clears those strips to transparent and redraws labels and wave paths through
 * EcgWaveformRenderer. Only the clipped strips change between calls, so older trace elsewhere
 * stays in the bitmap, while LeadState objects carry each lead's bounds, position and x offset
 * from call to call.
 */
package com.meldafen.ecglib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.meldafen.ecglib.session.AppState;

public class ECGDynamicViewT
        extends View {
    /**
     * Guards buffer, canvas and the lead states; both draw methods hold it for the whole update,
     * and because it is public, code on other threads can synchronize on it too.
     */
    public final Object lock = new Object();

    public short[][] samples = new short[8][16]; //8个导联
    /**
     * One state per entry of leadNames; layoutLeads gives bounds to the first four, and to all
     * eight only in two-column mode.
     */
    public LeadState[] leads; //导联状态
    public EcgWaveformRenderer renderer;
    public Path path;

    public boolean needsLayout; //是否需要重新布局

    public Paint paint;
    /**
     * Sized to the view at the last layout; the draw methods paint into it through canvas and
     * onDraw copies it to the screen.
     */
    public Bitmap buffer;
    public Canvas canvas;

    public static final String[] leadNames = {"I", "II", "III", "aVR", "aVL", "aVF", "V1", "V5"};

    /**
     * When set, waves go through appendWaveform, and an overflowing clip strip stays in the lead's
     * own row instead of moving to the next row.
     */
    public boolean signed = false;
    /**
     * True only during the first draw after a layout: the clip then covers whole lead areas and
     * drawLeadWave resets each position to (-1, -1); both draw methods clear it at the end.
     */
    public boolean clipping;


    /**
     * Reused area passed to the renderer, from the lead's x offset to its right edge, each side
     * rounded inward by half a pixel.
     */
    public Rect waveRect;

    /**
     * Draws the wave in yellow instead of waveColor; set through setSave.
     */
    public boolean highlight;

    public ECGDynamicViewT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.needsLayout = true;
        initViews();
    }

    public ECGDynamicViewT(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.needsLayout = true;
        initViews();
    }

    public ECGDynamicViewT(Context context) {
        super(context);
        this.needsLayout = true;
        initViews();
    }

    /**
     * Creates the eight lead states and a renderer given the screen's x and y dpi.
     */
    private void initViews() {
        leads = new LeadState[8];
        for (int i = 0; i < leads.length; i++) {
            leads[i] = new LeadState();
        }
        renderer = new EcgWaveformRenderer();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        renderer.setDpi(dm.xdpi, dm.ydpi);
        path = new Path();
        paint = new Paint();
        waveRect = new Rect();
    }

    /**
     * Adds to the current clip the strip that the next length samples of this lead will cover, one
     * millimetre wider than the wave. The strip starts at offsetX plus the position x, or at
     * offsetX alone when that sum reaches the right edge. If it runs past the right edge it is
     * split into the part up to the edge plus a part starting at x = 0, placed in the next row
     * unless signed is set.
     */
    private void clipLeadRegion(LeadState leadState, int length) {
        RectF rectF = leadState.getBounds();
        PointF position = leadState.getPosition();
        // Row height is the view height less 30 pixels, split into four rows; a 430-pixel view
        // gives 100.
        int gride_height = (getHeight() - 30) / 4;
        if (clipping) {
            canvas.clipRect(rectF, Region.Op.UNION);
        } else {
            float clipLeft = leadState.getOffsetX();
            float waveWidth = renderer.samplesToPixelWidth(length);
            float margin = renderer.mmToPixels(1);
            float clipTop = rectF.top, clipBottom = rectF.bottom;
            if (position.x + clipLeft >= rectF.right) {
                float nextTop = rectF.top + gride_height;
                clipBottom = clipBottom + 10;
                if (nextTop > gride_height * 3) {
                    clipBottom = gride_height + 10;
                }
            } else {
                clipLeft = clipLeft + position.x;
            }


            // Example: clipLeft 500, waveWidth 40 and margin 6 give clipRight 546; with
            // rectF.right at 520, the wrapped part spans x 0 to 32, which is the margin plus the
            // 26-pixel overflow.
            float clipRight = waveWidth + clipLeft + margin;

            if (clipRight > rectF.right) {
                double scale = (clipRight - rectF.right);
                canvas.clipRect(clipLeft, rectF.top, rectF.right, rectF.bottom, Region.Op.UNION);
                // The wrapped part moves one row down and reaches 10 pixels deeper: with 100-pixel
                // rows, a lead spanning 0 to 100 wraps to 100..210, and the bottom lead starting
                // at 300 wraps back to the top row, 0..110.
                if (!signed) {
                    clipTop = rectF.top + gride_height;
                    clipBottom = rectF.bottom + gride_height + 10;
                    if (clipTop > gride_height * 3) {
                        clipTop = 0;
                        clipBottom = gride_height + 10;
                    }
                }

                float clipR = margin + (float) scale;
                canvas.clipRect(0, clipTop, clipR, clipBottom, Region.Op.UNION);
            } else {
                canvas.clipRect(clipLeft, rectF.top, clipRight, rectF.bottom, Region.Op.UNION);
            }
        }
    }

    /**
     * Resets every lead and derives all bounds from the current view size, so it only gives usable
     * rows once the view has been measured.
     */
    private void layoutLeads() {
        for (LeadState leadState : leads) {
            leadState.reset();
        }

        int gride_v = (getHeight() - 30) / 4;
        float w = getWidth() - 10;
        // Device type 3 uses two columns, each half of the width less 20 pixels; otherwise one
        // column fills the width less 10.
        if (AppState.defaultDeviceType == 3) {
            w = (getWidth() - 20) / 2;
        }

        for (int i = 0; i < 4; i++) {
            // Each lower row's bottom grows by 10 pixels per row index, so rows overlap; with
            // 100-pixel rows, row 2 spans 200 to 320.
            RectF r_c1 = new RectF(0, i * gride_v, w, (i + 1) * gride_v + i * 10);
            leads[i].setBounds(r_c1);
        }

        // The second column, leads 4 to 7, exists only in two-column mode; in one-column mode
        // those leads keep the empty bounds from reset.
        if (AppState.defaultDeviceType == 3) {
            for (int i = 0; i < 4; i++) {
                RectF r_c2 = new RectF(w + 10, i * gride_v,
                        w * 2, (i + 1) * gride_v + i * 10);
                leads[i+4].setBounds(r_c2);
            }
        }

        for (int i = 0; i < leads.length; i++) {
            LeadState leadState = leads[i];
            RectF bounds = leadState.getBounds();
            PointF position = leadState.getPosition();
            // Only leads with non-empty bounds get an id here; the others keep the id from reset(),
            // so drawAllLeads skips them.
            if (!bounds.isEmpty()) {
                leadState.setLeadId(i);
            }
            leadState.setLabel(leadNames[i]);
            leadState.setWaveEnabled(true);
            leadState.setLabelEnabled(true);
            leadState.setCalibrationOn(false);
            // Second-column leads start their position and offset at their column's left edge, and
            // first-column leads at x = 0; position.y stays at the -1 from reset.
            if (i>3) {
                position.x = bounds.left ;
            } else {
                position.x = 0;
            }
            leadState.setOffsetX(position.x);
        }
    }

    /**
     * Like clipLeadRegion, but each strip runs from the lead's top down to the view's bottom, so
     * one call for the top lead of a column also clears the same x range in every row below it.
     */
    private void clipLeadBackground(LeadState leadState, int length) {
        RectF rectF = leadState.getBounds();
        PointF position = leadState.getPosition();
        if (clipping) {
            canvas.clipRect(rectF.left, rectF.top, rectF.right, getHeight(), Region.Op.UNION);
        } else {
            float offsetX = leadState.getOffsetX();
            float clipLeft = offsetX;
            float waveWidth = renderer.samplesToPixelWidth(length);
            float margin = renderer.mmToPixels(1);
            float clipTop = rectF.top;
            float clipBottom = getHeight();
            // When the position x plus offset reaches the right edge, the strip restarts at
            // offsetX.
            if (position.x + clipLeft >= rectF.right) {

            } else {
                clipLeft = clipLeft + position.x;
            }

            float clipRight = waveWidth + clipLeft + margin;

            if (clipRight > rectF.right) {
                // Clip the slice up to the right edge.
                canvas.clipRect(clipLeft, clipTop, rectF.right, clipBottom, Region.Op.UNION);

                // Clip the overflowing part, wrapped back to the lead's start offset.
                canvas.clipRect(offsetX, clipTop, margin + offsetX +
                        (clipRight - rectF.right), clipBottom, Region.Op.UNION);
            } else {
                // Clip the entire vertical slice as a rectangle.
                canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom, Region.Op.UNION);

            }
        }
    }

    /**
     * Draws one lead's label and wave into canvas, limited to whatever clip is active; offset and
     * length select the lead's slice of samples.
     */
    private void drawLeadWave(LeadState lead, short[] samples, int offset, int length) {
        RectF rectF = lead.getBounds();
        PointF position = lead.getPosition();

        waveRect.top = (int) (rectF.top + 0.5f);
        waveRect.bottom = (int) (rectF.bottom - 0.5f);
        waveRect.left = (int) (lead.getOffsetX() + 0.5f);
        waveRect.right = (int) (rectF.right - 0.5f);

        // On the first draw after a layout, an enabled calibration pulse is drawn at the lead's
        // left edge at mid-height, and the position is reset to (-1, -1) before the wave is
        // appended.
        if (clipping) {

            float x = rectF.left;
            float y = rectF.top + (rectF.height() / 2f);

            if (lead.isCalibrationOn()) {
                path.reset();
                renderer.addCalibrationPulse(path, x, y);
                paint.reset();
                paint.setColor(markColor);
                paint.setStrokeWidth(markStrokeWidth);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);
            }
            position.x = -1;
            position.y = -1;
        }

        float x = rectF.left;
        // The label baseline sits one fifth of the way down the lead area, at its left edge.
        float y = rectF.top + (rectF.height() / 5f);
        if (lead.isLabelEnabled()) {
            paint.reset();
            paint.setColor(textColor);
            paint.setTypeface(typeface);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(lead.getLabel(), x, y, paint);
        }

        if (lead.isWaveEnabled() && samples != null && length > 0) {
            path.reset();
            // Two-column mode and signed mode pass only waveRect; otherwise the renderer also gets
            // the lead bounds and the row height, the same (height - 30) / 4 used by the layout.
            if (AppState.defaultDeviceType == 3 || signed) {
                renderer.appendWaveform(path, position, waveRect, samples, offset, length);
            } else {
                int v = (getHeight() - 30) / 4;
                renderer.appendWaveformWrapped(path, position, waveRect, samples, offset, length, rectF, v);
            }
            paint.reset();
            paint.setStrokeWidth(waveStrokeWidth);
            paint.setColor(highlight ? Color.YELLOW : waveColor);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Updates lead 0 only, from samples 0 to len - 1 of eData. On the first call after needsLayout
     * is set, it recreates the bitmap at the current view size and lays out the leads, so the view
     * must already have a non-zero size.
     */
    public void drawWave(short[] eData, int len) {
        synchronized (lock) {
            if (needsLayout) {
                buffer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(buffer);

                layoutLeads();
                clipping = true;
            }

            canvas.save();

            // REPLACE with an empty rectangle resets the clip to nothing, so the UNION calls that
            // follow add only the strips being redrawn.
            canvas.clipRect(0, 0, 0, 0, Region.Op.REPLACE);
            clipLeadRegion(leads[0], len);

            // Clears only inside the clip, leaving the earlier trace in the rest of the bitmap.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            if (len != 0) {
                drawLeadWave(leads[0], eData, 0, len); //绘制波形
            }
            canvas.restore();
            needsLayout = false;
            clipping = false;

            // postInvalidate can be called off the UI thread; onDraw then copies the updated
            // bitmap.
            postInvalidate();
        }
    }

    /**
     * Together these place each lead's block in the sample array: lead i starts at i * 10 * 250,
     * so lead 3 starts at index 7500.
     */
    public static int leadSpacing = 10;
    public static int sampleStride = 250;

    /**
     * Updates every laid-out lead from one array that holds a block of samples per lead, with the
     * same layout and clip steps as drawWave. Any exception inside is logged and dropped, and that
     * update is then not drawn.
     */
    public void drawAllLeads(short[] eData, int len) {
        try {
            synchronized (lock) {
                if (needsLayout) {
                    buffer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(buffer);

                    layoutLeads();
                    clipping = true;
                }

                canvas.save();

                canvas.clipRect(0, 0, 0, 0, Region.Op.REPLACE);

                // Only the top lead of each column (ids 0 and 4) gets a background clip, because
                // clipLeadBackground extends its strip to the view bottom over the rows below.
                for (LeadState leadState : leads) { //绘制导联背景
                    if (leadState.getLeadId() == 0 || leadState.getLeadId() == 4) {
                        clipLeadBackground(leadState, len);
                    }
                }

                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                if (len != 0) {
                    for (int i = 0; i < leads.length; i++) {
                        LeadState leadState = leads[i];//绘制心电波形
                        if (leadState.getLeadId() != -1) {
                            drawLeadWave(leadState, eData, i * leadSpacing * sampleStride, len);
                        }
                    }
                }
                canvas.restore();
                needsLayout = false;
                clipping = false;
                postInvalidate();

            }
        } catch (Exception e) {
            Log.e("", "", e);
        }
    }

    /**
     * Reads the buffer reference once without the lock, and draws nothing until the first draw
     * call has created it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Bitmap buffer = this.buffer;
        if (buffer != null)
            canvas.drawBitmap(buffer, 0, 0, null);
    }

    /**
     * Setting true makes the next draw call rebuild the bitmap and the layout.
     */
    public void setM_bLayoutInvalid(boolean m_bLayoutInvalid) {
        needsLayout = m_bLayoutInvalid;
    }

    public Typeface typeface =
            Typeface.create("微软雅黑", Typeface.BOLD_ITALIC);
    public float scale = 1;
    public int defaultColor = Color.GRAY;
    public int backgroundColor = Color.parseColor("#13161b");
    public int textColor = Color.WHITE;
    public float textSize = 20;
    /**
     * Stroke widths are computed once from scale when the view is built; changing scale later does
     * not update them.
     */
    public float markStrokeWidth = 2 * scale;
    public int markColor = Color.rgb(0, 194, 0);
    public int waveColor = Color.rgb(0, 194, 0);
    public float waveStrokeWidth = 3 * scale;

    /**
     * Affects only strips drawn from now on; trace already in the bitmap keeps its color.
     */
    public void setSave(boolean s) {
        this.highlight = s;
    }

    /**
     * Switches the wave and wrap mode and forces the bitmap and layout to be rebuilt on the next
     * draw call.
     */
    public void setSign(boolean s) {
        this.signed = s;
        needsLayout = true;
    }
}
