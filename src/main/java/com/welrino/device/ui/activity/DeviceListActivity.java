/*
 * Lists the devices bound to one role and lets the user bind or unbind each. The role arrives
 * through the CallbackRegistry key "SELECT_ROLE_DATA"; a bind action opens the bind screen, while
 * an unbind goes through a confirm dialog and the view model's updateBinding, whose result comes
 * back in onRoleListResponse. The list position picked for unbinding is carried in the dialog's
 * extra and in selectedType, and findDeviceData maps that position to a device and an account. A
 * bind success and the back button both ask "REFRESH_ROLE_LIST" to run, the back button only after
 * an unbind has succeeded.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.DeviceData;
import com.welrino.device.net.bean.RoleData;

import com.welrino.base.MvvmActivity;
import app.util.CallbackRegistry;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import app.common.utils.function.VoidFunction;
import app.main.device.data.presenter.DeviceListViewModel;
import app.device.adapter.DeviceListAdapter;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.ui.databinding.DeviceListBaseBinding;
import core.framework.global.config.GlobalConfig;
import app.ui.dialog.WarnDialog;

@Route(path = "/device/ui/activity/DeviceListActivity")
public class DeviceListActivity extends MvvmActivity<DeviceListBaseBinding, DeviceListViewModel> implements DeviceListViewModel.DeviceListView {

    /**
     * Set only by the "SELECT_ROLE_DATA" callback; it must be present before any device action or
     * response uses it.
     */
    public RoleData roleData;

    public DeviceListAdapter deviceAdapter;

    /**
     * List position of the device chosen for unbinding; -1 until a confirm sets it, and
     * findDeviceData returns null for it.
     */
    public int selectedType = -1;

    public WarnDialog confirmDialog;

    /**
     * Becomes true after a successful unbind, so leaving the screen tells the role list to reload.
     */
    public boolean roleUpdated;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_device_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        roleUpdated = false;

        confirmDialog = new WarnDialog(this);
        // The text is stored on the dialog and also written to its prompt view when that view
        // already exists, so both cases show it.
        confirmDialog.message = "确定解除绑定该设备吗？";
        TextView messageView = confirmDialog.promptView;
        if (messageView != null) {
            messageView.setText("确定解除绑定该设备吗？");
        }
        confirmDialog.listener = new WarnDialog.WarnDialogListener() {
            @Override
            public void onConfirm() {
                // The position stored in extra by the adapter's unbind action is kept in
                // selectedType, so the response handler can later clear the same account. For
                // example, position 1 looks up device map key 3.
                selectedType = (Integer) confirmDialog.extra;
                DeviceData deviceData = findDeviceData(selectedType, false);
                if (deviceData != null) {
                    deviceData.setUserId(GlobalConfig.userData.userId);
                    // Operation 2, together with the current user's id, is what this request sends
                    // for an unbind.
                    deviceData.setOpertate(2);
                    viewModel.updateBinding(deviceData);
                }
            }

            @Override
            public void onCancel() {

            }
        };

        viewDataBinding.titleBar.setTitle(StringIds.ls_bind_device);
        viewDataBinding.titleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role list reloads only when this screen changed a binding, then the screen
                // closes.
                if (roleUpdated) {
                    FunctionManager.getInstance().call("REFRESH_ROLE_LIST");
                }
                DeviceListActivity.this.finish();
            }
        });

        deviceAdapter = new DeviceListAdapter();

        deviceAdapter.listener = new DeviceListAdapter.DeviceActionListener() {
            @Override
            public void onDeviceAction(int type, boolean bind) {
                // An unbind goes through the confirm dialog with the position in extra; a bind
                // opens the bind screen with the position as "type" and the role's id as "bindId".
                if (!bind) {
                    confirmDialog.extra = type;
                    confirmDialog.show();
                } else {
                    ARouter.getInstance().build("/device/ui/activity/BindDeviceActivity")
                            .withInt("type", type)
                            .withString("bindId", roleData.getId())
                            .navigation();
                }
            }
        };

        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewDataBinding.recyclerView.setAdapter(deviceAdapter);

        CallbackRegistry.getInstance().register(new ParamFunction("SELECT_ROLE_DATA") {
            @Override
            public void invokeFunction(Object param) {
                RoleData data = (RoleData) param;
                roleData = data;
                // Stores the role and shows its accounts in the adapter at once.
                deviceAdapter.updateAccounts(data);
            }
        });

        FunctionManager functionManager = FunctionManager.getInstance();
        // Named "BIND_DEVICE_SUCCESS" in FunctionManager so the bind screen can close this list
        // and trigger a role list reload once its bind succeeds.
        BaseFunction bindSuccessFunction = new VoidFunction("BIND_DEVICE_SUCCESS") {
            @Override
            public void invoke() {
                DeviceListActivity.this.finish();
                FunctionManager.getInstance().call("REFRESH_ROLE_LIST");
            }
        };
        functionManager.functions.put(bindSuccessFunction.getFunctionName(), bindSuccessFunction);
    }

    @Override
    public void onRoleListResponse(PublicResponse<RoleData> result) {
        // This response's code is a string, so it is compared as "200" rather than as a number.
        if ("200".equals(result.getCode())) {
            roleUpdated = true;
            // Passing true clears the account matching the unbound position on the role, so the
            // refreshed adapter no longer shows it.
            findDeviceData(selectedType, true);
            deviceAdapter.updateAccounts(roleData);
            deviceAdapter.notifyDataSetChanged();
        } else {
            showToast(result.getMessage());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the role callback and the bind-success function that onCreate registered, so
        // neither reaches this closed screen.
        CallbackRegistry registry = CallbackRegistry.getInstance();
        registry.values.remove("SELECT_ROLE_DATA");
        registry.callbacks.put("SELECT_ROLE_DATA", null);
        FunctionManager.getInstance().functions.put("BIND_DEVICE_SUCCESS", null);
    }

    /**
     * Looks up the device of the given list position; when update is set,
     * also clears the matching account on the role.
     */
    public final DeviceData findDeviceData(int type, boolean update) {
        // Positions 0 to 3 map to device map keys 2, 3, 4 and 1, and to the phone, iMac, GPRS and
        // measure accounts. Any other position returns null and changes nothing. roleData must not
        // be null.
        DeviceData deviceData = null;
        if (type == 0) {
            deviceData = roleData.getDeviceDataMap().get(2);
            if (update) roleData.setPhoneAccount(null);
        } else if (type == 1) {
            deviceData = roleData.getDeviceDataMap().get(3);
            if (update) roleData.setiMacAccount(null);
        } else if (type == 2) {
            deviceData = roleData.getDeviceDataMap().get(4);
            if (update) roleData.setGprsAccount(null);
        } else if (type == 3) {
            deviceData = roleData.getDeviceDataMap().get(1);
            if (update) roleData.setMeasureAccount(null);
        }
        return deviceData;
    }

    @Override
    public DeviceListViewModel getViewModel() {
        // Returns a new view model each time it is called.
        return new DeviceListViewModel();
    }

}
