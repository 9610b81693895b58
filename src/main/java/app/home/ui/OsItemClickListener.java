/*
 * Routes a tap in the home screen's horizontal OsData list by position alone. Positions 0, 1 and 2
 * open the station, shop and merchant pages, and any later position does nothing.
 */
package app.home.ui;

import android.view.View;

import com.welrino.user.adapter.bean.OsData;

import app.common.utils.adapter.BaseRecyclerAdapter;

public class OsItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public OsItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object t) {
        OsData item = (OsData) t;
        // Example: a tap on the second row, position 1, opens the shop info route.
        if (position == 0) {
            HomeFragment.openStation(fragment, "/station/ui/activity/StationInfoActivity");
        } else if (position == 1) {
            HomeFragment.openShop(fragment, "/shop/ui/activity/ShopInfoActivity");
        } else if (position == 2) {
            HomeFragment.openMerchant(fragment, "/server/ui/MerchantInfoActivity");
        }
    }

}
