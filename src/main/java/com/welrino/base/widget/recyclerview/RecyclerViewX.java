/*
 * Wraps a RecyclerView, a SwipeRefreshLayout and a load-more footer inside a NestedScrollView,
 * inflated from layout_recycler_x through the binding base class. A pull-down reaches onRefresh,
 * which forwards to the listener. Reaching the bottom of the scroll view, or tapping the footer
 * text, switches the footer to its spinner and calls onLoadMore. The caller ends each cycle with
 * finishRefresh, showNoMoreData or showNormalFooter, which put the footer back to text. The two
 * enable flags gate both the views and the callbacks, and every method reads viewDataBinding.
 */
package com.welrino.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.base.R;
import app.databinding.RecordListBindingBase;
import app.core.base.widget.callback.IRecyclerViewX;
import app.ui.base.BindingLayout;
import app.core.log.LogUtil;

/**
 * Hosts pull-to-refresh and load-more around a RecyclerView inside a NestedScrollView. Refresh and
 * load-more call the OnDataLoadListener that is set.
 */
public class RecyclerViewX extends BindingLayout<RecordListBindingBase> implements IRecyclerViewX, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Log tag used when a refresh or load-more request is dropped because its flag is off.
     */
    public String tag = RecyclerViewX.class.getSimpleName();
    
    /**
     * Setting this public field directly skips swipeRefresh.setEnabled, so the pull gesture and
     * onRefresh can disagree. Use setRefreshEnable to keep them in step.
     */
    public boolean refreshEnable = true;
    public boolean loadMoreEnable = true;

    /**
     * May be null. Each call site checks it first, so with no listener a load-more only changes
     * the footer.
     */
    public OnDataLoadListener onDataLoadListener;

    public RecyclerViewX(Context context) {
        super(context);
    }

    public RecyclerViewX(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewX(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecyclerViewX(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 添加滚动改变监听
     */
    public void addOnScrollChangeListener(RecyclerView.OnScrollListener onScrollChangeListener) {
        viewDataBinding.recyclerView.addOnScrollListener(onScrollChangeListener);
    }

    /**
     * 刷新完成
     */
    public void finishRefresh() {
        // Stops the spinner and also resets the footer to its normal hint, so a footer still
        // showing loading becomes tappable text again.
        stopRefresh();
        showNormalFooter();
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        viewDataBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * 没有更多数据
     */
    public void showNoMoreData() {
        // INVISIBLE rather than GONE keeps the footer's space in the layout while switching
        // between spinner and text.
        viewDataBinding.loadMoreBinding.progressBar.setVisibility(INVISIBLE);
        viewDataBinding.loadMoreBinding.messageText.setText(R.string.ls_xlistview_footer_hint_empty);
        viewDataBinding.loadMoreBinding.messageText.setVisibility(VISIBLE);
    }

    /**
     * 正常显示
     */
    public void showNormalFooter() {
        viewDataBinding.loadMoreBinding.progressBar.setVisibility(INVISIBLE);
        viewDataBinding.loadMoreBinding.messageText.setText(R.string.ls_xlistview_footer_hint_normal);
        viewDataBinding.loadMoreBinding.messageText.setVisibility(VISIBLE);
    }

    /**
     * 加载更多
     */
    public void showLoadingMore() {
        // Hiding the text while loading also stops taps on it, since invisible views get no touch
        // events.
        viewDataBinding.loadMoreBinding.progressBar.setVisibility(VISIBLE);
        viewDataBinding.loadMoreBinding.messageText.setVisibility(INVISIBLE);
    }

    /**
     * 设置刷新是否可用
     *
     * @param refreshEnable true 可以刷新，false 不能刷新
     */
    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
        // Disabling the SwipeRefreshLayout blocks the pull gesture itself, and onRefresh checks
        // the flag as a second guard.
        viewDataBinding.swipeRefresh.setEnabled(this.refreshEnable);
    }

    /**
     * 设置是否可以加载更多
     *
     * @param loadMoreEnable true 可以加载更多，false 不能加载更多
     */
    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
        // GONE removes the footer from the layout. The scroll and click handlers still read the
        // flag, so it is the flag that stops load-more, not the hidden view.
        viewDataBinding.loadMoreBinding.getRoot().setVisibility(this.loadMoreEnable ? VISIBLE : GONE);
    }

    @Override
    public void onRefresh() {
        // Refresh requests arriving while disabled are only logged and never reach the listener.
        if (refreshEnable) {
            if (onDataLoadListener != null) {
                onDataLoadListener.onRefresh();
            }
        } else {
            LogUtil.log(tag, "refreshEnable is false");
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        viewDataBinding.recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        viewDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 设置数据加载的监听，下拉刷新，上拉加载更多
     */
    public void setOnDataLoadListener(OnDataLoadListener listener) {
        onDataLoadListener = listener;
    }

    @Override
    public int getResId() {
        return R.layout.layout_recycler_x;
    }

    @Override
    public void initView() {
        super.initView();
        // Tapping the footer text is a manual load-more trigger, and the only one when the list is
        // too short to scroll.
        viewDataBinding.loadMoreBinding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreEnable) {
                    showLoadingMore();
                    if (onDataLoadListener != null) {
                        onDataLoadListener.onLoadMore();
                    }
                } else {
                    LogUtil.log(tag, "loadMoreEnable is false");
                }
            }
        });
        viewDataBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (loadMoreEnable) {
                    View contentView = v.getChildAt(0);
                    // Fires only when scrollY equals the maximum scroll, which is content height
                    // minus viewport height. For example, 2400 px of content in an 1800 px
                    // viewport fires at scrollY 600. Content shorter than the viewport gives a
                    // negative maximum that scrollY never reaches. Nothing here checks whether a
                    // load is already running, so each event landing at the bottom calls
                    // onLoadMore again.
                    if (scrollY == contentView.getMeasuredHeight() - v.getMeasuredHeight()) {
                        showLoadingMore();
                        if (onDataLoadListener != null) {
                            onDataLoadListener.onLoadMore();
                        }
                    }
                } else {
                    LogUtil.log(tag, "loadMoreEnable is false");
                }
            }
        });
        viewDataBinding.swipeRefresh.setColorSchemeResources(R.color.ls_jkez_focus);
        // Registers this view as the refresh listener, so the pull gesture lands in onRefresh
        // above.
        viewDataBinding.swipeRefresh.setOnRefreshListener(this);
        // Fixes a vertical linear layout; any other layout manager has to be set after initView.
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    
    /**
     * 数据加载监听
     */
    public interface OnDataLoadListener {
        void onRefresh();

        void onLoadMore();
    }
}
