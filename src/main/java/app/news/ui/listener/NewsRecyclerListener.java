package app.news.ui.listener;

import com.welrino.base.widget.recyclerview.RecyclerViewX;
import com.welrino.news.ui.NewsActivity;

/**
 * Holds the activity; declares no methods of its own.
 */
public class NewsRecyclerListener implements RecyclerViewX.OnDataLoadListener {

    public final NewsActivity activity;

    public NewsRecyclerListener(NewsActivity activity) {
        this.activity = activity;
    }
}
