/*
 * Bridges RecyclerViewX refresh and load-more events to HealthNewsViewModel. A refresh resets
 * paging to page 0 and a load-more advances one page; both replies reach the list through the view
 * model's LiveData.
 */
package app.news.ui.listener;

import com.welrino.base.widget.recyclerview.RecyclerViewX;
import com.welrino.news.ui.NewsActivity;

import app.news.presenter.HealthNewsViewModel;

/**
 * Refreshes the news page's view model or loads its next page.
 */
public class NewsRecyclerListener implements RecyclerViewX.OnDataLoadListener {

    public final NewsActivity activity;

    public NewsRecyclerListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ((HealthNewsViewModel) NewsActivity.getRefreshViewModel(activity)).refresh();
    }

    @Override
    public void onLoadMore() {
        ((HealthNewsViewModel) NewsActivity.getLoadMoreViewModel(activity)).loadNextPage();
    }
}
