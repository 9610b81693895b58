/*
 * Routes taps on the role function menu, by position, to a route for the current role. If no role
 * is current, it only shows a toast.
 */
package device.ui.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.util.CallbackRegistry;
import app.util2.CommonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.device.ui.activity.SmartDeviceActivity;

/**
 *
 * 角色菜单点击事件
 */
public class SmartDeviceMenuClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final SmartDeviceActivity activity;

    public SmartDeviceMenuClickListener(SmartDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int itemPosition, Object dataModel) {
        String item = (String) dataModel;
        if(activity.currentRole == null){
            CommonUtils.showToast(activity, "未选中角色或角色不存在！");
        }else {
            // Position 0 dispatches the current role under SELECT_ROLE_DATA and opens the
            // DeviceListActivity route. Positions 1 to 3 navigate through ARouter, and any other
            // position does nothing.
            if(itemPosition == 0){
                CallbackRegistry.getInstance().dispatch("SELECT_ROLE_DATA", activity.currentRole);
                activity.turnIn("/device/ui/activity/DeviceListActivity");
            }
            else if(itemPosition == 1){
                // The WearableDeviceActivity route receives the role's communicatId as
                // communicateId and its communicatDevtype as communicateType.
                ARouter.getInstance()
                        .build("/device/ui/activity/WearableDeviceActivity")
                        .withString("communicateId", activity.currentRole.getCommunicatId())
                        .withInt("communicateType", activity.currentRole.getCommunicatDevtype())
                        .navigation();
            }
            else if(itemPosition == 2){
                // The HealthSetActivity route receives only communicateId; no communicateType is
                // passed.
                ARouter.getInstance()
                        .build("/device/ui/activity/HealthSetActivity")
                        .withString("communicateId", activity.currentRole.getCommunicatId())
                        .navigation();
            }
            else if(itemPosition == 3){
                // The CloudPhoneActivity route receives the same two extras as the
                // WearableDeviceActivity route.
                ARouter.getInstance()
                        .build("/device/ui/activity/CloudPhoneActivity")
                        .withString("communicateId", activity.currentRole.getCommunicatId())
                        .withInt("communicateType", activity.currentRole.getCommunicatDevtype())
                        .navigation();
            }

        }
    }
}
