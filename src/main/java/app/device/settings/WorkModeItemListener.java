/*
 * Marks the tapped work mode as selected in the owner's workModeAdapter and sends it as the
 * workmode func through warningPresenter.
 */
package app.device.settings;

import android.view.View;

import com.welrino.device.ui.adapter.bean.WorkModeSet;

import app.device.adapter.WorkModeAdapter;
import app.common.utils.adapter.BaseRecyclerAdapter;

public class WorkModeItemListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final BraceletSetFragment owner;

    public WorkModeItemListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View itemView, int pos, Object object) {
        WorkModeSet item = (WorkModeSet) object;
        WorkModeAdapter adapter = owner.workModeAdapter;
        // Every item is cleared, and each item whose mode equals the tapped one is selected again,
        // so items that repeat that mode would all show as selected.
        for (WorkModeSet upSet : adapter.dataList) {
            upSet.setSelected(false);
            if (upSet.getWorkMode() == item.getWorkMode()) {
                upSet.setSelected(true);
            }
        }
        adapter.notifyDataSetChanged();
        owner.modifyParams.setFunc("workmode");
        // The mode is sent as text, so mode 2 becomes the string 2 in the shared modifyParams.
        owner.modifyParams.setWorkModeSet("" + item.getWorkMode());
        owner.warningPresenter.queryWarningSet(owner.modifyParams);
    }
}
