/*
 * Lazily loaded fragment listing servers. onCreateView registers the fragment as an account-change
 * listener and attaches the view model observers once. It wires the title bar header, list,
 * condition filters and adapter callbacks. It registers three named functions, "SEARCH_SERVER",
 * "SELECT_ADDRESS" and "CHANGE_DEFAULT_ADDRESS_SERVER", with the shared FunctionManager. onDestroy
 * clears those function entries and the listener registration. loadData stops the pull refresh and
 * asks the view model for location and services. The static helpers let listeners in the same
 * package reach the fragment's binding, view model, navigation and toasts.
 */
package app.server.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kingja.loadsir.core.LoadService;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountChangeListener;
import app.account.AccountManager;
import app.address.presenter.ServiceListViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.databinding10.OrderListBinding2;
import app.search.popup.LocationHeaderView;
import app.server.adapter.ServerAdapter;
import app.ui.base2.LazyLoadFragment;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app3.LayoutIds;
import app3.ServerStrings;

public class ServerListFragment extends LazyLoadFragment<OrderListBinding2, ServiceListViewModel> implements AccountChangeListener {

  public LocationHeaderView headerView;
  public ServerAdapter serverAdapter;
  /**
   * Set on the first onCreateView so the LiveData observers are attached only once per fragment
   * instance, even if the view is recreated.
   */
  public boolean dataLoaded;

  /**
   * Chooses whether the title bar back button is shown when the view is built.
   */
  public boolean backVisible;
  public boolean refreshing;

  // 以下静态方法供同包的监听器访问绑定与 ViewModel
  public static ViewDataBinding getBinding(ServerListFragment fragment) {
    return fragment.viewDataBinding;
  }

  public static ViewDataBinding bindingOf(ServerListFragment fragment) {
    return fragment.viewDataBinding;
  }

  public static NewsBaseViewModel getFragmentViewModel(ServerListFragment fragment) {
    return fragment.viewModel;
  }

  public static ViewDataBinding accessBinding(ServerListFragment fragment) {
    return fragment.viewDataBinding;
  }

  public static NewsBaseViewModel viewModelOf(ServerListFragment fragment) {
    return fragment.viewModel;
  }

  public static NewsBaseViewModel accessViewModel(ServerListFragment fragment) {
    return fragment.viewModel;
  }

  public static NewsBaseViewModel fetchViewModel(ServerListFragment fragment) {
    return fragment.viewModel;
  }

  public static NewsBaseViewModel obtainViewModel(ServerListFragment fragment) {
    return fragment.viewModel;
  }

  public static NewsBaseViewModel currentViewModel(ServerListFragment fragment) {
    return fragment.viewModel;
  }

  public static NewsBaseViewModel peekViewModel(ServerListFragment fragment) {
    return fragment.viewModel;
  }

  /**
   * Does nothing when the fragment has no load service.
   */
  public static void showLoadSuccess(ServerListFragment fragment) {
    LoadService loadService = fragment.loadService;
    if (loadService != null) {
      loadService.showSuccess();
    }
  }

  @Override
  public String getFragmentTag() {
    return ServerListFragment.class.getSimpleName();
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.fragment_server;
  }

