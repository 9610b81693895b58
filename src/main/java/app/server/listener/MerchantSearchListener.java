/*
 * Starts a fresh merchant search: it clears the loaded merchants and page records, resets paging
 * to page 0 with the new search text and asks the view model to load again.
 */
package app.server.listener;

import com.welrino.server.net.bean.MerchantData;
import com.welrino.server.ui.MerchantInfoActivity;

import app.search.popup.MerchantSearchView;

import java.util.List;

/**
 * 搜索框
 */
public class MerchantSearchListener implements MerchantSearchView.MerchantSearchListener {

    public final MerchantInfoActivity activity;

    public MerchantSearchListener(MerchantInfoActivity activity) {
        this.activity = activity;
    }

    public void onSearch(String searchText) {
        List<MerchantData> list = activity.merchants;
        // Old results and page records are cleared before the load, so results for the new text
        // are not appended to the previous ones.
        list.removeAll(list);
        activity.merchantPages.clear();
        activity.params.setPage(0);
        activity.params.setCondition(searchText);
        activity.viewModel.loadMerchantInfo(activity.params);
    }

}
