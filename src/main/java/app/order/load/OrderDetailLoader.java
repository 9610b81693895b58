/*
 * Fetches one order's details from a fixed HTTP endpoint and builds an OrderData from the first
 * returned record. loadOrderDetail validates the input and sends the order id, type and optional
 * complaint id on top of the base parameters. It configures parsing of "userOrderDetailInfo"
 * records and hands a ResponseHandler to lsHttpHelper. Results reach the BaseModel side through
 * loadSuccess or loadFail. Status "200" yields a filled order, while "600" and other codes yield a
 * response whose data is null.
 */
package app.order.load;

import app.model.user.BaseModel;
import app.common.utils.net.ResponseHandler;
import app.text.UrlBuilder;
import app.net.xml.XmlRecord;
import app.util2.CommonUtils;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;
import data.ParseConfig;
import data.ParseResult;
import response.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 加载订单详细信息
 */

public class OrderDetailLoader extends BaseModel<PublicResponse<OrderData>> implements AddressView {
  /**
   * A null order or a blank order id fails at once without a request. serviceInfoParams is
   * dereferenced, so it must not be null.
   */
  public void loadOrderDetail(final int orderType, final ServiceInfoParams serviceInfoParams, OrderData orderData) {
    if (orderData == null || CommonUtils.isBlankString(orderData.getOrderId())) {
      loadFail("该订单不存在");
      return;
    }

    String customerId = serviceInfoParams.getCustomerId();
    // The customer id is only checked for presence here and is not placed in the request
    // parameters.
    if (CommonUtils.isBlankString(customerId)) {
      loadFail("为获取到A级机构信息");
      return;
    }

    // The callback reads this copy because its own local named orderData shadows the parameter.
    final OrderData order = orderData;
    String url = UrlBuilder.concat("http://", "apps.jkez.net", ":80", "/jkezapp/findUserOrderDetailInfo");

    Map<String, Object> params = getBaseMap();
    params.put("orderId", order.getOrderId());
    // Concatenation sends the type as a string, for example 3 becomes "3".
    params.put("orderType", orderType + "");
    // The complaint id is sent only when present, so ordinary orders omit the key.
    if (!CommonUtils.isBlankString(order.getComplainId())) {
      params.put("complainId", order.getComplainId());
    }

    ParseConfig config = new ParseConfig();
    config.keys = new String[]{"userOrderDetailInfo"};
    // These names are the only fields later read from each record with findValue.
    config.values = new String[]{"orderNum", "orderTime", "serviceDemand", "userName", "phone",
    "workOrderState", "serviceId", "serviceName", "serviceExplain", "serviceCost", "servicePic", "serviceAddress",
    "serviceDate", "receiveTime", "overTime", "verifyTime", "verifyType", "complainTime", "complainReason", "complainState", "processMode",
    "refuseOrder", "orderInfoType", "bigServiceCName", "smallServiceCName", "workersName", "workersPhone", "isEvaluate",
    "isComplain", "serviceResImg", "tradingManner", "serviceNum", "subsidyFee", "personFee"};
    config.url = "success";

    ResponseHandler handler = new ResponseHandler(config, new ResultCallback() {

        @Override
        public void onSuccess(Object data) {
          ParseResult result = (ParseResult)data;
          String message = result.message;

          // When the status is "200" but there is no record, neither loadSuccess nor loadFail is
          // called.
          if ("200".equals(message)) {
            Iterator<XmlRecord> iterator = result.items.iterator();
            // only the first record is used
            if (iterator.hasNext()) {

              XmlRecord record = iterator.next();
              OrderData orderData = new OrderData();

              // The id, type and complaint id come from the caller's data, not from the response.
              orderData.setOrderId(order.getOrderId());
              orderData.setOrderType(orderType);

              orderData.setComplainId(order.getComplainId());
              orderData.setOrderNum(record.findValue("orderNum"));

              // Converts the server's millisecond timestamp pattern into the Chinese display
              // pattern used on screen.
              String date = CommonUtils.reformatDate(record.findValue("orderTime"), "yyyy-MM-dd HH:mm:ss.SSS", "yyyy年MM月dd日 HH:mm:ss");
              orderData.setOrderTime(date);
              orderData.setServiceDemand(record.findValue("serviceDemand"));
              orderData.setUserName(record.findValue("userName"));
              orderData.setPhone(record.findValue("phone"));
              orderData.setCancelReason(record.findValue("refuseOrder"));
              // The cancel time reuses verifyTime, which is also stored as the verify time below.
              orderData.setCancelTime(record.findValue("verifyTime"));

              orderData.setHuGongName(record.findValue("workersName"));
              orderData.setHugGongPhone(record.findValue("workersPhone"));

              // The flags are true only when the parsed value equals 1.
              int evaluate = CommonUtils.parseIntSafe(record.findValue("isEvaluate"));
              orderData.setEvaluate(evaluate == 1);
              int complain = CommonUtils.parseIntSafe(record.findValue("isComplain"));
              orderData.setComplaint(complain == 1);
              orderData.setPayWay(CommonUtils.parseIntSafe(record.findValue("tradingManner")));
              orderData.setOrderCount(CommonUtils.parseIntSafe(record.findValue("serviceNum")));
              orderData.setSubsidyFee(record.findValue("subsidyFee"));
              orderData.setPersonFee(record.findValue("personFee"));
              orderData.setOrderInfoType(CommonUtils.parseIntSafe(record.findValue("orderInfoType")));
              // A missing value becomes 0, but non-numeric text makes Integer.parseInt throw
              // inside the callback; the same holds for verifyType and complainState below.
              orderData.setWorkOrderState(Integer.parseInt(record.findValue("workOrderState") == null ? "0" : record.findValue("workOrderState")));

              ServerData serviceData = new ServerData();
              serviceData.setServiceId(record.findValue("serviceId"));
              serviceData.setServiceName(record.findValue("serviceName"));
              serviceData.setServiceExplain(record.findValue("serviceExplain"));
              // A missing cost becomes 0.0, and the raw text is kept separately for display.
              serviceData.setServiceCost(Double.parseDouble(record.findValue("serviceCost") == null ? "0" : record.findValue("serviceCost")));
              serviceData.setServiceCostContent(record.findValue("serviceCost"));
              serviceData.setBigServiceCName(record.findValue("bigServiceCName"));
              serviceData.setSmallServiceCName(record.findValue("smallServiceCName"));

              String orderImgs = record.findValue("serviceResImg");
              if (orderImgs != null) {
                String[] imgs = orderImgs.split(",");
                // At most three image paths are kept: "a,b,c,d" adds a, b and c; "a" adds just a.
                for (int i = 0, length = imgs.length < 3 ? imgs.length : 3; i < length; i++) {
                  orderData.getOrderInfoResultNetPaths().add(imgs[i]);
                }
              }

              List<String> picList = new ArrayList<>();
              // The list always has one entry, which is null when the field is absent.
              picList.add(record.findValue("servicePic"));
              serviceData.setServicePicList(picList);
              orderData.setServiceData(serviceData);

              orderData.setServiceAddress(record.findValue("serviceAddress"));
              orderData.setServiceTime(record.findValue("serviceDate"));
              orderData.setReceiveTime(record.findValue("receiveTime"));
              orderData.setOverTime(record.findValue("overTime"));
              orderData.setVerifyTime(record.findValue("verifyTime"));
              orderData.setVerifyType(Integer.parseInt(record.findValue("verifyType") == null ? "0" : record.findValue("verifyType")));
              orderData.setComplainTime(record.findValue("complainTime"));
              orderData.setComplainReason(record.findValue("complainReason"));

              orderData.setComplainState(Integer.parseInt(record.findValue("complainState") != null ? record.findValue("complainState") : "0"));
              orderData.setProcessMode(record.findValue("processMode"));

              // The total is count times unit cost passed through a string, so a count of 2 at
              // 35.5 gives 71.0.
              orderData.setTotalPrice(CommonUtils.parseDoubleSafe(orderData.getOrderCount() * serviceData.getServiceCost() + ""));

              OrderDetailLoader.this.loadSuccess(new PublicResponse<>(message, "加载订单详细信息成功", orderData));
            }
          }
          else if ("600".equals(message)) {
            // Data is null here, so callers must check it before use.
            OrderDetailLoader.this.loadSuccess(new PublicResponse<OrderData>(message, "不存在订单信息", null));
          }
          else {
            OrderDetailLoader.this.loadSuccess(new PublicResponse<OrderData>(message, "获取订单信息失败", null));
          }
        }

        @Override
        public void onFailure(String error) {
          // Transport errors are prefixed with a fixed failure message.
          OrderDetailLoader.this.loadFail("获取订单信息失败：" + error);
        }
      });

    // The request is only started here; the results arrive later through the handler's callbacks.
    lsHttpHelper.request(url, params, handler);
  }
}
