/*
 * Holds the order list screen's state in LiveData and drives three helpers: OrderListLoader pages
 * orders, OrderCountPresenter fetches the counts, and OrderPresenter performs cancel and confirm
 * and reports through showResult. init must run before any load, because it registers the
 * listeners that write into orderList, message and orderCount. onCleared unregisters those
 * listeners and detaches the presenter. The shared OrderInfoParams holds order type, page and page
 * size, and every list request reads it, so the page number decides whether a result replaces or
 * extends the list.
 */
package app.address.presenter;

import androidx.lifecycle.MutableLiveData;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.OrderCount;
import com.welrino.server.net.bean.OrderCountResponse;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.OrderInfoParams;
import com.welrino.server.net.bean.PlaceOrderEntity;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.net.params.OperationParams;

import core.framework.global.config.GlobalConfig;
import app.model.user.BaseModel;
import app.order.load.OrderCountPresenter;
import app.order.load.OrderListLoader;
import app.server.service.view.PlaceOrderView;
import app.ui.state.viewmodel.NewsBaseViewModel;
import pay.request.PayRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表ViewModel: one order type (OrderType: 1 current, 2 history, 3 complaint) paged from
 * getUserOrderInfoV2, the order counts, and the cancel/confirm actions of a row.
 */
public class OrderViewModel extends NewsBaseViewModel implements PlaceOrderView {

    public OrderListLoader orderLoader = new OrderListLoader();
    public OrderCountPresenter countLoader = new OrderCountPresenter();
    public OrderPresenter orderPresenter = new OrderPresenter();
    public OrderInfoParams params;

    /** 订单列表 */
    public MutableLiveData<List<OrderData>> orderList;
    /** 开始加载 */
    public MutableLiveData<String> loading;
    /** 订单数量 */
    public MutableLiveData<OrderCount> orderCount;
    /** true: 重新加载列表和数量 */
    public MutableLiveData<Boolean> refreshState;
    /** 提示消息 */
    public MutableLiveData<String> message;

    @Override
    public void init() {
        orderPresenter.view = this;
        orderLoader.register(new BaseModel.LoadListener() {
            @Override
            public void onLoadFinish(BaseModel model, Object result) {
                PublicResponse response = (PublicResponse) result;
                // The listener edits the list object already held by orderList in place, then sets
                // it again so observers are notified.
                List<OrderData> list = getOrderList().getValue();
                // page 0 starts a new list, later pages are appended
                if (getParams().getPage() == 0) {
                    list.clear();
                }
                if (response.getDataInfo() != null) {
                    // A null data field leaves the list as it is, so a page 0 reply without data
                    // still shows an empty list.
                    list.addAll((List<OrderData>) response.getDataInfo());
                }
                getOrderList().setValue(list);
            }

            @Override
            public void onLoadFail(BaseModel model, String errorMsg) {
                // a failed later page is requested again on the next load
                if (getParams().getPage() > 0) {
                    // For example, if loadNextPage moved from page 1 to 2 and the request failed,
                    // page goes back to 1, so the next loadNextPage asks for 2 again. Page 0 is
                    // never decremented.
                    getParams().setPage(getParams().getPage() - 1);
                }
                getMessage().setValue(errorMsg);
                // Sets the unchanged list again so observers still get a callback although nothing
                // was added.
                getOrderList().setValue(getOrderList().getValue());
            }
        });
        countLoader.register(new BaseModel.LoadListener() {
            @Override
            public void onLoadFinish(BaseModel model, Object result) {
                OrderCountResponse response = (OrderCountResponse) result;
                // Counts are published only for a non-null response with code 200 and data.
                // Anything else, like a failure, leaves the previous counts.
                if (response != null && response.getCode() == 200 && response.getData() != null) {
                    getOrderCount().setValue(response.getData());
                }
            }

            @Override
            public void onLoadFail(BaseModel model, String errorMsg) {
            }
        });
    }

    public OrderInfoParams getParams() {
        if (params == null) {
            // Created on first use with order type 1, page 0 and 10 orders per page.
            params = new OrderInfoParams();
            params.setOrderType(1);
            params.setPage(0);
            params.setSize(10);
        }
        return params;
    }

