/*
 * Reacts to a tap on a search-history row by closing the search screen and passing the row's
 * search text to the function registered as SEARCH_SERVER.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ServerSearchActivity;
import com.welrino.server.ui.adapter.bean.HistorySearch;

import app.adapter.BaseBindingAdapter;
import app.common.utils.function.FunctionManager;

/**
 * 搜索框 列表点击
 */
public class SearchHistoryItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final ServerSearchActivity activity;

    public SearchHistoryItemClickListener(ServerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int pos, Object data) {
        final HistorySearch item = (HistorySearch) data;
        // The screen is finished before the search function is called with the stored text.
        activity.finish();
        FunctionManager.getInstance().callWithParam("SEARCH_SERVER", item.getSearch());
    }
}
