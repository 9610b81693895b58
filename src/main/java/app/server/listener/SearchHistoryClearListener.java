/*
 * Clears the search history both in the database and in the on-screen list, so the two stay in
 * step.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.greendao.ServerDaoManager;
import com.welrino.server.ui.ServerSearchActivity;
import com.welrino.server.ui.adapter.bean.HistorySearch;

import java.util.List;

/**
 * 清除搜索记录
 */
public class SearchHistoryClearListener implements View.OnClickListener {

    public final ServerSearchActivity activity;

    public SearchHistoryClearListener(ServerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every stored HistorySearch row is deleted first. Then the adapter's list is emptied in
        // place and the adapter is refreshed.
        ServerDaoManager.getInstance().deleteAll(HistorySearch.class);
        List<HistorySearch> list = activity.adapter.getDataList();
        list.removeAll(list);
        activity.adapter.notifyDataSetChanged();
    }
}
