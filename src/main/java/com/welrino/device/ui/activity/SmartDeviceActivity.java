/*
 * Shows the signed-in user's roles as a horizontal list and, below it, the functions the current
 * role supports. onCreate builds the add-role dialog, the title bar with its add-role text button,
 * both adapters and the presenter, registers a refresh task with FunctionManager and then asks the
 * view model for the role list. Results come back through showRoleList, which rebuilds both lists
 * starting from the first role, and through showAddRoleResult, which reloads the list on success.
 * The presenter is attached in onCreate and detached again in onDestroy.
 */
package com.welrino.device.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;
import com.welrino.device.ui.adapter.bean.SmartDevice;

import app.text.UrlBuilder;
import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.ui.dialog.InputDialog;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.ui.databinding.SmartDeviceBaseBinding;
import app.core.feature.data.presenter.AddRolePresenter;
import app.core.feature.data.presenter.RoleViewModel;
import device.ui.listener.RoleListClickListener;
import device.ui.listener.SmartDeviceMenuListener;
import device.ui.listener.RoleNameInputCallback;
import device.ui.listener.SmartDeviceMenuClickListener;
import device.ui.listener.SmartDeviceRoleTask;
import device.ui.listener.SmartDeviceItemClickListener;
import device.ui.listener.SmartDeviceCloseListener;
import app.device.adapter.FunctionListAdapter;
import app.device.adapter.SmartDeviceAdapter;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能设备
 * 展示角色列表及当前角色支持的功能
 */
@Route(path = "/device/ui/activity/SmartDeviceActivity")
public class SmartDeviceActivity extends MvvmActivity<SmartDeviceBaseBinding, RoleViewModel> implements AddRolePresenter.AddRoleView, RoleViewModel.RoleListView {
    /**
     * 当前展示的角色列表
     */
    public SmartDeviceAdapter roleAdapter;
    /**
     * Sends add-role requests; attached to this view in onCreate and detached again in onDestroy.
     */
    public AddRolePresenter addRolePresenter;
    /**
     * Dialog for typing a new role name; its input is capped at four characters and handed to a
     * RoleNameInputCallback bound to this activity.
     */
    public InputDialog addRoleDialog;
    public FunctionListAdapter functionAdapter;
    /**
     * Last non-null list given to showRoleList; null until the first response arrives, then
     * replaced, not merged, on each later one.
     */
    public List<RoleData> roleList;
    /**
     * First entry of the latest non-empty role list; an empty list leaves the previous value in
     * place.
     */
    public RoleData currentRole;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_smart_device;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public RoleViewModel getViewModel() {
        return new RoleViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化添加角色弹窗
        addRoleDialog = new InputDialog(this);
        addRoleDialog.hint = "角色名称不能超过四个字";
        // The dialog's views may not exist yet, so the text is kept in the dialog's fields and
        // pushed to a view only when that view is non-null.
        if (addRoleDialog.inputView != null) {
            addRoleDialog.inputView.setHint(addRoleDialog.hint);
        }
        addRoleDialog.title = "添加角色信息";
        if (addRoleDialog.titleView != null) {
            addRoleDialog.titleView.setText(addRoleDialog.title);
        }
        // Caps input at four characters to match the hint; text typed or pasted beyond that is cut
        // off by the filter.
        InputFilter[] filters = {new InputFilter.LengthFilter(4)};
        addRoleDialog.setFilters(filters);
        addRoleDialog.listener = new RoleNameInputCallback(this);
        // The role-list button stays hidden until showRoleList receives a non-empty list.
        viewDataBinding.moreImage.setVisibility(View.GONE);
        viewDataBinding.moreImage.setOnClickListener(new RoleListClickListener(this));
        // title
        viewDataBinding.titleBar.setTitle(StringIds.ls_smart_device);
        // title background
        viewDataBinding.titleBar.setBackground(null);

        // title back
        viewDataBinding.titleBar.setOnClickBackListener(new SmartDeviceCloseListener(this));

        //添加角色功能
        TextView addTv = new TextView(this);
        addTv.setPadding(0, 0, 30, 0);
        addTv.setText(StringIds.ls_add_role);
        addTv.setTextSize(15f);
        addTv.setTextColor(Color.parseColor("#ffffff"));
        addTv.setOnClickListener(new SmartDeviceMenuListener(this));
        viewDataBinding.titleBar.addRightView(addTv);
        //当前展示的角色
        roleAdapter = new SmartDeviceAdapter();
        roleAdapter.setOnClickItemListener(new SmartDeviceItemClickListener(this));
        final LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Orientation 0 is horizontal, so this overrides the VERTICAL given to the constructor and
        // the role list scrolls sideways.
        lm.setOrientation(0);
        final RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Keeps up to 20 recycled views of view type 0 for this list.
        pool.setMaxRecycledViews(0, 20);
        viewDataBinding.deviceList.setLayoutManager(lm);
        viewDataBinding.deviceList.setAdapter(roleAdapter);
        viewDataBinding.deviceList.setRecycledViewPool(pool);
        //当前角色支持的功能
        functionAdapter = new FunctionListAdapter();
        functionAdapter.setOnClickItemListener(new SmartDeviceMenuClickListener(this));
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.functionList);
        viewDataBinding.functionList.setAdapter(functionAdapter);


