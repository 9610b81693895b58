/*
 * Named function that, when invoked with a payload, stores it as the evaluate activity's current
 * order. A payload that is not OrderData throws ClassCastException.
 */
package app.server.listener;

import com.welrino.server.net.bean.OrderData;
import com.welrino.server.ui.EvaluateOrderActivity;

import app.common.utils.function.ParamFunction;

public class EvaluateOrderFunction extends ParamFunction {

  public final EvaluateOrderActivity activity;

  public EvaluateOrderFunction(EvaluateOrderActivity activity, String functionName) {
    super(functionName);
    this.activity = activity;
  }

  @Override
  public void invokeFunction(Object content) {
    activity.order = (OrderData) content;
  }
}
