/*
 * Swipe-to-reveal row: a ViewDragHelper drags the surface child left over a right-aligned menu
 * child, and its callback clamps the surface between minus the menu width and zero. Touch events
 * reach the helper only when a menu child exists. On release the callback picks open or close and
 * calls slideTo, which either animates through computeScroll or moves the surface at once. Moves
 * from dragging, settling and slideTo all pass through updateStatus, which keeps the shared status
 * field and fires swipe listeners. onLayout reads that field, so a relayout keeps an open row
 * open.
 */
package com.welrino.base.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑条目：第一个子布局是底部菜单（靠右摆放），最后一个子布局是表层内容。
 * 表层向左拖动露出菜单，松手后按速度和位置滑到打开或关闭。
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Derived only in updateStatus from the surface's left edge: Close at 0 or more, Open at minus
     * the menu width or beyond, Middle in between.
     */
    public enum Status {
        Close, Middle, Open
    }

    public ViewDragHelper dragHelper;
    /**
     * onLayout reads this to place the surface, so it must match where the surface really is.
     */
    public Status status = Status.Close;
    /**
     * updateStatus and the drag callback iterate over copies of this list, so a listener may
     * remove itself during a callback.
     */
    public List<SwipeListener> swipeListeners = new ArrayList<>();
    /**
     * Iterated directly in onLayout, so adding or removing a listener from inside onLayout would
     * break that loop.
     */
    public List<LayoutListener> layoutListeners = new ArrayList<>();

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void addLayoutListener(LayoutListener listener) {
        layoutListeners.add(listener);
    }

    public View getSurfaceView() {
        // With a single child this returns that child while getBottomView returns null, so the row
        // cannot be dragged.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    /**
     * 可拖动的距离，即菜单的宽度
     */
    public int getDragDistance() {
        View bottom = getBottomView();
        // This is the measured width, so it is 0 until the first measure pass.
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    public Status getOpenStatus() {
        return status;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        View bottomView = getBottomView();
        int width = right - left;
        int distance = getDragDistance();
        if (bottomView != null) {
            // The menu is pinned to the right edge, for example width 300 and menu 80 give
            // 220..300; the surface covers it when closed.
            bottomView.layout(width - distance, 0, width, bottomView.getMeasuredHeight());
        }
        if (surface != null) {
            // An open row is laid out at minus the menu width, here -80; otherwise it sits at 0.
            int surfaceLeft = status == Status.Open ? -distance : 0;
            surface.layout(surfaceLeft, 0, surfaceLeft + surface.getMeasuredWidth(), surface.getMeasuredHeight());
        }
        for (LayoutListener listener : layoutListeners) {
            listener.onLayout(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getBottomView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept && getParent() != null) {
            // Stops an enclosing list from taking over the gesture once the helper has started a
            // drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getBottomView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true keeps the rest of the gesture coming here even before a drag is captured.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each settle step moves the surface and calls onViewPositionChanged, so status changes as
        // the animation runs.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void open() {
        slideTo(-getDragDistance());
    }

    public void close() {
        slideTo(0);
    }

    /**
     * 滑到指定位置；还未布局或不在窗口中时直接摆放
     */
    public void slideTo(int left) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // smoothSlideViewTo returns false when the surface is already at the target, and that case
        // goes to the direct move, which moves it by 0.
        if (getWidth() > 0 && isAttachedToWindow()
                && dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Stops any settle in progress so it cannot move the surface again after the direct
            // offset.
            dragHelper.abort();
            // Moves the surface by the difference, for example from -30 to 0 gives an offset of
            // +30.
            ViewCompat.offsetLeftAndRight(surface, left - surface.getLeft());
            // A direct offset fires no drag callback, so the status must be updated here.
            updateStatus(surface.getLeft());
        }
    }

    /**
     * 根据表层位置更新状态并通知监听
     */
    public void updateStatus(int surfaceLeft) {
        int distance = getDragDistance();
        Status old = status;
        // With a menu of 80: left 0 gives Close, -40 gives Middle and -80 gives Open; with no menu
        // any negative left gives Middle.
        Status now = surfaceLeft >= 0 ? Status.Close
                : (distance > 0 && surfaceLeft <= -distance ? Status.Open : Status.Middle);
        if (old == now) {
            return;
        }
        status = now;
        List<SwipeListener> listeners = new ArrayList<>(swipeListeners);
        // Start callbacks fire only when leaving Close or Open, so Middle to Open fires onOpen
        // without onStartOpen.
        if (old == Status.Close) {
            for (SwipeListener listener : listeners) {
                listener.onStartOpen(this);
            }
        } else if (old == Status.Open) {
            for (SwipeListener listener : listeners) {
                listener.onStartClose(this);
            }
        }
        if (now == Status.Open) {
            for (SwipeListener listener : listeners) {
                listener.onOpen(this);
                listener.onLayoutChanged(this);
            }
        } else if (now == Status.Close) {
            for (SwipeListener listener : listeners) {
                listener.onClose(this);
            }
        }
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the surface can be captured, and only while a menu child exists.
            return child == getSurfaceView() && getBottomView() != null;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets the helper capture horizontal drags that begin on clickable
            // content.
            return getDragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With a menu of 80, left -120 clamps to -80 and left 10 clamps to 0.
            return Math.max(-getDragDistance(), Math.min(0, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onScrollPosition(SwipeLayout.this, left, dx);
            }
            updateStatus(left);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int distance = getDragDistance();
            int left = releasedChild.getLeft();
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onDragOffset(SwipeLayout.this, -left, xvel);
            }
            float minVelocity = dragHelper.getMinVelocity();
            // A leftward fling beyond the minimum velocity opens and a rightward one closes; a
            // slower release opens only past half the menu. With a menu of 80, left -50 opens and
            // -30 closes.
            if (xvel < -minVelocity || (xvel <= minVelocity && left < -distance / 2)) {
                open();
            } else {
                close();
            }
        }
    }

    /**
     * 侧滑状态监听；除打开外的回调可按需覆盖
     */
    public interface SwipeListener {
        /**
         * onStartOpen and onOpen have no default, so every listener must implement them.
         */
        void onStartOpen(SwipeLayout swipeLayout);

        void onOpen(SwipeLayout swipeLayout);

        default void onStartClose(SwipeLayout swipeLayout) {
        }

        default void onClose(SwipeLayout swipeLayout) {
        }

        /**
         * 拖动中表层的位置（clampedX）和本次移动量（scrollX）
         */
        default void onScrollPosition(SwipeLayout swipeLayout, int clampedX, int scrollX) {
        }

        /**
         * 松手时已拖出的距离（distance）和水平速度（off）
         */
        default void onDragOffset(SwipeLayout swipeLayout, float distance, float off) {
        }

        /**
         * 条目完全打开后调用
         */
        default void onLayoutChanged(SwipeLayout swipeLayout) {
        }
    }

    /**
     * 每次布局后调用
     */
    public interface LayoutListener {
        default void onLayout(SwipeLayout swipeLayout) {
        }
    }
}
