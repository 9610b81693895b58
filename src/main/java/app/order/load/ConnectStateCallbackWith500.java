/*
 * Turns the outcome of a network call into status callbacks on an order result callback. onError
 * reports CONNECT_ERROR. onFinish forwards "200", "600", "602" and "603" through onStatusWithOrder
 * with a null order, and reports "500" as CONNECT_500 through onStatus. Any other message,
 * including "604", becomes CONNECT_ERROR. A null listener silently drops every result.
 */
package app.order.load;

import com.welrino.utils.ConnectUtils;
import data.ParseResult;
import listener.ConnectListener;

public class ConnectStateCallbackWith500 implements ConnectListener {
  public final OrderActionHelper.OrderResultCallback listener;

  /**
   * Only the callback is stored; null is accepted and checked on each call.
   */
  public ConnectStateCallbackWith500(OrderActionHelper orderActionHelper, OrderActionHelper.OrderResultCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onError(ConnectUtils.ConnectStatus type, Exception e) {
    if (listener != null) {
      listener.onStatus(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
    }
  }

  @Override
  public void onFinish(ConnectUtils.ConnectStatus type, ParseResult data) {
    String message = data.message;
    if ("200".equals(message)) {
      if (listener != null) {
        listener.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_200, null);
      }
    }
    else if ("600".equals(message)) {
      if (listener != null) {
        listener.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_600, null);
      }
    }
    else if ("602".equals(message)) {
      if (listener != null) {
        listener.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_602, null);
      }
    }
    else if ("603".equals(message)) {
      if (listener != null) {
        listener.onStatusWithOrder(ConnectUtils.CONNECTSTATE.CONNECT_603, null);
      }
    }
    else if ("500".equals(message)) {
      if (listener != null) {
        listener.onStatus(ConnectUtils.CONNECTSTATE.CONNECT_500);
      }
    }
    else {
      // Covers every unmatched code, including a null message, because the literal is compared
      // first.
      if (listener != null) {
        listener.onStatus(ConnectUtils.CONNECTSTATE.CONNECT_ERROR);
      }
    }
  }

}