        addRolePresenter = new AddRolePresenter();
        addRolePresenter.attachUI(this);
        // 注册角色列表刷新事件,并加载角色列表
        FunctionManager functionManager = FunctionManager.getInstance();
        // Registers a task that other code can find in FunctionManager by its name to refresh this
        // screen's roles; the task holds a reference to this activity.
        BaseFunction refreshFunction = new SmartDeviceRoleTask(this,
                "REFRESH_ROLE_LIST");
        functionManager.functions.put(refreshFunction.getFunctionName(), refreshFunction);
        // Initial load; the response comes back through showRoleList.
        viewModel.loadRoleList(GlobalConfig.userData.userId);
    }

    @Override
    public void showRequestError(String msg) {
        showToast(msg);
    }

    /**
     * 添加角色请求结果
     */
    @Override
    public void showAddRoleResult(PublicResponse<RoleData> response) {
        // Only code "200" counts as success and triggers a full reload of the list; any other code
        // shows the server's message instead.
        if ("200".equals(response.getCode())) {
            viewModel.loadRoleList(GlobalConfig.userData.userId);
        } else {
            CommonUtils.showToast(this, response.getMessage());
        }
    }

    /**
     * 用户角色列表返回信息
     */
    @Override
    public void showRoleList(PublicResponse<List<RoleData>> response) {
        List<RoleData> data = response.getDataInfo();
        // A null list hides the role-list button and leaves both adapters and the stored roles as
        // they were.
        if (data != null) {
            this.roleList = data;
            if (!data.isEmpty()) {
                //默认取第一个角色,展示其支持的功能
                currentRole = data.get(0);
                if (currentRole != null) {
                    // Entries depend on the first role's device type: for example, type 7 gives
                    // three entries and type 3 gives four.
                    functionAdapter.setDataList(getFunctionNames(currentRole.getCommunicatDevtype()));
                    functionAdapter.notifyDataSetChanged();
                }
            }
            viewDataBinding.moreImage.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            //展示角色列表,第一个默认选中
            List<SmartDevice> dataList = roleAdapter.dataList;
            // Empties the adapter's own list in place, so the adapter keeps the same list
            // instance.
            dataList.removeAll(dataList);
            int index = 0;
            for (RoleData roleData : data) {
                // isBind is true only when the role's selected value is 1; only index 0 gets
                // isDeviceClicked, so the first role shows as chosen, matching currentRole.
                roleAdapter.dataList.add(new SmartDevice(roleData.getRoleName(), roleData.getSelected() == 1, index == 0));
                index++;
            }
            roleAdapter.notifyDataSetChanged();
        } else {
            viewDataBinding.moreImage.setVisibility(View.GONE);
        }
    }


    /**
     * 根据设备类型获取支持的功能列表,类型为7或8时不含云手机
     *
     * @param devType
     *
     * @return 功能名称列表
     */
    public final List<String> getFunctionNames(int devType) {
        // Builds a new list on each call with the three base entries, and adds the cloud phone
        // entry for any type other than 7 and 8, so devType 8 returns three names and devType 1
        // returns four.
        List<String> data = new ArrayList<>();
        data.add("设备绑定");
        data.add("穿戴设置");
        data.add("健康设置");
        if (devType != 8 && devType != 7) {
            data.add("云手机");
        }
        return data;
    }

    /**
     * 解除presenter与界面的绑定
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addRolePresenter != null)
            addRolePresenter.detachUI();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }
}
