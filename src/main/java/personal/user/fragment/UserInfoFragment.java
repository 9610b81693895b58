/*
 * Builds the personal page: a horizontal strip of order types, a vertical menu list and a
 * clickable avatar. The listener classes in this package send clicks back through its static
 * helpers. onCreateView creates the adapters if needed and attaches the listeners. It then
 * registers a refresh function with the global function manager and observes three view model
 * streams. Last, it calls loadHeadInfo to start the first load. onDestroy overwrites the
 * registered function with null, so the manager no longer holds this fragment.
 */
package personal.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.ui.base2.LazyLoadFragment;
import app3.LayoutIds;
import app.personal.databinding.OrderListBaseBinding;
import app.personal.ui.adapter.OrderAdapter;
import app.personal.ui.adapter.UserItemAdapter;
import user.profile.UserHeadViewModel;

public class UserInfoFragment extends LazyLoadFragment<OrderListBaseBinding, UserHeadViewModel> {

    /**
     * These adapters are created only while still null, so a recreated view reuses the same
     * adapters and their data.
     */
    public UserItemAdapter infoAdapter;
    public OrderAdapter menuAdapter;

    public int getBindingVariable() {
        return 0;
    }

    public int getLayoutId() {
        return LayoutIds.fragment_user;
    }

    public Class<UserHeadViewModel> getViewModelClass() {
        return UserHeadViewModel.class;
    }

    /**
     * Empty on purpose: the first load starts in onCreateView, not here.
     */
    public void loadData() {
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The steps below read viewDataBinding and viewModel, so they come after the base call.
        View viewCreateView = super.onCreateView(inflater, container, savedInstanceState);
        if( menuAdapter == null) {
            menuAdapter = new OrderAdapter();
        }
        if( infoAdapter == null) {
            infoAdapter = new UserItemAdapter();
        }

        // New listeners are attached on each view creation. Each one wraps this fragment and
        // replaces the listener from any earlier view.
        infoAdapter.listener = new InfoAdapterListener(this);
        menuAdapter.setOnClickItemListener(new OrderTypeClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Orientation 0 is horizontal, so the order types sit in one scrolling row. The menu list
        // below uses the default vertical layout.
        linearLayoutManager.setOrientation(0);
        viewDataBinding.orderList.setLayoutManager(linearLayoutManager);
        viewDataBinding.orderList.setAdapter(menuAdapter);
        viewDataBinding.userInfoList.setLayoutManager(new LinearLayoutManager(mContext));
        infoAdapter.setOnClickItemListener(new MenuItemClickListener(this));
        viewDataBinding.userInfoList.setAdapter(infoAdapter);
        viewDataBinding.userHead.setOnClickListener(new AvatarClickListener(this));
        FunctionManager functionManagerInstance = FunctionManager.getInstance();
        // A later fragment registering under the same name replaces this task in the map.
        BaseFunction function = new RefreshUserInfoTask(this, "REFRESH_USER_INFO");
        functionManagerInstance.functions.put(function.getFunctionName(), function);
        // The fragment itself is the lifecycle owner here, not its view's lifecycle.
        viewModel.getDisplayName().observe(this, new NameObserver(this));
        viewModel.getHeadUrl().observe(this, new QrObserver(this));
        viewModel.getHeadBitmap().observe(this, new AvatarObserver(this));
        // Starts the first load only after all three observers are registered.
        viewModel.loadHeadInfo();
        return viewCreateView;
    }

    public void onDestroy() {
        super.onDestroy();
        // Stores null instead of removing the key, so a lookup by this name finds the key with a
        // null value.
        FunctionManager.getInstance().functions.put("REFRESH_USER_INFO", null);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    // Accessors used by the listener classes of this package.
    public static ViewDataBinding getAvatarBinding(UserInfoFragment fragment) {
        return fragment.viewDataBinding;
    }

    /**
     * All four binding getters return the same binding. Callers cast it to OrderListBaseBinding to
     * reach its views.
     */
    public static ViewDataBinding getInfoBinding(UserInfoFragment fragment) {
        return fragment.viewDataBinding;
    }

    public static ViewDataBinding getNameBinding(UserInfoFragment fragment) {
        return fragment.viewDataBinding;
    }

    public static ViewDataBinding getQrBinding(UserInfoFragment fragment) {
        return fragment.viewDataBinding;
    }

    /**
     * Every navigate helper passes the route string unchanged to turnIn. The different names only
     * tell the callers apart.
     */
    public static void navigateDisplayImage(UserInfoFragment fragment, String str) {
        fragment.turnIn(str);
    }

    public static void navigateDoctor(UserInfoFragment fragment, String str) {
        fragment.turnIn(str);
    }

    public static void navigateNursing(UserInfoFragment fragment, String str) {
        fragment.turnIn(str);
    }

    public static void navigateServerAddress(UserInfoFragment fragment, String str) {
        fragment.turnIn(str);
    }

    public static void navigateSetting(UserInfoFragment fragment, String str) {
        fragment.turnIn(str);
    }

    public static void navigateSettingAlt(UserInfoFragment fragment, String str) {
        fragment.turnIn(str);
    }

    public static void navigateSmartDevice(UserInfoFragment fragment, String str) {
        fragment.turnIn(str);
    }

    public static void navigateUserInfo(UserInfoFragment fragment, String str) {
        fragment.turnIn(str);
    }

    /**
     * Runs the same load that onCreateView starts. RefreshUserInfoTask calls it from outside the
     * fragment.
     */
    public static void refreshUserInfo(UserInfoFragment fragment) {
        fragment.viewModel.loadHeadInfo();
    }
}
