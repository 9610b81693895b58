/*
 * Feeds each new news list into the news adapter and reattaches that adapter to the news list.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

import com.welrino.news.net.bean.HealthNewsData;

import java.util.List;

public class NewsListObserver implements Observer<List<HealthNewsData>> {

    public final HomeFragment fragment;

    public NewsListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<HealthNewsData> it) {
        List<HealthNewsData> newsList = it;
        fragment.getNewsAdapter(fragment).setItems(newsList);
        // Setting the adapter again makes the RecyclerView rebind all of its rows with the new
        // items.
        fragment.viewDataBinding.newsList.setAdapter(fragment.getNewsAdapter(fragment));
    }

}
