package com.welrino.doctor.ui.widget.lm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.report.detail.snap.CenterSnapHelper;
import app.report.detail.snap.ScaledPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out right to left as a scaled stack. Layout index i shows adapter position
 * mirrorPosition(i).
 */
public class CustomLayoutManger extends RecyclerView.LayoutManager {

    public boolean initialized;
    /**
     * Starting at Integer.MAX_VALUE, the first layout clamps to itemCount * itemWidth, so adapter
     * position 0 is in front.
     */
    public int scrollOffset = Integer.MAX_VALUE;
    public float ratio;
    public float scaleFactor;
    public int widthOverride;
    public int itemCount;
    public int itemWidth;
    public int itemHeight;

    public final SnapHelper snapHelper = new CenterSnapHelper();

    /**
     * Constructor
     *
     * @param ratio ratio of the size of the items. Item with be height/ratio x height
     * @param scaleFactor Factor used for scaling items.
     * @param widthOverride Used instead of the height of the LayoutManager, 0 to use the height from layout.
     */
    public CustomLayoutManger(float ratio, float scaleFactor, int widthOverride) {
        this.widthOverride = widthOverride;
        this.ratio = ratio;
        this.scaleFactor = scaleFactor;
    }

    /**
     *
     * @return position, where the next snap should happen
     */
    public int getSnapPosition() {
        if (!initialized) return RecyclerView.NO_POSITION;
        // itemWidth must be nonzero once initialized, or % throws ArithmeticException.
        if (scrollOffset % itemWidth == 0) return RecyclerView.NO_POSITION; // Already snapped
        // Rounds to the nearest step minus one: itemWidth 100, offset 260 gives 2.1, so index 2;
        // offset 240 gives 1.9, so index 1.
        int centerItemPos = (int) (scrollOffset * 1f / itemWidth - 0.5f);
        return mirrorPosition(centerItemPos);
    }

