/*
 * Draws an ECG chart onto an Android Canvas and builds the trace as a Path from short samples,
 * with all distances scaled from the screen DPI. setDpi fixes the scale and resets gain, paper
 * speed, sample rate and vertical range to defaults. draw then paints the background, a millimetre
 * grid and rounded borders for four stacked tracks, plus a second column of four when
 * AppState.defaultDeviceType is 3. addCalibrationPulse, appendWaveform and appendWaveformWrapped
 * append to a caller-owned Path, and the two append methods read and update a caller-supplied
 * PointF so successive calls continue the trace where the last one stopped. Horizontal pixels per
 * sample come from paper speed over sample rate, and vertical pixels per sample unit from
 * voltageRange times gain.
 */
package com.meldafen.ecglib.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import com.meldafen.ecglib.session.AppState;

/**
 * ECG 波形绘制引擎。管理画布坐标系、网格背景绘制，以及将 short[] 采样数据转换为 Path。
 */
public class EcgWaveformRenderer {
    /** Sample offset subtracted from every (negated) sample before scaling. */
    public int baseline;
    /**
     * Multiplies voltageRange in the vertical scale and sets the calibration pulse height in
     * millimetres; setDpi resets it to 10.
     */
    public float gain = 10.0f;
    public int cachedHeight;
    public int cachedWidth;
    /**
     * setDpi replaces it with a fresh origin point; the append methods take their own cursor
     * argument and do not read this field.
     */
    public PointF cursor;
    /**
     * The four buffers act only as a flag for draw: setDpi nulls them, and draw replaces them with
     * empty arrays when the size changes; this class never reads their contents.
     */
    public float[] gridBufferA;
    public float[] gridBufferB;
    /**
     * Millimetres of paper per second; together with sampleRate it fixes the horizontal spacing of
     * samples.
     */
    public float paperSpeed = 25.0f;
    public float sampleRate;
    /**
     * Together with gain, this sets how many millimetres one sample unit spans: voltageRange *
     * gain / 1000.
     */
    public float voltageRange;
    public float[] waveBufferA;
    public float[] waveBufferB;
    public float xDpi;
    public float yDpi;

    /**
     * Multiplies pixels per millimetre by millimetres per sample. Example: xDpi 254 gives 10
     * px/mm, and 25 mm/s at 250 samples/s is 0.1 mm per sample, so the result is 1 pixel per
     * sample.
     */
    private float pixelsPerSample() {
        return this.xDpi / 25.4f * (this.paperSpeed / this.sampleRate);
    }

