/*
 * Observes the news list LiveData for NewsActivity. Each change puts the new list into the
 * activity's adapter and re-attaches that adapter to the recycler view. It then reads the view
 * model's pageIndex to tell the activity whether a refresh or a load-more has completed.
 */
package app.news.ui.listener;

import androidx.lifecycle.Observer;

import com.welrino.news.net.bean.HealthNewsData;
import com.welrino.news.ui.NewsActivity;

import app.news.databinding.NewsListBindingBase;
import app.news.presenter.HealthNewsViewModel;

import java.util.List;

public class NewsDataObserver implements Observer {

    public final NewsActivity activity;

    public NewsDataObserver(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The raw Observer gives an Object, so an emitted value that is not a list fails on this
        // unchecked cast.
        List<HealthNewsData> result = (List<HealthNewsData>) o;
        NewsActivity.adapterOf(activity).setItems(result);
        activity.binding.recyclerView.setAdapter(NewsActivity.adapterOf(activity));
        // The page reply ends the refresh (page 0) or the load-more (a later page).
        int page = ((HealthNewsViewModel) NewsActivity.viewModelOf(activity)).pageIndex;
        // The page number is passed as a string, for example "0" to onRefresh and "3" to
        // onLoadMore.
        if (page == 0) activity.onRefresh(String.valueOf(page)); else activity.onLoadMore(String.valueOf(page));
    }
}
