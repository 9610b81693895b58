/*
 * Lists the accounts stored in the local database and switches the app to one of them. onCreate
 * titles the page with the current user name, fills the adapter from every stored UserData row and
 * wires the back, add-account, item click and long-click listeners. switchAccount asks the
 * presenter to log in with a stored account's name and password. The answer arrives in
 * showUserData, which persists the new user, starts the device service with a reload action and
 * reopens the main page.
 */
package com.welrino.personal.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.greendao.CommonDaoManager;
import com.welrino.common.pd.UserData;

import app.format.DateFormatter;
import com.welrino.base.MvvmActivity;
import app.popup.ImmersiveDialog;
import app.global.BitmapUtils;
import core.framework.global.config.GlobalConfig;
import d.f.g.k.presenter.UserDataPresenter;
import app3.LayoutIds;
import app.personal.databinding.AccountListBaseBinding;
import app.personal.ui.adapter.AccountAdapter;
import personal.listener.AccountDeleteListener;
import personal.listener.AccountItemClickListener;
import personal.listener.FinishActivityListener;
import personal.listener.LoginNavigationListener;
import app.util2.CommonUtils;

import java.util.List;

@Route(path = "/personal/ui/activity/AccountListActivity")
public class AccountListActivity extends MvvmActivity<AccountListBaseBinding, UserDataPresenter> implements UserDataPresenter.UserDataView {

    public AccountAdapter adapter;
    public ImmersiveDialog loadingDialog;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_account_list;
    }

    @Override
    public UserDataPresenter getViewModel() {
        return new UserDataPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new ImmersiveDialog(this);
        // The title is the current user's name read from GlobalConfig, so the page shows which
        // account is active.
        String account = GlobalConfig.userData.userName;
        viewDataBinding.titleBar.setTitle(account);
        viewDataBinding.titleBar.setOnClickBackListener(new FinishActivityListener(this));

        adapter = new AccountAdapter();
        viewDataBinding.accountList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewDataBinding.accountList.setAdapter(adapter);
        viewDataBinding.addAccountView.setOnClickListener(new LoginNavigationListener(this));
        List<UserData> dataList = CommonDaoManager.getInstance().queryAll(UserData.class);
        // The current user is set on the adapter before the list is given and redrawn, so the
        // first draw already has both.
        adapter.user = GlobalConfig.userData;
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
        adapter.setOnClickItemListener(new AccountItemClickListener(this));
        adapter.setOnLongClickItemListener(new AccountDeleteListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog = null;
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showUserData(PublicResponse<UserData> response) {
        // The loading dialog is cancelled before the response is checked, so it closes on both
        // success and failure.
        loadingDialog.cancel();
        UserData dataInfo = response.getDataInfo();
        // A switch counts as successful only when the response carries user data with a non-null
        // userId; otherwise the server's message is shown as a toast.
        if (null != dataInfo && null != dataInfo.userId) {
            BitmapUtils.persist(dataInfo);
            // 切换账号后重新初始化数据
            Intent intent = new Intent("com.welrino.device.service.DeviceService");
            intent.setAction("com.welrino.device.DEFAULT_BIND_AND_LOAD_ROLE_INFO");
            intent.setPackage(DateFormatter.getAppPackage(this));
            startService(intent);
            finishAll();
            turnIn("/app/MainActivity");
        } else {
            CommonUtils.showToast(this, response.getMessage());
        }
    }

    /**
     * Static wrapper that opens the given route path from the supplied activity.
     */
    public static void openPage(AccountListActivity activity, String path) {
        activity.turnIn(path);
    }

    /**
     * Starts an account switch by logging in with the stored account's user name and password. The
     * presenter answers through showUserData.
     */
    public static void switchAccount(AccountListActivity activity, UserData account) {
        activity.viewModel.loadUserData(account.userName, account.password);
    }
}