    /**
     * Get the width of the content in the RecyclerView
     * @return Width minus left and right padding
     */
    public int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Get the height of the content in the RecyclerView
     *
     * @return Height minus top and bottom padding. widthOverride is used as height when widthOverride != 0
     */
    public int getContentHeight() {
      int height = widthOverride == 0 ? getHeight() : widthOverride;
      return height - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     *
     * @param position item position
     * @return offset from first item
     */
    public int getOffsetForPosition(int position) {
        // itemCount 5, itemWidth 100, scrollOffset 300, position 1: mirror 3, so 300 - 300 + 100 =
        // 100.
        return mirrorPosition(position) * itemWidth - scrollOffset + itemWidth;
    }

    public int mirrorPosition(int position) {
        // Self-inverse: with itemCount 5, 0 and 4 swap, and 2 stays 2.
        return itemCount - position - 1;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int newScrollOffset = scrollOffset + dx;
        // Just Guessing the end of the list
        scrollOffset = Math.min(Math.max(itemWidth, newScrollOffset), itemCount * itemWidth);
        layoutItems(recycler);

        // This equals the clamped offset minus the old offset. Old 480, dx 100, max 500 gives 20,
        // so a return below dx tells RecyclerView the edge was hit.
        int consumedDx = scrollOffset - newScrollOffset + dx;

        return consumedDx;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // We have nothing to show for an empty data set. Shouldn't generally happen
        if (state.getItemCount() == 0 || state.isPreLayout()) {
            return;
        }

        // Item size is fixed at the first real layout; later height changes do not resize items.
        if (!initialized) {
            initialized = true;
            itemHeight = getContentHeight();
            itemWidth = (int) (itemHeight / ratio);
        }

        itemCount = getItemCount();
        // Same bounds as scrolling, so a shrunken adapter pulls the offset back into range.
        scrollOffset = Math.min(Math.max(itemWidth, scrollOffset), itemCount * itemWidth);

        layoutItems(recycler);
    }

    public final void layoutItems(RecyclerView.Recycler recycler) {
        // offset of the first visible item
        int firstItemOffset = scrollOffset / itemWidth;
        // the shift of the second visible item relative to the first item
        int itemShift = scrollOffset % itemWidth;
        // part of the first visible item that is scrolled off screen
        float offsetPercentage = itemShift * 1f / itemWidth;
        int contentWidth = getContentWidth();

        // margin between items
        int margin = itemWidth / 3;

        // List of all visible items
        List<ScaledPosition> positions = new ArrayList<>();

        // Walks back from the item behind the front one. Each further item is scaled by
        // scaleFactor^(j-1), so j = 3 with factor 0.8 gives 0.64.
        int previousItemOffset = firstItemOffset - 1;
        int startX = contentWidth;

        // compute position for the items before the first visible item
        for (int itemPosition = previousItemOffset, j = 1; itemPosition >= 0; itemPosition--, j++) {
            double scaleForItem = Math.pow(scaleFactor, j - 1);
            double marginForItem = scaleForItem * margin;
            double currentX = startX;

            // As offsetPercentage goes 0 to 1, the item slides left by its margin and its scale
            // drops from scaleForItem to scaleForItem * scaleFactor.
            ScaledPosition pos = new ScaledPosition((int) (currentX - offsetPercentage * marginForItem - itemWidth),
                    (float) (scaleForItem * (1 - (1 - scaleFactor) * offsetPercentage)));

            // Inserting at 0 keeps positions in ascending layout index, matching posi + i below.
            positions.add(0, pos);
            startX = (int) (currentX - marginForItem);

            // Once past the left edge, this item is pinned unshifted at full step scale and no
            // further items are laid out.
            if (startX < 0) {
                pos.position = (int) (startX + marginForItem - itemWidth);
                pos.scale = (float) scaleForItem;
                break;
            }
        }

        // Add first visible item at the end
        if (firstItemOffset < itemCount) {
            // The item at firstItemOffset enters from the right: at itemShift 0 its left edge is
            // at contentWidth, off screen.
            positions.add(new ScaledPosition(contentWidth - itemShift, 1));
        } else {
            // At the maximum offset, firstItemOffset equals itemCount, which has no item, so the
            // last index becomes the front.
            firstItemOffset = previousItemOffset;
        }

        int itemsSize = positions.size();
        // Layout index of positions.get(0). For example, firstItemOffset 4 with 3 positions gives
        // posi 2, covering 2..4.
        int posi = firstItemOffset - (itemsSize - 1);

        // Remove Views not visible anymore
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View childAt = getChildAt(i);
            int positionForIndex = mirrorPosition(i);

            if (positionForIndex > firstItemOffset || positionForIndex < posi) {
                removeAndRecycleView(childAt, recycler);
            }
        }

        // Everything left is detached so the loop can re-add it in order; addView appends, so the
        // front item draws on top of the scaled ones.
        detachAndScrapAttachedViews(recycler);

        // add or attach to layout
        for (int i = 0; i < itemsSize && i < positions.size(); i++) {
            View childAt;
            int position = mirrorPosition(posi + i);

            childAt = recycler.getViewForPosition(position);
            ScaledPosition pos = positions.get(i);

            addView(childAt);

            // Measure children
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childAt.getLayoutParams();

            // Every child gets exactly itemWidth x itemHeight minus its margins, whatever its own
            // layout params ask.
            childAt.measure(
                    View.MeasureSpec.makeMeasureSpec(itemWidth - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY));

            int top = getPaddingTop();
            int left = pos.position;

            layoutDecoratedWithMargins(childAt, left, top, left + itemWidth, top + itemHeight);

            // Scale is applied after layout, so it changes only drawing, around the view's pivot,
            // not the laid-out bounds.
            childAt.setScaleX(pos.scale);
            childAt.setScaleY(pos.scale);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Snapping comes with the layout manager; callers need not attach a SnapHelper.
        this.snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }
}
