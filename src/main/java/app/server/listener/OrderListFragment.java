/*
 * Fragment for the order list, with three clickable tabs, a pull-to-refresh list and a warn
 * dialog. onCreateView wires every listener and passes selectedTab to the view model as the order
 * type. It then requests the count and order loads and observes the view model's live data, so
 * results come back through the observer classes. While the view exists, it registers a
 * REFRESH_ORDER function in FunctionManager that other screens call to reload the list; onDestroy
 * sets that entry to null. The static accessors let the helper listener classes reach the
 * fragment's view model, binding and load service.
 */
package app.server.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.AbstractLiveDataFragment;
import com.welrino.base.loadsir.LoadingCallback;
import com.welrino.server.net.bean.OrderData;
import com.kingja.loadsir.core.LoadService;

import app.ui.state.viewmodel.NewsBaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.ui.dialog.WarnDialog;
import pay.request.PayRequest;
import app3.LayoutIds;
import app3.ResourceIds;
import app.address.presenter.OrderViewModel;
import app.databinding10.OrderListBaseBinding;
import app.server.adapter.OrderInfoAdapter;

/**
 * Order list screen with three tabs; selectedTab is the OrderType: 1 current, 2 history and 3
 * complaint orders (shown in the historyOrderTab, complaintOrderTab and currentOrderTab views).
 */
public class OrderListFragment extends AbstractLiveDataFragment<OrderListBaseBinding, OrderViewModel> {
    /**
     * Created in onCreateView; its callback routes item actions back to this fragment through
     * ServerSelectorListener.
     */
    public OrderInfoAdapter adapter;
    /**
     * Warn dialog built in onCreateView, with an OrderItemCallback as its listener.
     */
    public WarnDialog locator;
    /**
     * Defaults to 0, which highlights no tab in releasePresenter and is passed unchanged to
     * setOrderType unless it is set before onCreateView.
     */
    public int selectedTab;

    public static void toast(OrderListFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Returns the same viewModel instance as getDetailViewModel, getCurrentViewModel and
     * getViewModel.
     */
    public static NewsBaseViewModel getListViewModel(OrderListFragment fragment) {
        return fragment.viewModel;
    }

    public static NewsBaseViewModel getDetailViewModel(OrderListFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Shows the loading state only when a load service exists; without one, the call does nothing.
     */
    public static void showLoading(OrderListFragment fragment) {
        LoadService loadService = fragment.loadService;
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    public static ViewDataBinding getBinding(OrderListFragment fragment) {
        return fragment.viewDataBinding;
    }

    public static NewsBaseViewModel getCurrentViewModel(OrderListFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.order_fragment;
    }

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    @RequiresApi(api = 23)
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        setPlaceHolder(this.viewDataBinding.orderList);
        this.locator = new WarnDialog(this.mContext);
        this.locator.listener = new OrderItemCallback(this);
        // The tab colors are set here once from selectedTab, before any tab has been clicked.
        releasePresenter();
        this.adapter = new OrderInfoAdapter();
        this.adapter.callback = new ServerSelectorListener(this);
        this.viewDataBinding.orderList.setAdapter(this.adapter);
        this.viewDataBinding.orderList.setPullLoadEnable(true);
        this.viewDataBinding.orderList.setPullRefreshEnable(true);
        this.viewDataBinding.orderList.setXListViewListener(new OrderListRefreshListener(this));
        this.viewDataBinding.orderList.setOnItemClickListener(new OrderItemClickListener(this));
        this.viewDataBinding.historyOrderTab.setOnClickListener(new FirstTabClickListener(this));
        this.viewDataBinding.complaintOrderTab.setOnClickListener(new SecondTabClickListener(this));
        this.viewDataBinding.currentOrderTab.setOnClickListener(new ThirdTabClickListener(this));
        // The order type is set before the count and order reloads are requested.
        this.viewModel.setOrderType(this.selectedTab);
        this.viewModel.reloadCount();
        this.viewModel.reloadOrders();
        // The PayRequest instance returned here is not kept.
        PayRequest.getInstance(this.mContext);
        // Each observer is registered with this fragment as lifecycle owner, so LiveData stops
        // delivering to it once the fragment is destroyed.
        this.viewModel.getOrderList().observe(this, new ListDataObserver(this));
        this.viewModel.getLoading().observe(this, new TitleObserver(this));
        this.viewModel.getOrderCount().observe(this, new OrderCountObserver(this));
        this.viewModel.getRefreshState().observe(this, new LoginStateObserver(this));
        this.viewModel.getMessage().observe(this, new OrderSearchObserver(this));
        // Register so other screens can ask this list to reload
        FunctionManager instance = FunctionManager.getInstance();
        BaseFunction serverTaskCallback = new ServerTaskCallback(this, "REFRESH_ORDER");
        // The callback is keyed by its own function name, so a later put under the same key
        // replaces this entry.
        instance.functions.put(serverTaskCallback.getFunctionName(), serverTaskCallback);
        return onCreateView;
    }

    /**
     * Resets all three tabs to the unfocused color, then gives the focus color to the tab matching
     * selectedTab: 1 is historyOrderTab, 2 complaintOrderTab and 3 currentOrderTab. Any other
     * value leaves all three unfocused.
     */
    public final void releasePresenter() {
        this.viewDataBinding.historyOrderTab.setTextColor(this.mContext.getResources().getColor(ResourceIds.ls_jkez_999999));
        this.viewDataBinding.complaintOrderTab.setTextColor(this.mContext.getResources().getColor(ResourceIds.ls_jkez_999999));
        this.viewDataBinding.currentOrderTab.setTextColor(this.mContext.getResources().getColor(ResourceIds.ls_jkez_999999));
        if (this.selectedTab == 1) {
            this.viewDataBinding.historyOrderTab.setTextColor(this.mContext.getResources().getColor(ResourceIds.ls_jkez_focus));
        } else if (this.selectedTab == 2) {
            this.viewDataBinding.complaintOrderTab.setTextColor(this.mContext.getResources().getColor(ResourceIds.ls_jkez_focus));
        } else if (this.selectedTab == 3) {
            this.viewDataBinding.currentOrderTab.setTextColor(this.mContext.getResources().getColor(ResourceIds.ls_jkez_focus));
        }
    }

    /**
     * Action code 2 confirms the given order and code 1 cancels it, both through the view model; a
     * null order or any other code does nothing.
     */
    public final void dispatchOrderAction(int i, OrderData orderData) {
        if (orderData != null) {
            if (i == 2) {
                this.viewModel.confirmOrder(orderData);
            } else if (i == 1) {
                this.viewModel.cancelOrder(orderData);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The key stays mapped to null, so this destroyed fragment is no longer reached through
        // REFRESH_ORDER.
        FunctionManager.getInstance().functions.put("REFRESH_ORDER", null);
    }

    public static NewsBaseViewModel getViewModel(OrderListFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Mutable pair of ints whose public fields are set by the constructor.
     */
    public static class IntPair {
        public int first;
        public int second;

        public IntPair(int i, int i2) {
            this.first = i;
            this.second = i2;
        }
    }
}
