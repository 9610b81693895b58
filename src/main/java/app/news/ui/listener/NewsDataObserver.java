package app.news.ui.listener;

import androidx.lifecycle.Observer;

import com.welrino.news.net.bean.HealthNewsData;
import com.welrino.news.ui.NewsActivity;

import app.news.databinding.NewsListBindingBase;

import java.util.List;

public class NewsDataObserver implements Observer {

    public final NewsActivity activity;

    public NewsDataObserver(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Unchecked cast: values must be lists of HealthNewsData. The adapter is set on the
        // RecyclerView again after every change.
        List<HealthNewsData> result = (List<HealthNewsData>) o;
        NewsActivity.adapterOf(activity).setItems(result);
        ((NewsListBindingBase) activity.binding).recyclerView.setAdapter(NewsActivity.adapterOf(activity));
    }
}
