/*
 * Lists the user's roles and lets the user add, rename or pick one, or open a menu on it.
 * RoleViewModel loads the list on every resume. showRoleList turns each RoleData into a
 * SmartDevice row in the same order, so adapter positions index straight into roleList. One
 * InputDialog serves both add and rename, with its data field holding the mode. Confirmed names go
 * to a separately attached RoleOperatePresenter, whose success reloads the list. Picking a role
 * passes it through CallbackRegistry and opens the device list screen.
 */
package com.welrino.device.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;
import com.welrino.device.ui.adapter.bean.SmartDevice;

import core.framework.global.config.GlobalConfig;
import app.ui.dialog.InputDialog;
import app.core.feature.data.presenter.RoleViewModel;
import app.modules.device.logic.presenter.RoleOperatePresenter;
import app.device.adapter.RoleAdapter;
import app.device.popup.RoleOperatePopup;
import app.modules.deviceres.R;
import app.ui.databinding.RoleListBinding;
import com.welrino.base.MvvmActivity;
import app.adapter.BaseBindingAdapter;
import app.util.CallbackRegistry;
import app.common.utils.function.FunctionManager;
import app.util2.CommonUtils;
import app.format.DateFormatter;

import java.util.List;

@Route(path = "/device/ui/activity/RoleListActivity")
public class RoleListActivity extends MvvmActivity<RoleListBinding, RoleViewModel> implements RoleOperatePresenter.RoleOperateView, RoleViewModel.RoleListView {

    public InputDialog inputDialog;
    public RoleOperatePopup popupMenu;
    public RoleOperatePresenter presenter;
    public RoleAdapter adapter;
    /**
     * The role a rename applies to; the confirm handler reads it when the dialog mode is 0.
     */
    public RoleData selectedRole;
    /**
     * Replaced by each showRoleList call and read by position in the click handlers, so it must
     * stay in step with the adapter's rows.
     */
    public List<RoleData> roleList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inputDialog = new InputDialog(this);
        inputDialog.hint = "角色名称不能超过四个字";
        EditText inputEdit = inputDialog.inputView;
        if (inputEdit != null) {
            inputEdit.setHint("角色名称不能超过四个字");
        }
        inputDialog.title = "";
        TextView titleView = inputDialog.titleView;
        if (titleView != null) {
            titleView.setText("");
        }
        // Caps the typed name at four characters.
        inputDialog.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        inputDialog.listener = new InputDialog.InputDialogListener() {
            @Override
            public void onConfirm(String string) {

                // The mode comes from the dialog: the add button below sets 1, and 0 means rename
                // selectedRole; any other value does nothing.
                Integer operate = (Integer) inputDialog.data;

                if (operate == 0) {
                    // Rename changes selectedRole itself before the request is sent.
                    selectedRole.setRoleName(string);
                    selectedRole.setOperate(2);
                    presenter.operateRole(selectedRole);
                } else if (operate == 1) {
                    // Adding builds a fresh RoleData with only the name and the current user id.
                    RoleData data = new RoleData();
                    data.setRoleName(string);
                    data.setUserId(GlobalConfig.userData.userId);
                    presenter.addRole(data);
                }
            }

            @Override
            public void onCancel() {

            }
        };

        popupMenu = new RoleOperatePopup(this, false);
        // The host gives the popup a reference back to this activity.
        popupMenu.host = new RoleOperatePopup.RoleOperateHost() {
            @Override
            public RoleListActivity getActivity() {
                return RoleListActivity.this;
            }
        };


        viewDataBinding.roleListBar.setTitle(R.string.ls_all_role);
        viewDataBinding.roleListBar.setOnClickBackListener(v -> finish());

        TextView addRole = new TextView(this);
        // 30 px of right padding keeps the label off the bar's edge.
        addRole.setPadding(0, 0, 30, 0);
        addRole.setText(R.string.ls_add_role);
        addRole.setTextSize(15);
        addRole.setTextColor(Color.parseColor(""));
        addRole.setOnClickListener(v -> {
            inputDialog.data = 1;
            inputDialog.show();
        });

