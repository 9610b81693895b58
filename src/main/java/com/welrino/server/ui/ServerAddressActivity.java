/*
 * Manages the user's server addresses. onCreate builds two confirmation dialogs, one for setting a
 * default address and one for deleting. It also wires pull-to-refresh, the title-bar back and add
 * actions, and the list adapter's click, long-click and select callbacks. Finally it observes the
 * AddressViewModel's address list and save state. onResume reloads the list each time the screen
 * becomes visible, and static helpers expose navigation and reloading for a given activity.
 */
package com.welrino.server.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.AbstractLiveDataActivity;
import app.ui.dialog.WarnDialog;
import app3.LayoutIds;
import app3.ServerStrings;
import app.address.presenter.AddressViewModel;
import app.databinding10.ServerAddressBaseBinding;
import app.server.listener.AddressSelectCallback;
import app.server.listener.DefaultAddressChangeObserver;
import app.server.listener.ServerAddressAddListener;
import app.server.listener.ServerAddressBackListener;
import app.server.listener.ServerAddressDeleteListener;
import app.server.listener.ServerAddressItemClickListener;
import app.server.listener.ServerAddressItemLongClickListener;
import app.server.listener.ServerAddressListObserver;
import app.server.listener.ServerAddressRefreshListener;
import app.server.listener.SetDefaultAddressListener;
import app.server.adapter.ServerAddressAdapter;
import app.text.UrlBuilder;

@Route(path = "/server/ui/ServerActivityui/ServerAddressActivity")
public class ServerAddressActivity extends AbstractLiveDataActivity<ServerAddressBaseBinding, AddressViewModel> {

    /**
     * Confirmation dialogs whose listeners are built with this activity.
     */
    public WarnDialog defaultDialog;
    public WarnDialog deleteDialog;
    public ServerAddressAdapter addressAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_server_address;
    }

    @Override
    public Class<AddressViewModel> getViewModelClass() {
        return AddressViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPlaceHolder(viewDataBinding.serverAddressList);
        defaultDialog = new WarnDialog(this);
        defaultDialog.message = "是否设为默认地址？";
        // The prompt text is stored in message and is also written to the prompt view when that
        // view already exists, so either path carries the text.
        TextView defaultMessageView = defaultDialog.promptView;
        if (defaultMessageView != null) {
            defaultMessageView.setText("是否设为默认地址？");
        }
        defaultDialog.listener = new SetDefaultAddressListener(this);
        deleteDialog = new WarnDialog(this);
        deleteDialog.message = "是否删除该地址？";
        TextView deleteMessageView = deleteDialog.promptView;
        if (deleteMessageView != null) {
            deleteMessageView.setText("是否删除该地址？");
        }
        deleteDialog.listener = new ServerAddressDeleteListener(this);
        viewDataBinding.refreshLayout.setOnRefreshListener(new ServerAddressRefreshListener(this));
        viewDataBinding.titleBar.setTitle(ServerStrings.ls_server_address_monitor);
        viewDataBinding.titleBar.setOnClickBackListener(new ServerAddressBackListener(this));

        View addView = viewDataBinding.titleBar.createTextView(ServerStrings.ls_add_server_address);
        addView.setOnClickListener(new ServerAddressAddListener(this));
        viewDataBinding.titleBar.addRightView(addView);

        addressAdapter = new ServerAddressAdapter();
        addressAdapter.setOnLongClickItemListener(new ServerAddressItemLongClickListener(this));
        addressAdapter.selectCallback = new AddressSelectCallback(this);
        addressAdapter.setOnClickItemListener(new ServerAddressItemClickListener(this));
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.serverAddressList);
        viewDataBinding.serverAddressList.setAdapter(addressAdapter);
        // Both observers are bound to this activity's lifecycle, so their updates stop once it is
        // destroyed.
        viewModel.getAddressList().observe(this, new ServerAddressListObserver(this));
        viewModel.getSaveState().observe(this, new DefaultAddressChangeObserver(this));
    }

    /**
     * The three route helpers behave the same way: each opens the given path from the given
     * activity.
     */
    public static void openRoute(ServerAddressActivity serverAddressActivity, String path) {
        serverAddressActivity.turnIn(path);
    }

    @Override
    public void onWarning(String err) {
        showToast(err);
    }

    public static void openDefaultRoute(ServerAddressActivity serverAddressActivity, String path) {
        serverAddressActivity.turnIn(path);
    }

    public static void openDeleteRoute(ServerAddressActivity serverAddressActivity, String path) {
        serverAddressActivity.turnIn(path);
    }

    /**
     * Shows the content view and ends the pull-to-refresh indicator.
     */
    @Override
    public void onError(String successInfo) {
        showSuccessView();
        viewDataBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from a screen opened with turnIn.
        viewModel.loadAddresses();
    }

    /**
     * Shows the empty view, with a toast asking the user to add an address.
     */
    @Override
    public void onSuccess(String msg) {
        showToast("暂无地址，请新增地址");
        showEmptyView();
    }

    /**
     * Triggers the same reload that onResume does.
     */
    public static void refreshAddresses(ServerAddressActivity serverAddressActivity) {
        serverAddressActivity.viewModel.loadAddresses();
    }
}
