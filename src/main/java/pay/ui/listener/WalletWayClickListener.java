/*
 * Records the tapped recharge way on the wallet activity and marks it as the only selected entry
 * in the way list.
 */
package pay.ui.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import com.welrino.pay.ui.WalletActivity;
import com.welrino.pay.ui.adapter.bean.RechargeWayData;

import java.util.List;

public class WalletWayClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final WalletActivity activity;

    public WalletWayClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i, Object o) {
        RechargeWayData way = (RechargeWayData) o;
        activity.selectedWay = way;
        List<RechargeWayData> ways = WalletActivity.getWayAdapter(activity).getDataList();
        // Each entry's flag is set from index equality, e.g. tapping index 1 clears 0 and 2, so
        // only the tapped way stays selected.
        for (int index = 0; index < ways.size(); index++) {
            ways.get(index).setSelected(i == index);
        }
        WalletActivity.getWayAdapter(activity).notifyDataSetChanged();
    }
}
