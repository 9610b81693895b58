// Stand-in for com.weigan.loopview.LoopView of LoopView (com.weigan:loopview), which no registry
// here serves. Kept: the members the date and time pickers call.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.List;

/**
 * A wheel picker: draws its items in rows around a centre row, which holds the selected item.
 * A drag or fling moves the items; when the wheel comes to rest on a row the listener gets that
 * row's index. The list loops: past the last item comes the first.
 */
public class LoopView extends View {
    private static final int ITEMS_VISIBLE = 9;
    private static final float LINE_SPACING_MULTIPLIER = 2.0F;

    private List<String> items;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textSize;
    /**
     * Nothing here sets this to false, so the wheel always loops; LoopView offers setNotLoop() to
     * make the list stop at its first and last items.
     */
    private boolean isLoop = true;
    private int initPosition;
    /** Scroll in pixels from initPosition; positive moves to later items. */
    private float totalScrollY;
    private final OverScroller scroller;
    private boolean flinging;
    private boolean settling;
    private VelocityTracker velocityTracker;
    private float lastY;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        paintOuterText.setColor(0xffafafaf);
        paintCenterText.setColor(0xff313131);
        paintIndicator.setColor(0xffc5c5c5);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        setTextSize(16F);
    }

    /**
     * Text size in dp.
     */
    public final void setTextSize(float size) {
        if (size > 0.0F) {
            textSize = getContext().getResources().getDisplayMetrics().density * size;
            paintOuterText.setTextSize(textSize);
            paintCenterText.setTextSize(textSize);
            requestLayout();
            invalidate();
        }
    }

    public final void setItems(List<String> items) {
        this.items = items;
        requestLayout();
        invalidate();
    }

    /**
     * Selects the item at position without telling the listener.
     */
    public final void setInitPosition(int initPosition) {
        if (initPosition < 0) {
            this.initPosition = 0;
        } else if (items != null && items.size() > initPosition) {
            this.initPosition = initPosition;
        }
        totalScrollY = 0;
        invalidate();
    }

    public final void setListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private float itemHeight() {
        return textSize * LINE_SPACING_MULTIPLIER;
    }

    private int itemCount() {
        return items == null ? 0 : items.size();
    }

    /** Index of the row under the centre line. */
    private int selectedIndex() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight());
        if (isLoop) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is nine whole rows, whereas LoopView derives its height from the arc its visible
        // rows cover on the curved wheel.
        int height = (int) (itemHeight() * ITEMS_VISIBLE);
        // Width fits four digits of the centre text, not the widest item, which is what LoopView
        // measures.
        int width = (int) (paintCenterText.measureText("0000") + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2F;
        float centerX = getWidth() / 2F;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintIndicator);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintIndicator);
        if (count == 0) {
            return;
        }
        float position = initPosition * itemHeight + totalScrollY;
        int first = (int) Math.floor(position / itemHeight);
        float offset = position - first * itemHeight;
        int half = getHeight() / (int) Math.max(1, itemHeight) / 2 + 1;
        Paint.FontMetrics metrics = paintCenterText.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        // Each row is drawn flat at one size, unlike LoopView, which squeezes rows by their angle
        // so the items look wrapped round a cylinder.
        for (int k = -half; k <= half + 1; k++) {
            int index = first + k;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenterText : paintOuterText;
            String text = items.get(index);
            canvas.drawText(text == null ? "" : text, centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                flinging = false;
                settling = false;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getY();
                lastY = event.getY();
                totalScrollY = clampScroll(totalScrollY + dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    flinging = true;
                    scroller.fling(0, (int) totalScrollY, 0, (int) -velocityY, 0, 0,
                            (int) minScroll(), (int) maxScroll());
                    removeCallbacks(scrollStep);
                    post(scrollStep);
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    private float minScroll() {
        return isLoop ? Integer.MIN_VALUE / 2 : -initPosition * itemHeight();
    }

    private float maxScroll() {
        return isLoop ? Integer.MAX_VALUE / 2 : (itemCount() - 1 - initPosition) * itemHeight();
    }

    private float clampScroll(float scroll) {
        return Math.max(minScroll(), Math.min(maxScroll(), scroll));
    }

    /** Moves to the nearest row; the listener is told once it is there. */
    private void settle() {
        flinging = false;
        float itemHeight = itemHeight();
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        int dy = Math.round(target - totalScrollY);
        if (dy == 0) {
            totalScrollY = target;
            invalidate();
            onItemSelected();
            return;
        }
        settling = true;
        scroller.startScroll(0, Math.round(totalScrollY), 0, dy, 300);
        removeCallbacks(scrollStep);
        post(scrollStep);
    }

    /** One step of a fling or settle, run every 10 ms until the scroller stops. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                totalScrollY = scroller.getCurrY();
                invalidate();
                postDelayed(this, 10);
            } else if (flinging) {
                settle();
            } else if (settling) {
                settling = false;
                onItemSelected();
            }
        }
    };

    /**
     * The index reaches only the listener here; LoopView also keeps it for getSelectedItem().
     */
    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            final int index = selectedIndex();
            post(new Runnable() {
                @Override
                public void run() {
                    onItemSelectedListener.onItemSelected(index);
                }
            });
        }
    }
}
