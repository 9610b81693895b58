package lib.app.server.mvp.presenter;

import com.welrino.payment.result.IPayResultCreate;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.OrderPayResultEntity;
import com.welrino.utils.ConnectUtils;

import app.core.log.LogUtil;
import app.server.global.config.DeviceInfo;
import app.server.service.presenter.base.BasePresenter;
import app.server.service.view.OrderPayView;
import core.framework.global.config.GlobalConfig;
import listener.TypedCallback;

/**
 * 支付结果: after a WeChat or Alipay payment, asks the server whether the service order was paid
 * and placed. The keys are positional: order number, customer id, pay way.
 */
public class PayResultPresenter extends BasePresenter<OrderPayView> implements IPayResultCreate {

    @Override
    public void checkPayResult(String[] result) {
        if (view != null) {
            view.showContent2();
        }
        DeviceInfo device = GlobalConfig.deviceInfo;
        String url = "https://" + "server.example" + "/serviceapp/queryWorkerOrderPayV4";
        StringBuilder builder = new StringBuilder("orderNum=");
        builder.append(result[0]);
        builder.append("&customerId=");
        builder.append(result[1]);
        builder.append("&payWay=");
        builder.append(result[2]);
        builder.append("&userId=");
        builder.append(GlobalConfig.userData.userId);
        builder.append("&csid=");
        builder.append(device.csid);
        builder.append("&cmid=");
        builder.append(device.cmid);
        builder.append("&vs=");
        builder.append(device.vs);
        LogUtil.print("OrderOptModel", "支付结果:=================");
        LogUtil.print("OrderOptModel", "URL:" + url + "?" + builder.toString());
        ConnectUtils.postJsonAsync(url, builder.toString(), OrderPayResultEntity.class,
                new TypedCallback<OrderPayResultEntity>() {
                    @Override
                    public void onSuccess(OrderPayResultEntity entity) {
                        if (view != null) {
                            view.showLoading2();
                            view.onPayResult(entity);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A null result is read by the views as a failed request.
                        if (view != null) {
                            view.showLoading2();
                            view.onPayResult(null);
                        }
                    }
                });
    }

    /**
     * The paid order as the order list and detail know it: a service order (type 1) waiting for
     * its merchant (state 3).
     */
    public OrderData parseOrderInfo(OrderPayResultEntity.OrderInfoBean orderInfo) {
        OrderData orderData = new OrderData();
        if (orderInfo == null) {
            return orderData;
        }
        orderData.setOrderId(orderInfo.getOrderId());
        orderData.setOrderNum(orderInfo.getOrderNum());
        orderData.setOrderCount(orderInfo.getCount());
        orderData.setTotalPrice(orderInfo.getTotalFee() == null ? 0.0d : Double.parseDouble(orderInfo.getTotalFee()));
        orderData.setOrderInfoType(1);
        orderData.setOrderState(3);
        return orderData;
    }
}
