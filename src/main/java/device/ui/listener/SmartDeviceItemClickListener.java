/*
 * Handles taps on the smart device list by making the tapped entry the current role and
 * highlighting only that entry. It also scrolls to the entry and reloads the function menu for the
 * role's device type.
 */
package device.ui.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.ui.databinding.SmartDeviceBaseBinding;
import com.welrino.device.net.bean.RoleData;
import com.welrino.device.ui.activity.SmartDeviceActivity;
import com.welrino.device.ui.adapter.bean.SmartDevice;
import app.device.adapter.SmartDeviceAdapter;

/**
 *
 * 设备点击事件
 */
public class SmartDeviceItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final SmartDeviceActivity activity;

    public SmartDeviceItemClickListener(SmartDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int itemPosition, Object dataModel) {
        SmartDevice smartDevice = (SmartDevice) dataModel;
        // The role is taken from roleList at the tapped position, so roleList and the adapter's
        // list must share order and length.
        activity.currentRole = activity.roleList.get(itemPosition);
        SmartDeviceAdapter adapter = activity.roleAdapter;
        for(int index = 0; index < adapter.dataList.size(); index++){
            ((SmartDevice) adapter.dataList.get(index)).setDeviceClicked(index == itemPosition);
        }
        adapter.notifyDataSetChanged();
        activity.viewDataBinding.deviceList.smoothScrollToPosition(itemPosition);
        BaseBindingAdapter roleAdapter = activity.functionAdapter;
        // Menu entries come from getFunctionNames for the role's communicatDevtype.
        // SmartDeviceMenuClickListener then acts on them by position.
        roleAdapter.setDataList(activity.getFunctionNames(activity.currentRole.getCommunicatDevtype()));
        activity.functionAdapter.notifyDataSetChanged();
    }
}