    /**
     * Converts millimetres per sample unit (voltageRange * gain / 1000) with yDpi. With the setDpi
     * defaults and yDpi 254: 10 px/mm * 30.52 / 1000 = 0.3052 pixels per unit.
     */
    private float verticalPixelsPerUnit() {
        return this.yDpi / 25.4f * (this.voltageRange * this.gain) / 1000.0f;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, using the horizontal DPI only;
     * for example 254 dpi and 5 mm gives 50.5, which becomes 50.
     */
    public int mmToPixels(float mm) {
        return (int) ((this.xDpi / 25.4f) * mm + 0.5f);
    }

    /**
     * Returns the unrounded width a run of samples occupies; for example 500 samples at 0.4 px per
     * sample is 200 px.
     */
    public float samplesToPixelWidth(int sampleCount) {
        return ((float) sampleCount) * pixelsPerSample();
    }

    /**
     * Must run before draw, because drawGrid divides by steps derived from the DPI. Resets the
     * scale settings to defaults and clears the size cache and buffers, so the next draw with a
     * nonzero size rebuilds them; baseline is left unchanged.
     */
    public void setDpi(float xDpi, float yDpi) {
        this.xDpi = xDpi;
        this.yDpi = yDpi;
        this.gain = 10.0f;
        this.paperSpeed = 25.0f;
        this.voltageRange = 3.052f;
        this.sampleRate = 250.0f;
        this.cachedWidth = 0;
        this.cachedHeight = 0;
        this.cursor = new PointF();
        this.waveBufferA = null;
        this.waveBufferB = null;
        this.gridBufferA = null;
        this.gridBufferB = null;
    }

    /**
     * majorSpacingPx and minorSpacingPx are used as the canvas width and height in pixels. The
     * grid is painted before the borders, so the border strokes lie on top of the grid lines.
     */
    public void draw(Canvas canvas, int backgroundColor, int borderColor, int majorGridColor, int minorGridColor, float gridThickness, int majorSpacingPx, int minorSpacingPx) {
        int width = majorSpacingPx;
        int height = minorSpacingPx;
        // A size change replaces the buffers with empty, non-null arrays, and that is what lets
        // the drawing below run. If the buffers are still null and the size equals the cached one,
        // as with a 0 by 0 size right after setDpi, nothing is drawn.
        if (this.cachedWidth != width || this.cachedHeight != height) {
            this.cachedWidth = width;
            this.cachedHeight = height;
            this.waveBufferA = new float[0];
            this.waveBufferB = new float[0];
            this.gridBufferA = new float[0];
            this.gridBufferB = new float[0];
        }
        if (this.waveBufferA != null && this.waveBufferB != null && this.gridBufferA != null && this.gridBufferB != null) {
            canvas.drawColor(backgroundColor);
            Paint majorGridPaint = new Paint();
            majorGridPaint.setStrokeWidth(gridThickness);
            majorGridPaint.setColor(majorGridColor);
            Paint minorGridPaint = new Paint();
            majorGridPaint.setStrokeWidth(gridThickness);
            minorGridPaint.setStrokeWidth(gridThickness);
            minorGridPaint.setColor(minorGridColor);
            drawGrid(canvas, majorGridPaint, minorGridPaint, width, height);

            Paint borderPaint = new Paint();
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2.0f * gridThickness);
            int padding = 10;
            // Four tracks share the height, with a 10 px gap after each. Example: height 440 gives
            // trackHeight 100, so the tracks span y 0–100, 110–210, 220–320 and 330–430.
            int trackHeight = (height - padding * 4) / 4;
            int leftGridRight = width - padding;
            // Device type 3 splits the tracks into two columns
            if (AppState.defaultDeviceType == 3) {
                leftGridRight = (width - padding * 2) / 2;
            }
            for (int i = 0; i < 4; i++) {
                // Each rectangle starts at x 0 with a 30 px corner radius, so the left column has
                // no left margin.
                RectF rectF = new RectF(0, (float) (trackHeight * i + padding * i), (float) leftGridRight, (float) (trackHeight * (i + 1) + padding * i));
               canvas.drawRoundRect(rectF,30,30,borderPaint);
            }
            if (AppState.defaultDeviceType == 3) {
                for (int i = 0; i < 4; i++) {
                    // The second column starts one padding to the right of the first and ends at
                    // twice leftGridRight; with width 1020 that is x 510 to 1000.
                    RectF rectF = new RectF( leftGridRight+padding, (float) (trackHeight * i + padding * i), (float) (leftGridRight*2), (float) (trackHeight * (i + 1) + padding * i));
                    canvas.drawRoundRect(rectF,30,30,borderPaint);
                }
            }
        }
    }
    /**
     * Uses the same track layout as draw, placing major lines every 5 mm and minor lines every 1
     * mm inside each track's bounds.
     */
    private void drawGrid(Canvas canvas,Paint paintMajor ,Paint paintMinor,int width,int height) {

        // Major grid every 5 mm, minor grid every 1 mm
        int majorXStep = (int) ((this.xDpi / 25.4f) * 5.0f + 0.5f);
        int majorYStep = (int) ((this.yDpi / 25.4f) * 5.0f + 0.5f);

        // If xDpi or yDpi is below 12.7, a one-millimetre step rounds to 0 and these integer
        // divisions throw ArithmeticException.
        int mLineCount = height / majorYStep;
        int mColCount = width / majorXStep;
        int mLineSpacingX = (int) ((this.xDpi / 25.4f) + 0.5f);
        int mLineSpacingY = (int) ((this.yDpi / 25.4f) + 0.5f);
        int mLineCountX = width / mLineSpacingX;
        int mLineCountY = height / mLineSpacingY;

        int padding = 10;
        int sectionMargin = 10;
        int trackHeight = (height - padding * 4) / 4;

        int leftGridRight = width - padding;
        if(AppState.defaultDeviceType == 3){
            leftGridRight = (width-padding*2)/2;
        }

        // Each track gets vertical major lines from x = majorXStep (none at x 0) up to
        // leftGridRight, and horizontal ones starting one major step below its top.
        for (int track = 0; track < 4; track++) {
            int sectionTop = trackHeight * track + sectionMargin * track;
            int sectionBottom = trackHeight * (track + 1) + sectionMargin * track;

            // Draw major vertical grid lines (every 5mm)
            int col = 1;
            int lx = majorXStep;
            int sc = 0;
            while (lx < leftGridRight) {
                float x = (float) lx;
                canvas.drawLine(x, (float) sectionTop, x, (float) sectionBottom, paintMajor);

                col++;
                lx = majorXStep * col;
                sc++;
                int nx = majorXStep * sc;
                // Minors fill the segment before the major line just drawn, and the last segment
                // is stretched to leftGridRight. Example: step 50, 1 mm = 10 px, leftGridRight
                // 230: majors at 50, 100, 150 and 200; after 200 only 30 px remain, so the minors
                // run 160 to 220.
                int nextX = (leftGridRight - nx < majorXStep) ? leftGridRight : nx;

                // Draw minor vertical gridlines between major lines
                int segStart = majorXStep * (sc - 1);
                for (int mi = 1; segStart + (mLineSpacingX * mi) < nextX; mi++) {
                    float mx = (float) (segStart + (mLineSpacingX * mi));
                    canvas.drawLine(mx, (float) sectionTop, mx, (float) sectionBottom, paintMinor);
                }
            }

            // Draw major horizontal grid lines (every 5mm)
            int row = 1;
            int rowEnd = sectionTop + majorYStep;
            int rc = 0;
            // Horizontal lines span x 0 to leftGridRight in every track; minors fill the segment
            // above each newly drawn major row.
            while (rowEnd < sectionBottom) {
                float y = (float) rowEnd;
                canvas.drawLine(0, y, leftGridRight, y, paintMajor);

                row++;
                rowEnd = sectionTop + majorYStep * row;
                rc++;
                int nextRowEnd = rc * majorYStep + sectionTop;
                // The final segment is stretched to sectionBottom when less than majorXStep
                // remains below the row; this test compares against the horizontal major step.
                int isLastAlignedX = (sectionBottom - nextRowEnd < majorXStep) ? sectionBottom : nextRowEnd;

                // Draw minor horizontal gridlines between major lines
                int lastAlignedY = (rc - 1) * majorYStep + sectionTop;
                for (int mi = 1; lastAlignedY + (mLineSpacingY * mi) < isLastAlignedX; mi++) {
                    float my = (float) (lastAlignedY + (mLineSpacingY * mi));
                    canvas.drawLine(0, my, leftGridRight, my, paintMinor);
                }
            }
        }


        // The second column for device type 3 runs from leftGridRight + 10 to width - 10.
        if(AppState.defaultDeviceType == 3){
            for (int track = 0; track < 4; track++) {
                int sectionLeft = leftGridRight+sectionMargin;
                int col = 1;
                int lx = sectionLeft+majorXStep;
                int sc = 0;
                int trackMarginY = track + 1;
                int sectionTop = trackHeight * track + sectionMargin * track;
                int sectionBottom = trackHeight * trackMarginY + sectionMargin * track;
                // Majors are offset from sectionLeft, so this column's grid starts at its own left
                // edge rather than continuing the first column's spacing.
                while (lx < width-padding) {
                    float x = (float) lx;
                    canvas.drawLine(x, (float) sectionTop, x, (float) sectionBottom, paintMajor);
                    col++;
                    lx = sectionLeft+majorXStep * col;
                    int segmentStartX = sectionLeft + majorXStep * sc;
                    sc++;
                    int segmentEndX = sectionLeft + majorXStep * sc;
                    if (width - padding - segmentEndX < majorXStep) {
                        segmentEndX = width - padding;
                    }
                    for (int mi = 1; segmentStartX + (mLineSpacingX * mi) < segmentEndX; mi++) {
                        float mx = (float) (segmentStartX + (mLineSpacingX * mi));
                        canvas.drawLine(mx, (float) sectionTop, mx, (float) sectionBottom, paintMinor);
                    }
                }
                int row = 1;
                int ly = sectionTop + majorYStep;
                int sr = 0;
                while (ly < sectionBottom) {
                    float y = (float) ly;
                    // Horizontal lines here end at width - 20, while vertical lines stop before
                    // width - 10.
                    canvas.drawLine((float) sectionLeft, y, (float)(width - padding*2), y, paintMajor);
                    row++;
                    ly = sectionTop + majorYStep * row;
                    int segmentStartY = sectionTop + majorYStep * sr;
                    sr++;
                    int segmentEndY = sectionTop + majorYStep * sr;
                    if (sectionBottom - segmentEndY < majorYStep) {
                        segmentEndY = sectionBottom;
                    }
                    // First minor row is one vertical step in, the following ones advance by the horizontal step
                    int ly2 = segmentStartY + mLineSpacingY;
                    int row2 = 1;
                    while (ly2 < segmentEndY) {
                        float y2 = (float) ly2;
                        canvas.drawLine((float) sectionLeft, y2, (float)(width - padding*2), y2, paintMinor);
                        row2++;
                        ly2 = segmentStartY + mLineSpacingX * row2;
                    }
                }
            }
        }
    }
    /**
     * Appends a step 5 mm wide in all: 1.5 mm flat, up by gain millimetres (Canvas y decreases
     * upward), 2 mm across, back down, then 1.5 mm flat. With 254 dpi and gain 10 that is 15, 100,
     * 20 and 15 px, and the path ends on the baseline.
     */
    public void addCalibrationPulse(Path path, float startX, float baselineY) {
        float w1 = (this.xDpi / 25.4f) * 1.5f;
        float w2 = (this.xDpi / 25.4f) * 2.0f;
        float h = (this.yDpi / 25.4f) * this.gain;
        path.moveTo(startX, baselineY);
        path.lineTo(startX + w1, baselineY);
        path.lineTo(startX + w1, baselineY - h);
        path.lineTo(startX + w1 + w2, baselineY - h);
        path.lineTo(startX + w1 + w2, baselineY);
        path.lineTo(startX + w1 + w2 + w1, baselineY);
    }

