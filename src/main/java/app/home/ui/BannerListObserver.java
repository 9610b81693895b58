/*
 * Pushes each new OsData list from the view model into the fragment's horizontal list adapter.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

import com.welrino.user.adapter.bean.OsData;

import java.util.List;

public class BannerListObserver implements Observer<List<OsData>> {

    public final HomeFragment fragment;

    public BannerListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<OsData> it) {
        List<OsData> data = it;
        HomeFragment.getBannerAdapter(fragment).dataList = data;
        // A plain field assignment notifies nobody, so this full refresh is what redraws the list.
        HomeFragment.getBannerAdapter(fragment).notifyDataSetChanged();
    }

}
