/*
 * Drives the order detail page in two steps. loadOrderDetail shows loading and asks the
 * OrderDetailLoader for the order. onLoadFinish hands the response to the page and, when the order
 * carries service data, starts a second request for that service through a lazily made
 * ServiceDetailModel. The params given to loadOrderDetail are kept so the service request can
 * reuse their customer id. Page callbacks happen only while isUIAttached() is true, and the
 * remaining methods are formatting helpers for the page.
 */
package app.address.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.ui.adapter.bean.OrderResult;

import app.format.DateFormatter;
import app.model.user.BaseModel;
import app.order.load.OrderDetailLoader;
import app.order.load.ServiceDetailModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情ViewModel: loads the order (findUserOrderDetailInfo), then its service's detail.
 */
public class OrderDetailViewModel extends BaseViewModel<OrderDetailViewModel.OrderDetailView,
        OrderDetailLoader> implements BaseModel.LoadListener {

    public ServiceDetailModel serviceModel;
    public ServiceInfoParams params;

    @Override
    public OrderDetailLoader getModel() {
        // The view model registers itself on the loader it creates, and that is how loader results
        // reach onLoadFinish and onLoadFail below.
        OrderDetailLoader loader = new OrderDetailLoader();
        loader.register(this);
        return loader;
    }

    public void loadOrderDetail(int orderType, ServiceInfoParams params, OrderData orderData) {
        // Stored before the request so loadServiceData, which runs from onLoadFinish, can read the
        // customer id.
        this.params = params;
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.loadOrderDetail(orderType, params, orderData);
    }

    @Override
    public void onLoadFinish(BaseModel mdl, Object result) {
        PublicResponse<OrderData> response = (PublicResponse<OrderData>) result;
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onOrderDetailLoaded(response);
        }
        OrderData order = response.getDataInfo();
        if (order != null && order.getServiceData() != null) {
            loadServiceData(order.getServiceData().getServiceId());
        }
    }

    @Override
    public void onLoadFail(BaseModel mdl, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            // A failure is turned into a response with code "-101", the error text and no data, so
            // the page handles success and failure in one callback.
            getPageView().onOrderDetailLoaded(new PublicResponse<OrderData>("-101", errorMsg, null));
        }
    }

    /**
     * 服务信息（商户地址、月销量）
     */
    public final void loadServiceData(String serviceId) {
        // The model is created and registered once, then reused by later calls. Failures of the
        // service lookup are ignored, and a success reaches the page only when the response has
        // data.
        if (serviceModel == null) {
            serviceModel = new ServiceDetailModel();
            serviceModel.register(new BaseModel.LoadListener() {
                @Override
                public void onLoadFinish(BaseModel mdl, Object result) {
                    PublicResponse response = (PublicResponse) result;
                    if (response.getDataInfo() != null && isUIAttached()) {
                        getPageView().onServiceDataLoaded((ServerData) response.getDataInfo());
                    }
                }

                @Override
                public void onLoadFail(BaseModel mdl, String errorMsg) {
                }
            });
        }
        ServiceInfoParams serviceParams = new ServiceInfoParams();
        serviceParams.setServiceId(serviceId);
        // Falls back to a null customer id when no order load has stored params yet.
        serviceParams.setCustomerId(params == null ? null : params.getCustomerId());
        serviceModel.queryServiceDetail(serviceParams);
    }

    public String getOrderTitle(OrderData orderData) {
        // A blank order number yields an empty title instead of the label alone.
        return CommonUtils.isBlankString(orderData.getOrderNum()) ? "" : "订单号：" + orderData.getOrderNum();
    }

    public String getOrderCountText(OrderData orderData) {
        return "服务数量：" + orderData.getOrderCount();
    }

    public String formatTime(String time) {
        return CommonUtils.isBlankString(time) ? "" : DateFormatter.formatDate(time, "yyyy-MM-dd HH:mm");
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public List<OrderResult> buildPictureItems(List<String> paths) {
        List<OrderResult> items = new ArrayList<>();
        // A null list gives an empty result. Each path becomes one OrderResult holding it as its
        // url, in the same order.
        if (paths != null) {
            for (String path : paths) {
                OrderResult item = new OrderResult();
                item.setUrl(path);
                items.add(item);
            }
        }
        return items;
    }

    public interface OrderDetailView extends ContentStateCallback {

        void onOrderDetailLoaded(PublicResponse<OrderData> response);

        void onServiceDataLoaded(ServerData data);
    }
}
