/*
 * Sends order actions for the current user to the server and turns each outcome into a message on
 * the attached PlaceOrderView: submitting a complaint or rating, cancelling an order, confirming
 * or cancelling through a generic operation call, and placing a new order. Every action follows
 * the same path. It calls view.showContent2, builds an OrderResultCallback that maps CONNECTSTATE
 * codes to text, and checks the shared helper's context and the network. It then builds a
 * form-style body and posts it asynchronously, handing the helper and callback to a wrapper
 * callback. The shared helper in the request field must hold a context before any action can send.
 * validateOrder is a separate client-side check that reports problems as toasts and sends nothing.
 */
package app.address.presenter;

import android.content.Context;

import com.welrino.server.net.bean.OrderCancelInfoEntity;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.PlaceOrderEntity;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.net.params.OperationParams;
import com.welrino.utils.ConnectUtils;
import com.welrino.utils.ConnectUtils.CONNECTSTATE;

import app.common.utils.LogUtils;
import data.ParseConfig;
import app.server.global.config.DeviceInfo;
import core.framework.global.config.GlobalConfig;
import pay.request.PayRequest;
import app.order.load.ConnectStateCallback;
import app.order.load.OrderActionHelper;
import app.order.load.OrderActionHelper.OrderResultCallback;
import app.order.load.OrderCancelCallback;
import app.order.load.ConnectStateCallbackWith500;
import app.order.load.OrderIdCallback;
import app.server.service.presenter.base.BasePresenter;
import app.server.service.view.PlaceOrderView;
import app.util2.CommonUtils;
import app.format.DateFormatter;

import java.util.Calendar;

/**
 * 下单模块业务类
 */
public class OrderPresenter extends BasePresenter<PlaceOrderView>
{
    /**
     * Shared by every action method, each of which reads request.context and reports CONNECT_ERROR
     * without sending when it is null. cancelOrder also passes this context to
     * CommonUtils.getPayKey2 and PayRequest. The field is public and non-final, so replacing it
     * changes the helper used by every later call.
     */
    public OrderActionHelper request = new OrderActionHelper();
    
