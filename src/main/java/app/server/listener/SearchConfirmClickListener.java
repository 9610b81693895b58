/*
 * Confirms a server search. A non-blank keyword is added to the visible history list and saved to
 * the database. The screen then closes and the search text goes to the SEARCH_SERVER handler.
 */
package app.server.listener;

import android.view.View;

import app.common.utils.function.FunctionManager;
import app.util2.CommonUtils;

import com.welrino.server.greendao.ServerDaoManager;
import com.welrino.server.ui.ServerSearchActivity;
import com.welrino.server.ui.adapter.bean.HistorySearch;

import java.util.List;

public class SearchConfirmClickListener implements View.OnClickListener {

    public final ServerSearchActivity activity;

    @Override
    public void onClick(View view) {
        String keyword = activity.searchBar.getSearchText();
        if(!CommonUtils.isBlankString(keyword)){
            List<HistorySearch> historySearches = activity.adapter.getDataList();
            // The history entry is created with only the keyword and a null second value.
            HistorySearch history = new HistorySearch(keyword,null);
            historySearches.add(history);
            activity.adapter.notifyDataSetChanged();
            ServerDaoManager.getInstance().insertData(history);
        }
        activity.finish();

        // The text is read again after finish and sent even when blank, so that handler also
        // receives empty searches.
        FunctionManager.getInstance().callWithParam("SEARCH_SERVER", activity.searchBar.getSearchText());
    }

    public SearchConfirmClickListener(ServerSearchActivity activity) {
        this.activity = activity;
    }
}
