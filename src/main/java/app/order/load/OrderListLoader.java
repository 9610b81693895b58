/*
 * Requests one page of orders of a given type for a customer and turns each returned
 * "userOrderInfo" record into a summary OrderData. loadOrderList copies the customer, mo, page,
 * size and order type from OrderInfoParams into the base parameter map and logs the type's label.
 * It then passes a ResponseHandler to lsHttpHelper. On "200" every record is converted and the
 * list is delivered through loadSuccess. "600" delivers an empty list, and other codes and
 * transport errors go to loadFail.
 */
package app.order.load;

import app.model.user.BaseModel;
import app.common.utils.LogUtils;
import app.common.utils.net.ResponseHandler;
import app.text.UrlBuilder;
import app.util2.CommonUtils;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.OrderInfoParams;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.configure.OrderType;
import data.ParseConfig;
import data.ParseResult;
import response.ResultCallback;
import app.net.xml.XmlRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 加载在某一个机构中某一个订单类型对应的订单信息
 */

public class OrderListLoader extends BaseModel<PublicResponse<List<OrderData>>> implements OrderView {
  public void loadOrderList(final OrderInfoParams orderInfoParams) {
    String url = UrlBuilder.concat("http://", "apps.jkez.net", ":80", "/jkezapp/getUserOrderInfoV2");
    Map<String, Object> params = getBaseMap();
    params.put("customerId", orderInfoParams.getCustomerId());
    params.put("mo", orderInfoParams.getMo());
    params.put("page", orderInfoParams.getPage());
    params.put("size", orderInfoParams.getSize());
    params.put("orderType", orderInfoParams.getOrderType());
    // Logs only the readable label of the requested order type, for tracing.
    LogUtils.log(OrderListLoader.class.getSimpleName(), OrderType.getOrderTypeContent(orderInfoParams.getOrderType()) + ":=================");

    ParseConfig config = new ParseConfig();
    config.keys = new String[]{"userOrderInfo"};
    config.values = new String[]{"orderId", "orderNum", "orderState", "serviceTime", "serviceAddress", "serviceCost", "orderInfoType", "complainId"};
    config.url = "success";

    ResponseHandler handler = new ResponseHandler(config, new ResultCallback() {
      @Override
      public void onSuccess(Object data) {
        ParseResult result = (ParseResult)data;
        String message = result.message;
        List<OrderData> orderDataList = new ArrayList<>();

        if ("200".equals(message)) {
          Iterator<XmlRecord> iterator = result.items.iterator();
          while (iterator.hasNext()) {
            XmlRecord record = iterator.next();
            OrderData orderData = new OrderData();
            // The type comes from the request rather than from the record, so every item in one
            // page shares it.
            orderData.setOrderType(orderInfoParams.getOrderType());

            orderData.setOrderId(record.findValue("orderId"));
            orderData.setOrderNum(record.findValue("orderNum"));
            orderData.setComplainId(record.findValue("complainId"));
            // The order state here feeds list display, while the detail loader reads
            // workOrderState instead.
            orderData.setOrderState(CommonUtils.parseIntSafe(record.findValue("orderState")));

            ServerData serviceData = new ServerData();
            // A missing cost becomes 0.0, and non-numeric text makes Double.parseDouble throw
            // inside the callback.
            serviceData.setServiceCost(Double.parseDouble(record.findValue("serviceCost") == null ? "0" : record.findValue("serviceCost")));
            serviceData.setServiceCostContent(record.findValue("serviceCost"));
            orderData.setServiceData(serviceData);

            String findValue = record.findValue("serviceAddress");
            if (findValue != null) {
              // Literal "null" text is removed wherever it appears, so "null12" becomes "12". A
              // missing address stays unset.
              orderData.setServiceAddress(findValue.replace("null", ""));
            }

            orderData.setServiceDate(record.findValue("serviceTime"));
            orderData.setOrderInfoType(CommonUtils.parseIntSafe(record.findValue("orderInfoType")));
            orderDataList.add(orderData);
          }

          // With "200" and no records, this delivers an empty list rather than failing.
          OrderListLoader.this.loadSuccess(new PublicResponse<List<OrderData>>(message, "加载订单成功", orderDataList));
        }
        else if ("600".equals(message)) {
          // "600" also delivers the empty list instead of null, so callers can iterate without a
          // null check.
          OrderListLoader.this.loadSuccess(new PublicResponse<List<OrderData>>(message, "不存在订单信息", orderDataList));
        }
        else {
          // Any other status is treated as a failure, not a successful response.
          OrderListLoader.this.loadFail("加载订单信息失败");
        }
      }

      @Override
      public void onFailure(String error) {
        OrderListLoader.this.loadFail("加载订单信息失败：" + error);
      }
    });

    lsHttpHelper.request(url, params, handler);
  }
}