    /**
     * 设置结果描述
     * @param operation 操作相关参数
     * @param serviceInfo 服务信息基本参数
     * @param deviceInfo 设备信息
     */
    public void submitDesc(final OperationParams operation,
            ServiceInfoParams serviceInfo, DeviceInfo deviceInfo)
    {
        // The view can be null at any point, so every view call in this class sits behind the same
        // null check. showContent2 runs before any precondition check, so even an immediate local
        // failure passes through the callback, which then calls showLoading2.
        if (this.view != null)
        {
            view.showContent2();
        }
        
        OrderActionHelper helper = request;
        // onStatusWithOrder maps result codes 200, 600, 602, 603 and 604 to fixed messages, and
        // any other state to the generic system-error text. The OrderData argument is not read
        // here. showLoading2 runs first, for every state.
        OrderResultCallback callback = new OrderResultCallback()
        {
            @Override
            public void onStatusWithOrder(CONNECTSTATE state, OrderData data)
            {
                if (view != null)
                {
                    view.showLoading2();
                }
                if (state == CONNECTSTATE.CONNECT_200)
                {
                    if (view != null)
                    {
                        view.showResult(true, "提交成功");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_600)
                {
                    if (view != null)
                    {
                        view.showResult(false, "提交失败");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_602)
                {
                    if (view != null)
                    {
                        view.showResult(false, "参数错误");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_603)
                {
                    if (view != null)
                    {
                        // The 603 text depends on the operation type. Type 1 yields the
                        // complaint-failed-because-completed message, and every other type, such
                        // as 2 for a rating, yields the plain rating-failed message. This matches
                        // the type test used for the log label below.
                        view.showResult(false, operation.getType()
                                == 1
                                ? "投诉失败，订单已完成" : "评价失败");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_604)
                {
                    if (view != null)
                    {
                        view.showResult(false, "请先设置用户姓名");
                    }
                }
                else
                {
                    if (view != null)
                    {
                        view.showResult(false, "提交失败，系统错误");
                    }
                }
            }
            
            @Override
            public void onStatus(CONNECTSTATE state)
            {
                // onStatus receives the local precondition failures raised further down
                // (CONNECT_ERROR for a null context, CONNECT_NETERROR for no network), as well as
                // whatever the wrapper callback forwards. Only CONNECT_NETERROR gets the
                // check-your-network hint.
                if (state == CONNECTSTATE.CONNECT_NETERROR)
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showResult(
                                false, "提交失败，请检查网络");
                    }
                }
                else
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showResult(false, "提交失败，系统错误");
                    }
                }
            }
        };
        // Context is tested before the network because CommonUtils.isNetworkConnected needs it.
        // When either check fails, the callback runs synchronously on the caller's thread and no
        // request is made.
        Context context = helper.context;
        if (context == null)
        {
            callback.onStatus(CONNECTSTATE.CONNECT_ERROR);
        }
        else if (!CommonUtils.isNetworkConnected(context))
        {
            callback.onStatus(CONNECTSTATE.CONNECT_NETERROR);
        }
        else
        {
            String url = "http://service.example:80/app/userDescOrderV2";
            // The body is key=value pairs joined by '&'. Only userName and desc go through
            // CommonUtils.urlEncode. orderId, customerId, mo and the device fields are appended as
            // they are, so any '&' or '=' inside them would split the pairs.
            StringBuilder builder = new StringBuilder("orderId=");
            builder.append(serviceInfo.getOrderId());
            builder.append("&customerId=");
            builder.append(serviceInfo.getCustomerId());
            builder.append("&mo=");
            builder.append(serviceInfo.getMo());
            builder.append("&userName=");
            // A null userName is sent as an empty value. Passing a null String to
            // StringBuilder.append would write the four characters "null" instead.
            builder.append(serviceInfo.getUserName() == null ? ""
                    : CommonUtils.urlEncode(serviceInfo.getUserName()));
            builder.append("&type=");
            builder.append("" + operation.getType());
            builder.append("&desc=");
            builder.append(CommonUtils.urlEncode(operation.getDesc()));
            // 评价时附带星级
            if (operation.getType() == 2)
            {
                // starLevel is sent only for type 2. For example, type 2 with a star level of 4
                // appends "&starLevel=4", while type 1 sends no starLevel key at all.
                builder.append("&starLevel=");
                builder.append(operation.getStarsLevel() + "");
            }
            builder.append("&csid=");
            builder.append(deviceInfo.csid);
            builder.append("&cmid=");
            builder.append(deviceInfo.cmid);
            builder.append("&vs=");
            builder.append(deviceInfo.vs);
            builder.append("&imei=");
            builder.append(deviceInfo.imei);
            builder.append("&imsi=");
            builder.append(deviceInfo.imsi);
            LogUtils.log("OrderOptModel",
                    (operation.getType() == 1 ? "投诉订单" : "评价订单")
                    + ":=================");
            // Logs the full endpoint with the body as a query string, including the device
            // identifier fields, under the tag OrderOptModel.
            LogUtils.log("OrderOptModel", "URL:" + url + "?" + builder.toString());
            // keys and values each hold a single empty string here. placeOrder, by contrast, names
            // a "data" key with "orderId" and "time" fields. The url field of the config is set to
            // the literal "success", not to the endpoint.
            ParseConfig config = new ParseConfig();
            config.keys = new String[]{""};
            config.values = new String[]{""};
            config.url = "success";
            // The post is asynchronous, so submitDesc returns before any result arrives. The
            // result may come after the view has been detached, which is why the callbacks check
            // view for null on every branch.
            ConnectUtils.postXmlAsync(url, builder.toString(), config,
                    new ConnectStateCallback(helper, callback));
        }
    }
    
