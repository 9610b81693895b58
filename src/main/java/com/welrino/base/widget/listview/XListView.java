/*
 * Extends ListView with a pull-down header that starts a refresh and a pull-up footer that starts
 * a load more. onTouchEvent turns finger travel into header height at the top or footer bottom
 * margin at the bottom. On release it starts a refresh or load once a threshold is passed and
 * reports it through XListViewListener. computeScroll then animates the header or footer back with
 * one shared Scroller. Callers end the work with stopRefresh, stopLoadMore or onRefreshComplete.
 */
package com.welrino.base.widget.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.base.Ids;
import app.ui.list.ItemClickListenerBase;
import app.ui.list.XListFooter;
import app.ui.list.XListHeader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Selects which value computeScroll animates: the header's visible height or the footer's
     * bottom margin.
     */
    private final static int SCROLLBACK_HEADER = 0;
    private final static int SCROLLBACK_FOOTER = 1;

    private final static int SCROLL_DURATION = 400; // scroll back duration
    /**
     * This is the footer bottom margin, in pixels, that a pull up must exceed to start a load
     * more.
     */
    private final static int PULL_LOAD_MORE_DELTA = 50; // when pull up > 50px
    /**
     * Finger travel is divided by this factor, so a 90 px drag changes the header height or footer
     * margin by 50 px.
     */
    private final static float OFFSET_RADIO = 1.8f;

    /**
     * -1 means no touch position has been recorded yet. onTouchEvent sets it from the first event
     * and resets it when a gesture ends.
     */
    public float lastY = -1;
    public Scroller scroller;
    public OnScrollListener scrollListener;
    public XListViewListener listener;

    public boolean pullRefreshEnabled = true;

    public boolean pullLoadEnabled;
    public boolean refreshing = false;
    public boolean pullLoading;

    public RelativeLayout headerContent;
    public TextView headerTimeView;
    /**
     * Measured once after the header's first layout; until then it is 0.
     */
    public int headerHeight;
    public RelativeLayout footerContent;

    public boolean footerAdded = false;

    // -- header view
    public XListHeader headerView;
    public XListFooter footerView;

    public int scrollTarget;

    /**
     * Holds the latest total from onScroll, used to tell when the last row is visible.
     */
    public int totalItemCount;

    public TextView headerLastTimeView;

    public XListView(Context context) {
        super(context);
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Calls super so that this view itself receives scroll events. The overridden
        // setOnScrollListener only stores the caller's listener for forwarding.
        super.setOnScrollListener(this);

        headerView = new XListHeader(context);
        headerContent = (RelativeLayout) headerView.findViewById(Ids.xlistview_header_content);
        headerTimeView = (TextView) headerView.findViewById(Ids.xlistview_header_time);
        TextView headerHint = (TextView) headerView.findViewById(Ids.xlistview_header_hint_textview);
        headerLastTimeView = (TextView) headerView.findViewById(Ids.xlistview_header_lasttime);
        addHeaderView(headerView);


        footerView = new XListFooter(context);
        footerContent = (RelativeLayout) footerView.findViewById(Ids.xlistview_footer_content);
        TextView footerHint = (TextView) footerView.findViewById(Ids.xlistview_footer_hint_textview);

        // Reads the header content height once it has been laid out, then removes itself so later
        // layouts leave headerHeight unchanged. Below API 16 the older removal method is used.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        headerHeight = headerContent.getHeight();
                        if (Build.VERSION.SDK_INT < 16) {
                            headerView.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        } else {
                            headerView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                    }
                });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // footerAdded ensures the footer is added only once, before the first adapter is set,
        // however often setAdapter is called.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView);
        }
        super.setAdapter(adapter);
    }

    /**
     * delta may be negative, which shrinks the header. The header state changes only while not
     * refreshing: 1 once the visible height exceeds headerHeight, 0 otherwise. For example, height
     * 40, headerHeight 60 and delta 36 give 76, so state 1. The list stays scrolled to its first
     * row while the header changes.
     */
    @SuppressLint("NewApi")
    public final void updateHeaderHeight(float delta) {
        if (!pullRefreshEnabled) {
            return;
        }
        headerView.setVisiableHeight((int) delta
                + headerView.getVisiableHeight());
        if (pullRefreshEnabled && !refreshing) {
            if (headerView.getVisiableHeight() > headerHeight) {
                headerView.setState(1);
            } else {
                headerView.setState(0);
            }
        }
        smoothScrollToPositionFromTop(0, 0);

    }

    /**
     * Animates the header from its current height over 400 ms: to 0 when idle, or back to
     * headerHeight while refreshing. A refreshing header at or below headerHeight is left as it
     * is. For example, refreshing with height 90 and headerHeight 60 scrolls by -30 to reach 60.
     */
    public final void resetHeaderHeight() {
        int height = headerView.getVisiableHeight();
        if (height == 0) {
            return;
        }
        if (refreshing) {
            if (height <= headerHeight) {
                return;
            }
        }
        int finalHeight = 0; // default: scroll back to dismiss header.
        if (refreshing) {
            finalHeight = headerHeight;
        }
        scrollTarget = SCROLLBACK_HEADER;
        scroller.startScroll(0, height, 0, finalHeight - height,
                SCROLL_DURATION);
        invalidate();
    }

    public void startFooterLoading() {
        footerView.setState(3);
    }

    @Override
    public void computeScroll() {
        // On each frame while the scroller runs, its current Y becomes the header height or footer
        // margin, and postInvalidate requests the next frame. An XListViewScrollListener is told
        // about every frame.
        if (scroller.computeScrollOffset()) {
            if (scrollTarget == SCROLLBACK_HEADER) {
                headerView.setVisiableHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();

            if (scrollListener instanceof XListViewScrollListener) {
                ((XListViewScrollListener) scrollListener).onScrollChanged(this);
            }
        }
        super.computeScroll();
    }

    public void startLoadMore() {
        // pullLoading is set so that later pulls and footer clicks do not start another load while
        // this one runs.
        pullLoading = true;
        footerView.setState(2);
    }

    public void startRefresh() {
        refreshing = true;
        headerView.setState(2);
    }

    public void stopLoadMore() {
        // Acts only while a load is running, so extra calls leave the footer state alone.
        if (pullLoading) {
            pullLoading = false;
            footerView.setState(0);
        }
    }

    public void stopRefresh() {
        // refreshing is cleared before resetHeaderHeight, so the header collapses to 0 rather than
        // stopping at headerHeight.
        if (refreshing) {
            refreshing = false;
            resetHeaderHeight();
        }
    }

    /**
     * Ends both a pull refresh and a load more.
     */
    public void finishRefresh() {
        stopRefresh();
        stopLoadMore();
    }

    /**
     * Creates a new formatter on each call, using the default locale and time zone.
     */
    private String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(new Date());
    }

    private void setRefreshTime(String time) {
        headerTimeView.setText(time);
    }

    public XListFooter getFooterView() {
        return footerView;
    }

    public TextView getHeaderTimeView() {
        return headerTimeView;
    }

    public XListHeader getHeaderView() {
        return headerView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The total is stored before forwarding, because onTouchEvent compares it with the last
        // visible position.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Tracking starts from the first event seen, so a move without a preceding down gives
            // a delta of 0.
            if (lastY == -1) {
                lastY = ev.getRawY();
            }

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A positive delta means the finger moved down. At the top, the header grows
                    // on a downward pull, and an upward move shrinks it while any of it is
                    // showing.
                    final float deltaY = ev.getRawY() - lastY;
                    lastY = ev.getRawY();
                    if (getFirstVisiblePosition() == 0
                            && (headerView.getVisiableHeight() > 0 || deltaY > 0)) {
                        updateHeaderHeight(deltaY / OFFSET_RADIO);
                        if (scrollListener instanceof XListViewScrollListener) {
                            ((XListViewScrollListener) scrollListener).onScrollChanged(this);
                        }
                    } else if (getLastVisiblePosition() == totalItemCount - 1
                            && (footerView.getBottomMargin() > 0 || deltaY < 0)) {
                        // An upward move gives a negative delta, so the margin grows: a 90 px
                        // upward drag adds 50 px, truncated to int. The footer state changes only
                        // when load more is enabled and none is running, but the margin is always
                        // applied.
                        float deltaBottomMargin = -deltaY / OFFSET_RADIO;
                        int margin = footerView.getBottomMargin()
                                + (int) deltaBottomMargin;
                        if (pullLoadEnabled && !pullLoading) {
                            if (margin > PULL_LOAD_MORE_DELTA) {
                                footerView.setState(1);
                            } else {
                                footerView.setState(0);
                            }
                        }
                        footerView.setBottomMargin(margin);
                    }
                    break;
                // Any other action, including up and cancel, ends the drag. A header pulled past
                // headerHeight starts a refresh and notifies the listener before resetHeaderHeight
                // runs, so the reset settles at headerHeight; otherwise the header collapses.
                default:
                    lastY = -1; // reset
                    if (getFirstVisiblePosition() == 0) {
                        if (pullRefreshEnabled && !refreshing
                                && headerView.getVisiableHeight() > headerHeight) {
                            startRefresh();
                            if (listener != null) {
                                listener.onRefresh();
                            }
                        }
                        resetHeaderHeight();
                    } else if (getLastVisiblePosition() == totalItemCount - 1) {
                        if (pullLoadEnabled
                                && footerView.getBottomMargin() > PULL_LOAD_MORE_DELTA
                                && !pullLoading) {
                            startLoadMore();
                            if (listener != null) {
                                listener.onLoadMore();
                            }
                        }
                        int bottomMargin = footerView.getBottomMargin();
                        if (bottomMargin > 0) {
                            scrollTarget = SCROLLBACK_FOOTER;
                            scroller.startScroll(0, bottomMargin, 0,
                                    -bottomMargin, SCROLL_DURATION);
                            invalidate();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        // The parent's handling is guarded the same way, so an exception there also counts as
        // consumed.
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Ends both operations and writes the current date and time into the header's time view.
     */
    public void onRefreshComplete() {
        stopRefresh();
        stopLoadMore();
        setRefreshTime(getCurrentTime());
    }

    /**
     * Ends a pull refresh or a load more, whichever is running.
     */
    public void stopLoading() {
        onRefreshComplete();
    }

    /**
     * The footer says there is no more data.
     */
    public void showNoMoreData() {
        startFooterLoading();
    }


    /**
     * Does not call super, so the list's own listener stays this view, which forwards each event
     * to l.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }


    /**
     * Registers an ItemClickListenerBase as the list's item click listener.
     */
    public void setOnItemClickListener(@Nullable ItemClickListenerBase listener) {
        super.setOnItemClickListener(listener);
    }


    /**
     * Applies one colour to the header and footer hints, both time views and both progress bars.
     * The progress tint needs API 21 or later.
     */
    public void setHintTextColor(int color) {
        getHeaderView().getHintView().setTextColor(color);
        getFooterView().getHintView().setTextColor(color);
        getHeaderTimeView().setTextColor(color);
        getHeaderView().getProgressBar().setIndeterminateTintList(ColorStateList.valueOf(color));
        getFooterView().getProgressBar().setIndeterminateTintList(ColorStateList.valueOf(color));
        headerLastTimeView.setTextColor(color);
    }


    public void setPullLoadEnable(boolean enable) {
        // Disabling hides the footer content and drops its click handler. Enabling clears
        // pullLoading, so a load still running is no longer tracked. It also resets the footer to
        // state 0 and lets a footer click start a load unless one is running.
        pullLoadEnabled = enable;
        if (!pullLoadEnabled) {
            footerContent.setVisibility(View.GONE);
            footerView.hideContent();
            footerView.setOnClickListener(null);
        } else {
            pullLoading = false;
            footerView.showContent();
            footerView.setState(0);
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pullLoading) {
                        return;
                    }
                    startLoadMore();
                    if (listener != null) {
                        listener.onLoadMore();
                    }
                }
            });
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        // Only toggles the header content; updateHeaderHeight separately ignores drags while
        // refresh is disabled.
        pullRefreshEnabled = enable;
        if (!pullRefreshEnabled) {
            headerContent.setVisibility(View.GONE);
        } else {
            headerContent.setVisibility(View.VISIBLE);
        }
    }

    public void setXListViewListener(XListViewListener l) {
        listener = l;
    }

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * onScrollChanged is called on each header drag move and on each animation frame in
     * computeScroll.
     */
    public interface XListViewScrollListener extends OnScrollListener {
        void onScrollChanged(View view);
    }
}