        adapter = new RoleAdapter();
        adapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                SmartDevice divice = (SmartDevice) data;
                // The clicked role is taken from roleList by position, not from the row object;
                // when no roles are loaded only a toast is shown.
                if (roleList == null || roleList.isEmpty()) {
                    CommonUtils.showToast(RoleListActivity.this, "暂无角色信息");
                } else {
                    // The role is dispatched under "SELECT_ROLE_DATA" before the device list
                    // screen opens.
                    CallbackRegistry.getInstance().dispatch("SELECT_ROLE_DATA", roleList.get(position));
                    turnIn("/device/ui/activity/DeviceListActivity");
                }
            }
        });

        adapter.setOnLongClickItemListener(new BaseBindingAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position, Object data) {
                // The popup opens a third of the row width to the right and is raised by the x30
                // dimension; for example, a 900 px wide row gives xOff 300.
                int xOff = view.getWidth() / 3;
                int yOff = -DateFormatter.dimenToPx(RoleListActivity.this, R.dimen.x30);
                // The role at the pressed position is attached to the popup as its tag.
                popupMenu.setTag(roleList.get(position));
                popupMenu.showWindow(view, xOff, yOff);
            }
        });
        viewDataBinding.roleListBar.addRightView(addRole);
        viewDataBinding.roleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewDataBinding.roleList.setAdapter(adapter);

        presenter = new RoleOperatePresenter();
        presenter.attachUI(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears this screen's "LOAD_ROLE_LIST" entry in the shared registry: it removes the
        // callback and resets the stored value to null.
        CallbackRegistry registry = CallbackRegistry.getInstance();
        registry.callbacks.remove("LOAD_ROLE_LIST");
        registry.values.put("LOAD_ROLE_LIST", null);
        // presenter is null only if onCreate stopped before its last lines.
        if (presenter != null) {
            presenter.detachUI();
        }
    }

    @Override
    public void onResume() {
        // Reloading on each resume picks up role changes made while this screen was in the
        // background.
        super.onResume();
        viewModel.loadRoleList(GlobalConfig.userData.userId);
    }

    @Override
    public RoleViewModel getViewModel() {
        return new RoleViewModel();
    }

    @Override
    public void showRoleList(PublicResponse<List<RoleData>> response) {
        // Stored even when null, so a later click shows the no-roles toast.
        roleList = response.getDataInfo();

        if (roleList != null) {
            List<SmartDevice> dataList = adapter.dataList;
            // Passing the list to its own removeAll empties it in place and keeps the same list
            // instance that the adapter holds.
            dataList.removeAll(dataList);
            int index = 0;
            for (RoleData data : roleList) {
                // The second flag is true when getSelected() is 1, and the third flag marks only
                // the first row.
                SmartDevice device = new SmartDevice(data.getRoleName(), data.getSelected() == 1, index == 0);
                // Counts how many of the four device ids are non-blank, from 0 to 4; for example,
                // a role with only AIOId and GPRSId set gets 2.
                int deviceCount = 0;
                if (!CommonUtils.isBlankString(data.getAIOId())) {
                    deviceCount += 1;
                }
                if (!CommonUtils.isBlankString(data.getCommunicatId())) {
                    deviceCount += 1;
                }
                if (!CommonUtils.isBlankString(data.getMeasureId())) {
                    deviceCount += 1;
                }
                if (!CommonUtils.isBlankString(data.getGPRSId())) {
                    deviceCount += 1;
                }

                device.setDeviceCount(deviceCount);
                adapter.dataList.add(device);
                index++;
            }
            adapter.notifyDataSetChanged();
        } else {
            CommonUtils.showToast(this, "");
        }
    }

    @Override
    public void showRoleOperateResult(PublicResponse<RoleData> response) {
        // On code "200" the REFRESH_ROLE_LIST function is called and the list reloads; otherwise
        // the server message is shown.
        if ("200".equals(response.getCode())) {
            FunctionManager.getInstance().call("REFRESH_ROLE_LIST");
            viewModel.loadRoleList(GlobalConfig.userData.userId);
        } else {
            CommonUtils.showToast(this, response.getMessage());
        }
    }

    @Override
    public void showRoleError(String message) {
        showToast(message);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_list;
    }

    @Override
    public void showContent() {}

    @Override
    public void showLoading() {}

}