    /**
     * 取消订单
     * @param orderNum 订单号
     * @param cause 原因
     */
    public void cancelOrder(String orderNum, String cause)
    {
        // Same outline as submitDesc. It differs in its JSON response handling, in the CONNECT_500
        // message, and in where the user identity comes from.
        if (this.view != null)
        {
            view.showContent2();
        }
        OrderActionHelper helper = request;
        OrderResultCallback callback = new OrderResultCallback()
        {
            @Override
            public void onStatusWithOrder(CONNECTSTATE state, OrderData data)
            {
                if (view != null)
                {
                    view.showLoading2();
                }
                if (state == CONNECTSTATE.CONNECT_200)
                {
                    if (view != null)
                    {
                        view.showResult(true, "操作成功");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_600)
                {
                    if (view != null)
                    {
                        view.showResult(false, "操作失败");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_602)
                {
                    if (view != null)
                    {
                        view.showResult(false, "参数错误");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_603)
                {
                    if (view != null)
                    {
                        // In this action, 603 is reported as the order having already started
                        // service.
                        view.showResult(false, "取消订单失败，订单已经开始服务");
                    }
                }
                else
                {
                    if (view != null)
                    {
                        view.showResult(false, "操作失败，系统错误");
                    }
                }
            }
            
            @Override
            public void onStatus(CONNECTSTATE state)
            {
                // CONNECT_500 is shown as the cannot-cancel-within-30-minutes message. submitDesc
                // has no 500 branch, so there the same state would show the generic system error.
                if (state == CONNECTSTATE.CONNECT_500)
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showResult(false,
                                "抱歉，距离服务开始已少于30分钟，订单无法取消");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_NETERROR)
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showResult(
                                false, "操作失败，请检查网络");
                    }
                }
                else
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showResult(false, "操作失败，系统错误");
                    }
                }
            }
        };
        // Context is checked before the network, as in the other actions. The context is also
        // needed further down for the pay key and PayRequest, so the order of these checks
        // matters.
        Context context = helper.context;
        if (context == null)
        {
            callback.onStatus(CONNECTSTATE.CONNECT_ERROR);
        }
        else if (!CommonUtils.isNetworkConnected(context))
        {
            callback.onStatus(CONNECTSTATE.CONNECT_NETERROR);
        }
        else
        {
            // Unlike submitDesc and placeOrder, the identity fields come from GlobalConfig:
            // customerId from adminData, userId and mo from userData.userId and userData.userName.
            // GlobalConfig.adminData, userData and deviceInfo must all be set, or building the
            // body throws before any request is made.
            String url = "http://service.example:80/app/userCancelOrderV2";
            StringBuilder builder = new StringBuilder();
            builder.append("orderNum=");
            builder.append(orderNum);
            builder.append("&key=");
            // The key value comes from CommonUtils.getPayKey2 using helper.context, which is known
            // to be non-null at this point.
            builder.append(CommonUtils.getPayKey2(helper.context));
            builder.append("&cause=");
            // Only cause is URL-encoded. orderNum and every GlobalConfig value are appended raw.
            builder.append(CommonUtils.urlEncode(cause));
            builder.append("&customerId=");
            builder.append(GlobalConfig.adminData.getCustomerId());
            builder.append("&userId=");
            builder.append(GlobalConfig.userData.userId);
            builder.append("&mo=");
            builder.append(GlobalConfig.userData.userName);
            builder.append("&csid=");
            builder.append(GlobalConfig.deviceInfo.csid);
            builder.append("&cmid=");
            builder.append(GlobalConfig.deviceInfo.cmid);
            builder.append("&vs=");
            builder.append(GlobalConfig.deviceInfo.vs);
            builder.append("&imei=");
            builder.append(GlobalConfig.deviceInfo.imei);
            builder.append("&imsi=");
            builder.append(GlobalConfig.deviceInfo.imsi);
            builder.append("&merchantType=");
            // PayRequest.getInstance(...).loadPayData() is called once for merchantType and again
            // for profitSharing. The two values come from separate loads.
            builder.append(PayRequest.getInstance(helper.context)
                    .loadPayData().getMerchantType());
            builder.append("&profitSharing=");
            builder.append(PayRequest.getInstance(helper.context)
                    .loadPayData().getProfitSharing());
            LogUtils.log("OrderOptModel", "取消订单:=================");
            LogUtils.log("OrderOptModel", "URL:" + url + "?" + builder.toString());
            // The only action that posts for a JSON response. The response is parsed into
            // OrderCancelInfoEntity, and the helper and callback are handed to
            // OrderCancelCallback.
            ConnectUtils.postJsonAsync(url, builder.toString(),
                    OrderCancelInfoEntity.class,
                    new OrderCancelCallback(helper, callback));
        }
    }
    
    /**
     * 确认、取消订单
     * @param operation 操作相关参数
     * @param serviceInfo 服务信息基本参数
     * @param deviceInfo 设备信息
     */
    public void operateOrder(final OperationParams operation,
            ServiceInfoParams serviceInfo, DeviceInfo deviceInfo)
    {
        if (this.view != null)
        {
            view.showContent2();
        }
        OrderActionHelper helper = request;
        // The messages match cancelOrder's, except for 603, which depends on the operation type.
        // There is no 604 branch, so 604 falls to the system-error text.
        OrderResultCallback callback = new OrderResultCallback()
        {
            @Override
            public void onStatusWithOrder(CONNECTSTATE state, OrderData data)
            {
                if (view != null)
                {
                    view.showLoading2();
                }
                if (state == CONNECTSTATE.CONNECT_200)
                {
                    if (view != null)
                    {
                        view.showResult(true, "操作成功");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_600)
                {
                    if (view != null)
                    {
                        view.showResult(false, "操作失败");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_602)
                {
                    if (view != null)
                    {
                        view.showResult(false, "参数错误");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_603)
                {
                    if (view != null)
                    {
                        // Type 1 is the cancellation case, as the body builder below shows, so 603
                        // reports that service has already started. Any other type gets the plain
                        // operation-failed text.
                        view.showResult(false, operation.getType() == 1
                                ? "取消订单失败，订单已经开始服务" : "操作失败");
                    }
                }
                else
                {
                    if (view != null)
                    {
                        view.showResult(false, "操作失败，系统错误");
                    }
                }
            }
            
            @Override
            public void onStatus(CONNECTSTATE state)
            {
                // The 30-minute cancellation message is shown for CONNECT_500 whatever the
                // operation type is.
                if (state == CONNECTSTATE.CONNECT_500)
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showResult(false, "抱歉，距离服务开始已少于30分钟，订单无法取消");
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_NETERROR)
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showResult(false, "操作失败，请检查网络");
                    }
                }
                else
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showResult(false, "操作失败，系统错误");
                    }
                }
            }
        };
        Context context = helper.context;
        if (context == null)
        {
            callback.onStatus(CONNECTSTATE.CONNECT_ERROR);
        }
        else if (!CommonUtils.isNetworkConnected(context))
        {
            callback.onStatus(CONNECTSTATE.CONNECT_NETERROR);
        }
        else
        {
            // Fields come from three sources: orderId from serviceInfo; customerId, userId and mo
            // from GlobalConfig; and the device fields from the deviceInfo parameter. Only cause
            // is URL-encoded.
            String url = "http://service.example:80/app/userOperateOrder";
            StringBuilder builder = new StringBuilder("orderId=");
            builder.append(serviceInfo.getOrderId());
            builder.append("&customerId=");
            builder.append(GlobalConfig.adminData.getCustomerId());
            builder.append("&userId=");
            builder.append(GlobalConfig.userData.userId);
            builder.append("&mo=");
            builder.append(GlobalConfig.userData.userName);
            builder.append("&type=");
            builder.append("" + operation.getType());
            // 取消订单时附带原因
            if (operation.getType() == 1)
            {
                // cause is added only for type 1, using operation.getDesc(). For example, type 1
                // appends "&type=1&cause=<encoded desc>", while any other type sends just type
                // with no cause.
                builder.append("&cause=");
                builder.append(CommonUtils.urlEncode(operation.getDesc()));
            }
            builder.append("&csid=");
            builder.append(deviceInfo.csid);
            builder.append("&cmid=");
            builder.append(deviceInfo.cmid);
            builder.append("&vs=");
            builder.append(deviceInfo.vs);
            builder.append("&imei=");
            builder.append(deviceInfo.imei);
            builder.append("&imsi=");
            builder.append(deviceInfo.imsi);
            LogUtils.log("OrderOptModel",
                    (operation.getType() == 1 ? "取消订单" : "确认订单")
                    + ":=================");
            LogUtils.log("OrderOptModel", "URL:" + url + "?" + builder.toString());
            ParseConfig config = new ParseConfig();
            config.keys = new String[]{""};
            config.values = new String[]{""};
            config.url = "success";
            // The wrapper is ConnectStateCallbackWith500 rather than the ConnectStateCallback used
            // by submitDesc, and the callback above gives CONNECT_500 its own message.
            ConnectUtils.postXmlAsync(url, builder.toString(), config,
                    new ConnectStateCallbackWith500(helper, callback));
        }
    }
    
    /**
     * 下单
     * @param serviceInfo 服务信息基本参数
     * @param orderData 地址信息参数
     * @param deviceInfo 设备信息
     */
    public void placeOrder(ServiceInfoParams serviceInfo,
            final OrderData orderData, DeviceInfo deviceInfo)
    {
        if (this.view != null)
        {
            view.showContent2();
        }
        OrderActionHelper helper = request;
        // Results go to showPlaceOrderResult as a PlaceOrderEntity of code and text, not to
        // showResult. States 200, 600, 602 and 610 carry their own number as the code. Every other
        // state, from either method, uses code 1.
        OrderResultCallback callback = new OrderResultCallback()
        {
            @Override
            public void onStatusWithOrder(CONNECTSTATE state, OrderData data)
            {
                if (view != null)
                {
                    view.showLoading2();
                }
                if (state == CONNECTSTATE.CONNECT_200)
                {
                	if(view != null)
                        {
                            view.showPlaceOrderResult(new PlaceOrderEntity(200, "下单成功"));
                        }
                }
                else if (state == CONNECTSTATE.CONNECT_600)
                {
                    if (view != null && view != null)
                    {
                    	view.showPlaceOrderResult(new PlaceOrderEntity(600, "下单失败"));
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_602)
                {
                    if (view != null)
                    {
                    	view.showPlaceOrderResult(new PlaceOrderEntity(602, "下单失败，参数错误"));
                    }
                }
                else if (state == CONNECTSTATE.CONNECT_610)
                {
                    if (view != null)
                    {
                    	view.showPlaceOrderResult(new PlaceOrderEntity(610, "下单失败，未选择支付方式"));
                    }
                }
                else
                {
                    if (view != null)
                    {
                        view.showPlaceOrderResult(new PlaceOrderEntity(1, "下单失败，未知错误"));
                    }
                }
            }
            
            @Override
            public void onStatus(CONNECTSTATE state)
            {
                // Any state other than CONNECT_NETERROR, including CONNECT_ERROR and the
                // CONNECT_611 raised for a null payDesc, ends up as code 1 with the system-error
                // text.
                if (state == CONNECTSTATE.CONNECT_NETERROR)
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showPlaceOrderResult(new PlaceOrderEntity(1, "下单失败，请连接网络"));
                    }
                }
                else
                {
                    if (view != null)
                    {
                        view.showLoading2();
                        view.showPlaceOrderResult(new PlaceOrderEntity(1, "下单失败，系统错误"));
                    }
                }
            }
        };
        // The checks run in order, and the first one that fails decides the result without
        // sending. Order: context, network, payWay 0 (610), null payDesc (611), then blank userId,
        // mo or customerId (each 602). For example, payWay 0 together with a blank userId reports
        // 610, not 602.
        Context context = helper.context;
        if (context == null)
        {
            callback.onStatus(CONNECTSTATE.CONNECT_ERROR);
        }
        else if (!CommonUtils.isNetworkConnected(context))
        {
            callback.onStatus(CONNECTSTATE.CONNECT_NETERROR);
        }
        else if (serviceInfo.getPayWay() == 0)
        {
            // The order data passed is null, which this callback accepts because it never reads
            // the data argument.
            callback.onStatusWithOrder(CONNECTSTATE.CONNECT_610, null);
        }
        else if (serviceInfo.getPayDesc() == null)
        {
            callback.onStatus(CONNECTSTATE.CONNECT_611);
        }
        else if (CommonUtils.isBlankString(serviceInfo.getUserId()))
        {
            callback.onStatusWithOrder(CONNECTSTATE.CONNECT_602, null);
        }
        else if (CommonUtils.isBlankString(serviceInfo.getMo()))
        {
            callback.onStatusWithOrder(CONNECTSTATE.CONNECT_602, null);
        }
        else if (CommonUtils.isBlankString(serviceInfo.getCustomerId()))
        {
            callback.onStatusWithOrder(CONNECTSTATE.CONNECT_602, null);
        }
        else
        {
            // Pricing and service fields come from serviceInfo, and contact, schedule and address
            // fields come from orderData. Only payDesc, userName and serviceDemand are
            // URL-encoded. phone, serviceDate, serviceTime and the address are appended raw.
            String url = "http://service.example:80/app/createWorkerOrderNoPay";
            StringBuilder builder = new StringBuilder("customerId=");
            builder.append(serviceInfo.getCustomerId());
            builder.append("&userId=");
            builder.append(serviceInfo.getUserId());
            builder.append("&mo=");
            builder.append(serviceInfo.getMo());
            builder.append("&merchantId=");
            builder.append(serviceInfo.getMerchantId());
            builder.append("&serviceId=");
            builder.append(serviceInfo.getServiceId());
            builder.append("&serviceNum=");
            builder.append(serviceInfo.getServiceCount());
            builder.append("&payWay=");
            builder.append("" + serviceInfo.getPayWay());
            builder.append("&payDesc=");
            // payDesc is known to be non-null here, because the null case was sent to CONNECT_611
            // above.
            builder.append(CommonUtils.urlEncode(serviceInfo.getPayDesc()));
            builder.append("&userName=");
            builder.append(CommonUtils.urlEncode(orderData.getUserName()));
            builder.append("&phone=");
            builder.append(orderData.getPhone());
            builder.append("&serviceDemand=");
            builder.append(CommonUtils.urlEncode(orderData.getServiceDemand()));
            builder.append("&serviceDate=");
            builder.append(orderData.getServiceDate());
            builder.append("&serviceTime=");
            builder.append(orderData.getServiceTime());
            builder.append("&serviceAddress=");
            // A blank address is sent as an empty value. Any other address is appended without
            // encoding.
            builder.append(CommonUtils.isBlankString(orderData.getAddressContent())
                    ? "" : orderData.getAddressContent());
            builder.append("&emergencyDegree=");
            // An emergency degree of 0 is sent as 1, and any other value is sent as it is. For
            // example, 0 becomes "&emergencyDegree=1" and 3 becomes "&emergencyDegree=3".
            builder.append(orderData.getEmergencyDegree() == 0
                    ? "1" : "" + orderData.getEmergencyDegree());
            builder.append("&csid=");
            builder.append(deviceInfo.csid);
            builder.append("&cmid=");
            builder.append(deviceInfo.cmid);
            builder.append("&vs=");
            builder.append(deviceInfo.vs);
            builder.append("&imei=");
            builder.append(deviceInfo.imei);
            builder.append("&imsi=");
            builder.append(deviceInfo.imsi);
            LogUtils.log("OrderOptModel", "下单:=================");
            LogUtils.log("OrderOptModel", "URL:" + url + "?" + builder.toString());
            // 从返回的 data 对象中解析 orderId 与 time
            ParseConfig config = new ParseConfig();
            // Asks the parser to read the orderId and time fields from the response's "data"
            // object. The other actions leave these as single empty strings.
            config.keys = new String[]{"data"};
            config.values = new String[]{"orderId", "time"};
            config.url = "success";
            // OrderIdCallback also receives orderData, alongside the helper and the result
            // callback.
            ConnectUtils.postXmlAsync(url, builder.toString(), config,
                    new OrderIdCallback(helper, orderData, callback));
        }
    }
    
    /**
     * 验证下单信息
     * @param context Context
     * @param orderData 地址信息
     * @return 是否正确
     */
    public boolean validateOrder(Context context, OrderData orderData)
    {
        // Each check in turn shows a toast and returns false on the first failure, so only the
        // first problem is reported. The method returns true only when every check passes, and it
        // makes no network call.
        if (CommonUtils.isBlankString(orderData.getUserName()))
        {
            CommonUtils.showToast(context, "用户姓名不能为空");
            return false;
        }
        
        // The same DateFormatter.isWithoutSpecialChars test is applied to serviceDemand further
        // down.
        if(!DateFormatter.isWithoutSpecialChars(orderData.getUserName())){
            CommonUtils.showToast(context, "用户姓名不能有特殊字符");
            return false;
        }
        
        if (CommonUtils.isBlankString(orderData.getPhone()))
        {
            CommonUtils.showToast(context, "联系方式不能为空");
            return false;
        }
        
        if (CommonUtils.isBlankString(orderData.getServiceDate()))
        {
            CommonUtils.showToast(context, "服务日期不能为空");
            return false;
        }
        
        if (CommonUtils.isBlankString(orderData.getServiceTime()))
        {
            CommonUtils.showToast(context, "服务时间不能为空");
            return false;
        }
        
        boolean isTimeValidate;
        // Date and time are joined with a space and parsed as "yyyy-MM-dd HH:mm". They are then
        // re-formatted into separate date and time strings, which are split into numbers. For
        // example, a time of "09:30" gives an hour of 9 and a minute of 30.
        String timeString = orderData.getServiceDate() + " "
                + orderData.getServiceTime();
        String tmpDateString = DateFormatter.formatDate(timeString,
                "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        String tmpTimeString = DateFormatter.formatDate(timeString,
                "yyyy-MM-dd HH:mm", "HH:mm");
        // The fixed indexes need formatDate's output to have three '-' parts and two ':' parts.
        // Each part goes through CommonUtils.parseIntSafe.
        int orderYear = CommonUtils.parseIntSafe(
                tmpDateString.split("-")[0]);
        int orderMonth = CommonUtils.parseIntSafe(
                tmpDateString.split("-")[1]);
        int orderDay = CommonUtils.parseIntSafe(
                tmpDateString.split("-")[2]);
        int orderHour = CommonUtils.parseIntSafe(
                tmpTimeString.split(":")[0]);
        int orderMinute = CommonUtils.parseIntSafe(
                tmpTimeString.split(":")[1]);
        // Calendar.MONTH counts from zero, hence the +1 before every comparison with orderMonth.
        Calendar calendar = Calendar.getInstance();
        // 服务时间不能早于当前时间
        isTimeValidate = calendar.get(Calendar.YEAR) <= orderYear
                && (calendar.get(Calendar.YEAR) != orderYear
                || (calendar.get(Calendar.YEAR) == orderYear
                && (calendar.get(Calendar.MONTH) + 1) <= orderMonth))
                && ((calendar.get(Calendar.YEAR) != orderYear
                || calendar.get(Calendar.MONTH) + 1 != orderMonth)
                || (calendar.get(Calendar.DAY_OF_MONTH) <= orderDay
                && ((calendar.get(Calendar.DAY_OF_MONTH) != orderDay
                || calendar.get(Calendar.HOUR_OF_DAY) <= orderHour) && (((calendar.get(Calendar.DAY_OF_MONTH)
                != orderDay || calendar.get(Calendar.HOUR_OF_DAY) != orderHour))
                || calendar.get(Calendar.MINUTE) <= orderMinute))));
        if (!isTimeValidate)
        {
            CommonUtils.showToast(context, "请选择正确的服务时间");
            return false;
        }
        
        if (CommonUtils.isBlankString(orderData.getAddressContent()))
        {
            CommonUtils.showToast(context, "服务地址不能为空");
            return false;
        }
        
        // Splitting on '-' must give at least four parts. "a-b-c-d" passes and "a-b-c" fails.
        // String.split drops trailing empty strings, so "a-b-c-" also counts as three parts.
        if (orderData.getAddressContent().split("\\-").length < 4)
        {
            CommonUtils.showToast(context, "服务地址中无详细地址");
            return false;
        }
        
        // A null service demand is allowed. length() counts UTF-16 units, so 80 passes and 81
        // fails.
        if (orderData.getServiceDemand() != null
                && orderData.getServiceDemand().length() > 80)
        {
            CommonUtils.showToast(context, "服务需求不能超过80个字");
            return false;
        }
        
        if(orderData.getServiceDemand() != null){
            // The ellipsis character is rejected by its own check before the general
            // special-character test, and both show the same message.
            if(orderData.getServiceDemand().contains("…")){
                CommonUtils.showToast(context, "服务需求不能输入特殊字符");
                return false;
            }
            if(!DateFormatter.isWithoutSpecialChars(orderData.getServiceDemand())){
                CommonUtils.showToast(context, "服务需求不能输入特殊字符");
                return false;
            }
        }
        // Reached only when every field has passed, including a service time no earlier than the
        // current minute.
        return true;
    }
    
}
