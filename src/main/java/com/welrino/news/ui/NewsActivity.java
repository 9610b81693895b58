/*
 * Shows a scrolling list of health news: the view model supplies data through LiveData, a
 * multi-type adapter renders it, and separate listener classes handle back, item clicks, scroll
 * loading and data changes. onCreate wires the title bar, adapter, divider, load listener and
 * observer, then asks the view model to refresh. The listener classes reach the adapter and view
 * model through the static accessors. The refresh, load-more and success hooks move the list
 * footer and the refresh indicator.
 */
package com.welrino.news.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.AbstractLiveDataActivity;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.ids.DrawableIds;
import app.ids.NewsIds;
import app.main.resources.StringIds;
import app.news.adapter.NullSafeNewsMultiTypeAdapter;
import app.news.databinding.NewsListBindingBase;
import app.news.ui.listener.BackClickListener;
import app.news.ui.listener.NewsDataObserver;
import app.news.ui.listener.NewsItemClickListener;
import app.news.ui.listener.NewsRecyclerListener;
import app.news.presenter.HealthNewsViewModel;

/**
 * 健康资讯
 */
@Route(path = "/news/ui/NewsActivity")
public class NewsActivity extends AbstractLiveDataActivity<NewsListBindingBase, HealthNewsViewModel> {

    /**
     * Created in onCreate, so it is null before then; adapterOf returns it as is.
     */
    public NullSafeNewsMultiTypeAdapter mAdapter;

    // Accessors used by the listener classes
    public static NullSafeNewsMultiTypeAdapter adapterOf(NewsActivity activity) {
        return activity.mAdapter;
    }

    /**
     * This and the three view-model accessors below all return the same instance, widened to
     * NewsBaseViewModel.
     */
    public static NewsBaseViewModel viewModelOf(NewsActivity activity) {
        return activity.viewModel;
    }

    public static NewsBaseViewModel viewModelFor(NewsActivity activity) {
        return activity.viewModel;
    }

    public static NewsBaseViewModel getRefreshViewModel(NewsActivity activity) {
        return activity.viewModel;
    }

    public static NewsBaseViewModel getLoadMoreViewModel(NewsActivity activity) {
        return activity.viewModel;
    }

    @Override
    public int getLayoutId() {
        return NewsIds.activity_news;
    }

    @Override
    public Class<HealthNewsViewModel> getViewModelClass() {
        return HealthNewsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.backTitleBar.setTitle(StringIds.news_title);
        binding.backTitleBar.setOnClickBackListener(new BackClickListener(this));

        mAdapter = new NullSafeNewsMultiTypeAdapter();
        mAdapter.setOnItemClickListener(new NewsItemClickListener(this));
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between rows of a
        // vertical list.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        itemDecoration.setDrawable(this.getDrawable(DrawableIds.news_line_bg));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setOnDataLoadListener(new NewsRecyclerListener(this));
        // The observer is registered with the activity as lifecycle owner, and before refresh is
        // called, so the first page reaches it.
        viewModel.getNewsLiveData().observe(this, new NewsDataObserver(this));
        viewModel.refresh();
    }

    /**
     * The offset is ignored; only the footer goes back to its normal state.
     */
    public void onLoadMore(String offset) {
        binding.recyclerView.showNormalFooter();
    }

    /**
     * The offset is ignored here too; this only ends the pull-to-refresh indicator.
     */
    public void onRefresh(String offset) {
        binding.recyclerView.finishRefresh();
    }

    /** The view model's success message comes when every page is loaded (or the page asked for is empty). */
    @Override
    public void onSuccess(String msg) {
        binding.recyclerView.showNoMoreData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static String pageUrlOf(NewsActivity activity, String offset) {
        return activity.viewModel.getNewsPageUrl(offset);
    }
}
