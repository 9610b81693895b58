/*
 * Routes a tap on a home function-grid tile to a destination page, chosen by the tile's
 * FunctionData type code. Most types go through a HomeFragment helper that hands the route path to
 * turnIn. Type 9 builds an ARouter request directly so that it can pass the tile's title.
 */
package app.home.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.user.adapter.bean.FunctionData;

import app.common.utils.adapter.BaseRecyclerAdapter;

public class FunctionItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public FunctionItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object t) {
        FunctionData item = (FunctionData) t;
        // Example: a tile with type 4 opens the location route. A type with no case, such as 0 or
        // 11, falls through and the tap does nothing.
        switch (item.getFunctionType()) {
            case 1:
                HomeFragment.openMessage(fragment, "/message/ui/MessageActivity");
                break;
            case 2:
                HomeFragment.openMeasure(fragment, "/measure/HealthActivity");
                break;
            case 3:
                HomeFragment.openHealthData(fragment, "/health/HealthDataActivity");
                break;
            case 4:
                HomeFragment.openLocation(fragment, "/location/ui/LocationActivity");
                break;
            case 5:
                HomeFragment.openLocationLocus(fragment, "/location/ui/LocationLocusActivity");
                break;
            case 6:
                HomeFragment.openServer(fragment, "/server/ui/ServerActivity");
                break;
            case 7:
                HomeFragment.openFamilyDoctor(fragment, "/doctor/ui/activity/FamilyDoctorActivity");
                break;
            case 9:
                // Opens a shared empty page and passes the tile title, resolved from its resource
                // id, as the emptyTitle extra.
                ARouter.getInstance().build("/common/ui/EmptyActivity").withString("emptyTitle", fragment.getString(item.getTitleResId())).navigation();
                break;
            case 10:
                HomeFragment.openNursing(fragment, "/nursing/ui/NursingRecordActivity");
                break;
            case 8:
                HomeFragment.openNews(fragment, "/news/ui/NewsActivity");
                break;
        }
    }

}
