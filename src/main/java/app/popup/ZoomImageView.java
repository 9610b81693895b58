/*
 * Pinch, double-tap and drag zooming of an image through one Matrix, scaleMatrix, which every
 * gesture changes by post-concatenation and then applies with setImageMatrix. onGlobalLayout sets
 * the fit scale and the zoom limits from the sizes of the view and the drawable. onTouch gives
 * each event to the double-tap detector first, then to the scale detector, and then drags by the
 * centre of the pointers. After each scale or move, checkBorderAndCenter re-aligns the image
 * before it is shown. AutoScaleRunnable animates a zoom in 16 ms steps.
 */
package app.popup;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片: the image is fitted into the view once laid out (initScale), pinch zooms between
 * initScale and four times it, a double tap zooms to doubleTapScale around the tap or back to
 * initScale (DoubleTapZoomListener), and a zoomed image can be dragged.
 */
public class ZoomImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener,
        ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

    /**
     * The zoom limits are factors on the matrix; onGlobalLayout overwrites all three from the
     * fitted scale, so these defaults hold only until the first fit.
     */
    public float initScale = 1.0f;
    public float doubleTapScale = 2.0f;
    public float maxScale = 4.0f;
    public boolean isAutoScaling;
    /**
     * Limits onGlobalLayout to one fit per image; setImageDrawable clears it.
     */
    public boolean initialized;
    /**
     * Scratch array that getScale fills on each call.
     */
    public final float[] matrixValues = new float[9];
    public final Matrix scaleMatrix = new Matrix();
    public ScaleGestureDetector scaleGestureDetector;
    public GestureDetector gestureDetector;
    /**
     * These hold the centre of the pointers and the pointer count at the previous touch event; a
     * change in count resets the centre so that a finger going down or up does not make the image
     * jump.
     */
    public float lastX;
    public float lastY;
    public int lastPointerCount;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With MATRIX the ImageView draws through setImageMatrix; under any other scale type
        // scaleMatrix would not be used.
        super.setScaleType(ScaleType.MATRIX);
        scaleGestureDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new DoubleTapZoomListener(this));
        // onTouch always returns true, so the view's own onTouchEvent is never reached.
        setOnTouchListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on each attach and removed on detach, so a detached view leaves no listener
        // in the observer.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image is fitted again at the next layout.
        initialized = false;
        // Asks for a layout pass so that onGlobalLayout runs again even when the view size is
        // unchanged.
        requestLayout();
    }

    /**
     * Fits and centres the image the first time the view has a size and an image.
     */
    @Override
    public void onGlobalLayout() {
        Drawable d = getDrawable();
        // Waits until the view is measured and holds an image, and skips once the image has been
        // fitted.
        if (initialized || d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // Drawables without an intrinsic size (such as a plain colour) cannot be fitted and are
        // left as they are.
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // The fit is the smaller ratio, so the whole image shows. With a 1080x1920 view and a
        // 540x480 image, min(2.0, 4.0) = 2.0, which gives initScale 2, doubleTapScale 4 and
        // maxScale 8.
        float scale = Math.min(getWidth() * 1.0f / dw, getHeight() * 1.0f / dh);
        initScale = scale;
        doubleTapScale = scale * 2;
        maxScale = scale * 4;
        scaleMatrix.reset();
        // Translate first to centre the unscaled image (270, 720 in the example), then scale about
        // the view centre, which stays fixed, so the image ends up centred.
        scaleMatrix.postTranslate((getWidth() - dw) / 2f, (getHeight() - dh) / 2f);
        scaleMatrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(scaleMatrix);
        initialized = true;
    }

    /**
     * Reads only MSCALE_X; every postScale here uses the same factor for x and y, so this value
     * stands for both axes.
     */
    public final float getScale() {
        scaleMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Maps the drawable's intrinsic bounds through scaleMatrix to give the image's rectangle in
     * view coordinates; with no drawable it is an empty rectangle at the origin.
     */
    public RectF getMatrixRectF() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            scaleMatrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Keeps the image centred while it is smaller than the view and its edges on the view's edges
     * while it is larger.
     */
    public void checkBorderAndCenter() {
        RectF rect = getMatrixRectF();
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        // When the image covers the axis, a gap at either edge is closed by pulling that edge back
        // to the view's edge.
        if (rect.width() >= width) {
            if (rect.left > 0) {
                dx = -rect.left;
            }
            if (rect.right < width) {
                dx = width - rect.right;
            }
        } else {
            // Moves the image's centre onto the view's centre: with width 1080 and the image
            // spanning 100 to 600, dx = 540 - 600 + 250 = 190, so it spans 290 to 790.
            dx = width / 2f - rect.right + rect.width() / 2f;
        }
        if (rect.height() >= height) {
            if (rect.top > 0) {
                dy = -rect.top;
            }
            if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
        } else {
            dy = height / 2f - rect.bottom + rect.height() / 2f;
        }
        scaleMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scale = getScale();
        float factor = detector.getScaleFactor();
        // Scales only when there is room in the gesture's direction; the clamps below cut the
        // factor so the result lands exactly on a limit. For scale 7.5, maxScale 8 and factor 1.2,
        // the product is 9, so the factor becomes 8/7.5 ≈ 1.067.
        if ((scale < maxScale && factor > 1.0f) || (scale > initScale && factor < 1.0f)) {
            if (factor * scale < initScale) {
                factor = initScale / scale;
            }
            if (factor * scale > maxScale) {
                factor = maxScale / scale;
            }
            scaleMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            // Scaling about the focus point can open a gap at an edge, so the image is re-aligned
            // before it is shown.
            checkBorderAndCenter();
            setImageMatrix(scaleMatrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A double tap consumed here ends the handling, so scaling and dragging do not see that
        // event.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleGestureDetector.onTouchEvent(event);

        // The drag follows the centre of all pointers.
        float x = 0;
        float y = 0;
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;
        // When a finger is added or lifted, the centre moves suddenly; re-basing the last position
        // makes the next move's delta zero instead of a jump.
        if (pointerCount != lastPointerCount) {
            lastX = x;
            lastY = y;
        }
        lastPointerCount = pointerCount;

        RectF rect = getMatrixRectF();
        // The 0.01 tolerance keeps float error on a fitted image from counting as zoomed; this
        // flag decides whether dragging and blocking the parent apply.
        boolean larger = rect.width() > getWidth() + 0.01f || rect.height() > getHeight() + 0.01f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A zoomed image keeps the touch from the pager around it.
                if (larger && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (larger) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Each axis moves only where the image exceeds the view along it, so a wide
                    // but short image pans only sideways.
                    float dx = rect.width() > getWidth() ? x - lastX : 0;
                    float dy = rect.height() > getHeight() ? y - lastY : 0;
                    scaleMatrix.postTranslate(dx, dy);
                    checkBorderAndCenter();
                    setImageMatrix(scaleMatrix);
                }
                // Updated on every move, even when not zoomed, so each delta covers a single
                // event.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset to 0 so that the next down, with a count of 1, always re-bases lastX and
                // lastY.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Scales a step towards targetScale around (x, y) every 16 ms until it is reached, then clears
     * isAutoScaling.
     */
    public class AutoScaleRunnable implements Runnable {
        public final float targetScale;
        public final float x;
        public final float y;
        public final float step;

        public AutoScaleRunnable(float targetScale, float x, float y) {
            this.targetScale = targetScale;
            this.x = x;
            this.y = y;
            // A 7% step per frame in the needed direction: zooming from 2 to 4 passes 4 after 11
            // steps, since 1.07^11 ≈ 2.10 gives a scale of about 4.21.
            this.step = getScale() < targetScale ? 1.07f : 0.93f;
        }

        @Override
        public void run() {
            scaleMatrix.postScale(step, step, x, y);
            checkBorderAndCenter();
            setImageMatrix(scaleMatrix);
            float scale = getScale();
            if ((step > 1.0f && scale < targetScale) || (step < 1.0f && scale > targetScale)) {
                // About one frame at 60 Hz; the runnable posts itself again until it reaches or
                // passes the target.
                postDelayed(this, 16L);
            } else {
                // The last step overshoots, so scaling by target/scale (4/4.21 in the example)
                // lands exactly on the target.
                float last = targetScale / scale;
                scaleMatrix.postScale(last, last, x, y);
                checkBorderAndCenter();
                setImageMatrix(scaleMatrix);
                isAutoScaling = false;
            }
        }
    }
}