    /**
     * Appends data[dataOffset, dataOffset + payloadOffset), clamped to the array end, as a sweep
     * inside clip that wraps from clip.right back to clip.left. cursor.x is relative to clip.left,
     * and a negative cursor.x starts a new trace at the left edge from the first sample. Nothing
     * is appended when dataOffset is outside the array.
     */
    public void appendWaveform(Path path, PointF cursor, Rect clip, short[] data, int dataOffset, int payloadOffset) {
        if (dataOffset >= 0 && dataOffset < data.length) {
            int lastIndex = dataOffset + payloadOffset;
            if (lastIndex > data.length) {
                lastIndex = data.length;
            }
            float pixelsPerSample = pixelsPerSample();
            float vpu = verticalPixelsPerUnit();
            // Samples are negated so larger values plot higher, because Canvas y grows downward; a
            // sample s lands at (-s - baseline) * vpu + centerY, so -s equal to baseline sits on
            // clip's vertical middle.
            float centerY = (float) (clip.top + (clip.height() >> 1));
            if (cursor.x < 0.0f) {
                cursor.x = 0.0f;
                cursor.y = ((float) (-data[dataOffset] - this.baseline)) * vpu + centerY;
                dataOffset++;
            }
            float curX = cursor.x + (float) clip.left;
            path.moveTo(curX, cursor.y);
            // Places the first sample of this call one sample width after the cursor. If that
            // reaches clip.right, drawing restarts at clip.left and the first stroke is a moveTo,
            // so no line crosses the clip.
            int nextX = (int) (curX + pixelsPerSample);
            boolean restarted;
            if (nextX >= clip.right) {
                nextX = clip.left;
                curX = (float) nextX;
                restarted = true;
            } else {
                restarted = false;
            }
            // Samples falling on the same pixel column are collapsed to first/min/max/last
            int lastSample = -data[dataOffset];
            int minSample = lastSample;
            int firstSample = lastSample;
            int maxSample = lastSample;
            for (int idx = dataOffset + 1; idx < lastIndex; idx++) {
                // Computes each sample's column counted from dataOffset, whose sample sits at curX
                // + pixelsPerSample. Example: with curX 100 and 0.4 px per sample, the next
                // samples land at 100.8 → 100 (same column) and 101.2 → 101, which flushes column
                // 100.
                int x = (int) (((float) ((idx - dataOffset) + 1)) * pixelsPerSample + curX);
                if (x == nextX) {
                    lastSample = -data[idx];
                    if (minSample > lastSample) {
                        minSample = lastSample;
                    }
                    if (maxSample < lastSample) {
                        maxSample = lastSample;
                    }
                } else {
                    // Each finished column becomes a vertical stroke from first to min to max to
                    // last, so a peak between samples sharing one pixel is still drawn.
                    if (restarted) {
                        path.moveTo((float) nextX, ((float) (firstSample - this.baseline)) * vpu + centerY);
                        restarted = false;
                    } else {
                        path.lineTo((float) nextX, ((float) (firstSample - this.baseline)) * vpu + centerY);
                    }
                    path.lineTo((float) nextX, ((float) (minSample - this.baseline)) * vpu + centerY);
                    path.lineTo((float) nextX, ((float) (maxSample - this.baseline)) * vpu + centerY);
                    path.lineTo((float) nextX, ((float) (lastSample - this.baseline)) * vpu + centerY);
                    // Past clip.right the sweep restarts at clip.left, and dataOffset is rebased
                    // to this sample so later columns count from here.
                    if (x >= clip.right) {
                        x = clip.left;
                        curX = (float) x;
                        dataOffset = idx;
                        restarted = true;
                    }
                    minSample = -data[idx];
                    nextX = x;
                    lastSample = minSample;
                    firstSample = minSample;
                    maxSample = minSample;
                }
            }
            // Stores the last column relative to clip.left and the last sample's y for the next
            // call. The open column is flushed after this, because the loop only flushes when the
            // column changes.
            cursor.x = (float) (nextX - clip.left);
            cursor.y = ((float) (lastSample - this.baseline)) * vpu + centerY;
            if (restarted) {
                path.moveTo((float) nextX, ((float) (firstSample - this.baseline)) * vpu + centerY);
            } else {
                path.lineTo((float) nextX, ((float) (firstSample - this.baseline)) * vpu + centerY);
            }
            path.lineTo((float) nextX, ((float) (minSample - this.baseline)) * vpu + centerY);
            path.lineTo((float) nextX, ((float) (maxSample - this.baseline)) * vpu + centerY);
            path.lineTo((float) nextX, cursor.y);
        }
    }

