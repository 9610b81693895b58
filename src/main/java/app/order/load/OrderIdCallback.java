/*
 * Reads the reply to an order request and reports a connection state to an OrderResultCallback. On
 * code 200 it copies the order id and time from the first parsed record into the OrderData it was
 * built with, then reports that same object. Code 600 reports the object unchanged, 602 reports
 * null, and anything else reports only CONNECT_ERROR.
 */
package app.order.load;

import com.welrino.server.net.bean.OrderData;
import com.welrino.utils.ConnectUtils;

import data.ParseResult;
import listener.ConnectListener;
import app.net.xml.XmlRecord;
import app.order.load.OrderActionHelper.OrderResultCallback;

import java.util.Iterator;

public class OrderIdCallback implements ConnectListener {

    /**
     * This is the caller's object: onFinish writes the id and time into it in place instead of
     * creating a new one.
     */
    private final OrderData order;
    private final OrderResultCallback callback;

    public OrderIdCallback(OrderActionHelper helper, OrderData order, OrderResultCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    @Override
    public void onError(ConnectUtils.ConnectStatus state, Exception result) {
        if (callback != null) {
            callback.onStatus(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
        }
    }

    @Override
    public void onFinish(ConnectUtils.ConnectStatus state, ParseResult result) {
        // result must be non-null, since its message is read before any other check.
        String tag = result.message;
        if ("200".equals(tag)) {
            // 只取第一条记录的orderId和时间
            Iterator<XmlRecord> iterator = result.items.iterator();
            // With no records, the order is still reported under CONNECT_200 and keeps its earlier
            // id and time.
            if (iterator.hasNext()) {
                XmlRecord record = iterator.next();
                String orderId = record.findValue("orderId");
                order.setOrderId(orderId);
                String time = record.findValue("time");
                order.setOrderTime(time);
            }
            if (callback != null) {
                callback.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_200, order);
            }
        } else if ("600".equals(tag)) {
            if (callback != null) {
                callback.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_600, order);
            }
        } else if ("602".equals(tag)) {
            if (callback != null) {
                callback.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_602, null);
            }
        } else {
            if (callback != null) {
                callback.onStatus(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
            }
        }
    }

}
