/*
 * Records the tapped recharge amount on the wallet activity and marks it as the only selected
 * entry in the amount list.
 */
package pay.ui.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import com.welrino.pay.ui.WalletActivity;
import com.welrino.pay.ui.adapter.bean.RechargeCountData;

import java.util.List;

public class RechargeCountClickListener implements BaseBindingAdapter.OnItemClickListener{
    public final WalletActivity activity;

    public RechargeCountClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i, Object o) {
        RechargeCountData rechargeCount = (RechargeCountData) o;
        activity.rechargeCount = rechargeCount;
        //设置当前选择的金额
        List<RechargeCountData> counts = WalletActivity.getCountAdapter(activity).getDataList();
        // Comparing each index with the tapped position clears every other flag, e.g. tapping
        // index 2 of 4 leaves only index 2 selected.
        for (int index = 0; index < counts.size(); index++) {
            counts.get(index).setSelected(index == i);
        }
        WalletActivity.getCountAdapter(activity).notifyDataSetChanged();
    }
}