   /**
    * Uses the same column collapsing as appendWaveform, but each wrap moves the centre down one
    * row of height pixels, cycling through four rows. centerY comes from clip.top and the height
    * argument rather than clip.height(), and rect is shifted with each wrap.
    */
   public void appendWaveformWrapped(Path path, PointF cursor,Rect clip, short[] data, int index, int dataLength,RectF rect,int height) {
        if (index < 0 || index >= data.length) {
            return;
        }
       int end = index + dataLength;
       if (end > data.length) {
           end = data.length;
       }
       float pixelsPerSample = pixelsPerSample();
       float vpu = verticalPixelsPerUnit();
       // Uses integer halving, so height 101 gives halfHeight 50.
       int halfHeight = height >> 1;
       float centerY = (float) (clip.top + halfHeight);
       if (cursor.x < 0.0f) {
           cursor.x = 0.0f;
           cursor.y = ((float) (-data[index] - this.baseline)) * vpu + centerY;
           index++;
       }
       float curX = cursor.x + ((float) clip.left);
       path.moveTo(curX, cursor.y);
       int currentX = (int) (curX + pixelsPerSample);
       boolean needsResetPath;
       if (currentX >= clip.right) {
           currentX = clip.left;
           // A wrap places the centre one row below clip.top rather than below the current row, so
           // a second wrap within one call lands on the same row. rect.top moves by height and
           // rect.bottom by height + 10.
           centerY = (float) (clip.top + halfHeight + height);
           curX = (float) currentX;
           rect.top = rect.top + (float) height;
           rect.bottom = rect.bottom + (float) height + 10.0f;
           // Past the fourth row: start again at the first one
           if (centerY > (float) (height * 3 + halfHeight)) {
               // Example: with height 100 and clip.top 300, a wrap gives 450, which exceeds 350,
               // so the centre resets to 50 and rect to 0–110; with clip.top 200 it gives 350 and
               // stays.
               centerY = (float) halfHeight;
               rect.top = 0.0f;
               rect.bottom = (float) (height + 10);
           }
           needsResetPath = true;
       } else {
           needsResetPath = false;
       }
       // Samples falling on the same pixel column are collapsed to first/min/max/last
       int minVst = -data[index];
       int maxVst = minVst;
       int firstVst = maxVst;
       int lastVst = firstVst;
       for (int idx = index + 1; idx < end; idx++) {
           int drawX = (int) (((float) ((idx - index) + 1)) * pixelsPerSample + curX);
           if (drawX == currentX) {
               lastVst = -data[idx];
               if (minVst > lastVst) {
                   minVst = lastVst;
               }
               if (maxVst < lastVst) {
                   maxVst = lastVst;
               }
           } else {
               if (needsResetPath) {
                   path.moveTo((float) currentX, ((float) (firstVst - this.baseline)) * vpu + centerY);
                   needsResetPath = false;
               } else {
                   path.lineTo((float) currentX, ((float) (firstVst - this.baseline)) * vpu + centerY);
               }
               path.lineTo((float) currentX, ((float) (minVst - this.baseline)) * vpu + centerY);
               path.lineTo((float) currentX, ((float) (maxVst - this.baseline)) * vpu + centerY);
               path.lineTo((float) currentX, ((float) (lastVst - this.baseline)) * vpu + centerY);
               if (drawX >= clip.right) {
                   drawX = clip.left;
                   curX = (float) drawX;
                   index = idx;
                   centerY = (float) (clip.top + halfHeight + height);
                   rect.top = rect.top + (float) height;
                   rect.bottom = rect.bottom + (float) height + 10.0f;
                   if (centerY > (float) (height * 3 + halfHeight)) {
                       centerY = (float) halfHeight;
                       rect.top = 0.0f;
                       rect.bottom = (float) (height + 10);
                   }
                   needsResetPath = true;
               }
               maxVst = -data[idx];
               currentX = drawX;
               minVst = maxVst;
               lastVst = minVst;
               firstVst = lastVst;
           }
       }
       // cursor.y keeps the y of whichever row was reached, but the next call centres samples on
       // clip.top + height/2 again, so they stay in the wrapped row only if clip is moved to it.
       cursor.x = (float) (currentX - clip.left);
       cursor.y = ((float) (lastVst - this.baseline)) * vpu + centerY;
       if (needsResetPath) {
           path.moveTo((float) currentX, ((float) (firstVst - this.baseline)) * vpu + centerY);
       } else {
           path.lineTo((float) currentX, ((float) (firstVst - this.baseline)) * vpu + centerY);
       }
       path.lineTo((float) currentX, ((float) (minVst - this.baseline)) * vpu + centerY);
       path.lineTo((float) currentX, ((float) (maxVst - this.baseline)) * vpu + centerY);
       path.lineTo((float) currentX, cursor.y);
    }
}