    /** 订单列表 */
    public MutableLiveData<List<OrderData>> getOrderList() {
        if (orderList == null) {
            orderList = new MutableLiveData<>();
            // Starts with an empty list, never null, so the load listener can clear and append to
            // getValue() without a check.
            orderList.setValue(new ArrayList<OrderData>());
        }
        return orderList;
    }

    /** 开始加载 */
    public MutableLiveData<String> getLoading() {
        if (loading == null) {
            loading = new MutableLiveData<>();
        }
        return loading;
    }

    /** 订单数量 */
    public MutableLiveData<OrderCount> getOrderCount() {
        if (orderCount == null) {
            orderCount = new MutableLiveData<>();
        }
        return orderCount;
    }

    /** 刷新状态，REFRESH_ORDER 置为 true */
    public MutableLiveData<Boolean> getRefreshState() {
        if (refreshState == null) {
            refreshState = new MutableLiveData<>();
        }
        return refreshState;
    }

    /** 提示消息 */
    public MutableLiveData<String> getMessage() {
        if (message == null) {
            message = new MutableLiveData<>();
        }
        return message;
    }

    /** 设置订单类型 */
    public void setOrderType(int orderType) {
        getParams().setOrderType(orderType);
    }

    /** 切换订单类型并重新加载 */
    public void loadByTab(int orderType) {
        setOrderType(orderType);
        // The page is reset to 0 before the request so the result replaces the old tab's rows.
        refresh();
        reloadOrders();
    }

    /** 回到第一页 */
    public void refresh() {
        getParams().setPage(0);
    }

    /** 加载当前页订单 */
    public void reloadOrders() {
        getLoading().setValue("");
        OrderInfoParams target = getParams();
        // Customer id and user name are read from GlobalConfig on every request, so the current
        // login is used.
        target.setCustomerId(GlobalConfig.adminData.getCustomerId());
        target.setMo(GlobalConfig.userData.userName);
        orderLoader.loadOrderList(target);
    }

    /** 加载订单数量 */
    public void reloadCount() {
        countLoader.queryOrderCount(GlobalConfig.adminData.getCustomerId(), GlobalConfig.userData.userId);
    }

    /** 加载下一页 */
    public void loadNextPage() {
        OrderInfoParams target = getParams();
        target.setPage(target.getPage() + 1);
        reloadOrders();
    }

    /** 取消订单（状态3、4） */
    public void cancelOrder(OrderData orderData) {
        // OrderPresenter.cancelOrder is used only when the service has a non-zero cost and
        // PayRequest.isPayRequested() is true. Any other case, including missing service data,
        // goes through operateOrder with operation type 1 and an empty description.
        if (orderData.getServiceData() != null && orderData.getServiceData().getServiceCost() != 0
                && PayRequest.isPayRequested()) {
            orderPresenter.cancelOrder(orderData.getOrderNum(), "");
        } else {
            OperationParams operation = new OperationParams();
            operation.setType(1);
            operation.setDesc("");
            ServiceInfoParams serviceInfo = new ServiceInfoParams();
            serviceInfo.setOrderId(orderData.getOrderId());
            orderPresenter.operateOrder(operation, serviceInfo, GlobalConfig.deviceInfo);
        }
    }

    /** 确认订单（状态8） */
    public void confirmOrder(OrderData orderData) {
        OperationParams operation = new OperationParams();
        // Operation type 2, where cancel uses 1; no description is set.
        operation.setType(2);
        ServiceInfoParams serviceInfo = new ServiceInfoParams();
        serviceInfo.setOrderId(orderData.getOrderId());
        orderPresenter.operateOrder(operation, serviceInfo, GlobalConfig.deviceInfo);
    }

    @Override
    public void showResult(boolean success, String msg) {
        getMessage().setValue(msg);
        // The message is posted for success and failure alike; only success sets refreshState.
        if (success) {
            getRefreshState().setValue(true);
        }
    }

    @Override
    public void showPlaceOrderResult(PlaceOrderEntity meta) {
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void showContent2() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Detaching the presenter's view and unregistering both loaders keeps late replies from
        // writing into this cleared view model.
        orderPresenter.view = null;
        orderLoader.unRegister();
        countLoader.unRegister();
    }
}
