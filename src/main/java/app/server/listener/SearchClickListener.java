/*
 * Searches addresses by the typed city name. Blank input only shows a hint toast. Otherwise the
 * current address text shows a loading message and the presenter loads addresses for that name.
 */
package app.server.listener;

import android.view.View;

import app.databinding10.SelectAddressBaseBinding;
import app.util2.CommonUtils;

import com.welrino.server.ui.SelectAddressActivity;

public class SearchClickListener implements View.OnClickListener {
    public final SelectAddressActivity activity;

    @Override
    public void onClick(View view) {
        String city = activity.searchView.getSearchText();
        if (CommonUtils.isBlankString(city)) {
            activity.showToast("请输入城市名称（如：深圳市）");
            return;
        }
        SelectAddressBaseBinding binding = activity.viewDataBinding;
        binding.currentAddress.setText("正在加载...");
        activity.presenter.loadAddress(city);
        // Set after the request starts. The district list passes false to setInputError when row 0
        // is chosen.
        activity.inputError = true;
    }

    public SearchClickListener(SelectAddressActivity activity) {
        this.activity = activity;
    }
}