  @Override
  public Class<ServiceListViewModel> getViewModelClass() {
    return ServiceListViewModel.class;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    AccountManager accountManager = AccountManager.getInstance();
    // The listener list under "CHANGE_ACCOUNT" is created on first use. The contains check keeps
    // the fragment from being added twice when the view is rebuilt.
    List<AccountChangeListener> listeners = accountManager.listenerMap.get("CHANGE_ACCOUNT");
    if (listeners == null) {
      listeners = new ArrayList<>();
      accountManager.listenerMap.put("CHANGE_ACCOUNT", listeners);
    }
    if (!listeners.contains(this)) {
      listeners.add(this);
    }
    if (!dataLoaded) {
      dataLoaded = true;
      if (viewModel != null) {
        // Each observer uses the fragment as its lifecycle owner, so updates stop once the
        // fragment is destroyed.
        viewModel.getLoginState().observe(this, new ServerListVisibilityObserver(this));
        viewModel.getServiceList().observe(this, new ServerListDataObserver(this));
        viewModel.getAddressName().observe(this, new ServerLocationObserver(this));
        viewModel.getSuccessMessage().observe(this, new ServerListEmptyObserver(this));
        viewModel.getWarningMessage().observe(this, new ServerListAlertObserver(this));
      }
    }
    setPlaceHolder(viewDataBinding.listView);
    viewDataBinding.orderConditionView.setTag(true);

    viewDataBinding.titleBar.setTitle(ServerStrings.ls_jkez_find_server);
    headerView = new LocationHeaderView(getActivity());
    headerView.getServerSearchView().setOnClickListener(new ServerSearchClickListener(this));
    headerView.getLocationView()
        .setOnClickListener(new SelectAddressClickListener(this));
    viewDataBinding.titleBar.setMiddleView(headerView);
    // The back button follows backVisible as it is at view creation. A later change takes effect
    // only when the view is rebuilt.
    viewDataBinding.titleBar.setBackViewVisibility(backVisible ? View.VISIBLE : View.GONE);
    viewDataBinding.titleBar.setOnClickBackListener(new ActivityFinishClickListener(this));

    // The adapter survives view recreation. Its callback is replaced each time so it refers to the
    // current wiring.
    if (serverAdapter == null) {
      serverAdapter = new ServerAdapter();
    }
    serverAdapter.callback = new ServerSelectorCallback(this);
    viewDataBinding.listView.setAdapter(serverAdapter);
    viewDataBinding.listView.setPullRefreshEnable(true);
    viewDataBinding.listView.setPullLoadEnable(true);
    viewDataBinding.listView.setXListViewListener(new ServerAddressListListener(this));
    viewDataBinding.listView.setOnItemClickListener(new ServerItemClickListener(this));
    viewDataBinding.orderConditionView.setOnSelectPoiListener(new ServerAddressAdapterCallback(this));
    viewDataBinding.orderConditionView.setOnSelectServiceClassListener(new ServiceClassSelectListener(this));

    viewDataBinding.orderConditionView
        .setOnSortTypeChangeListener(new OrderConditionListener(this));
    viewDataBinding.orderConditionView.setOnServiceSelectListener(new ServerPickListener(this));

    // Each function is stored under its own name in the same shared map that onDestroy clears.
    // Registering again under a name replaces the previous entry.
    FunctionManager functionManager = FunctionManager.getInstance();
    BaseFunction searchFunction = new SearchServerFunction(this, "SEARCH_SERVER");
    functionManager.functionMap.put(searchFunction.getFunctionName(), searchFunction);
    FunctionManager addressManager = FunctionManager.instance;
    BaseFunction addressFunction = new ServerAddressSelectCallback(this, "SELECT_ADDRESS");
    addressManager.functionMap.put(addressFunction.getFunctionName(), addressFunction);
    FunctionManager defaultAddressManager = FunctionManager.instance;
    BaseFunction refreshFunction = new ServerListRefreshCallback(this, "CHANGE_DEFAULT_ADDRESS_SERVER");
    defaultAddressManager.functionMap.put(refreshFunction.getFunctionName(), refreshFunction);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewDataBinding != null && viewDataBinding.orderConditionView != null) {
      viewDataBinding.orderConditionView.setOnSelectServiceClassListener(null);
    }
    // The entries are set to null rather than removed, so the names stay in the map with no
    // function.
    FunctionManager.getInstance().functionMap.put("SEARCH_SERVER", null);
    FunctionManager.getInstance().functionMap.put("SELECT_ADDRESS", null);
    FunctionManager.getInstance().functionMap.put("CHANGE_DEFAULT_ADDRESS_SERVER", null);
    List<AccountChangeListener> listeners = AccountManager.getInstance().listenerMap.get("CHANGE_ACCOUNT");
    if (listeners != null) {
      listeners.remove(this);
    }
  }

  public static void startPageWithIntent(ServerListFragment fragment, Intent intent, boolean flag) {
    fragment.turnIn(intent, flag);
  }

  public static void showFragmentToast(ServerListFragment fragment, String text) {
    fragment.showToast(text);
  }

  @Override
  public void loadData() {
    // The list's pull-refresh indicator is stopped before the location update and the service load
    // are requested.
    viewDataBinding.listView.stopRefresh();
    if (viewModel != null) {
      viewModel.updateLocation();
    }
    if (viewModel != null) {
      viewModel.loadServices();
    }
  }

  public static void startPage(ServerListFragment fragment, String path) {
    fragment.turnIn(path);
  }
}
