/*
 * Named function with no arguments that finishes the place-order activity it holds when invoked.
 */
package app.server.listener;

import com.welrino.server.ui.PlaceOrderActivity;

import app.common.utils.function.VoidFunction;

public class FinishPlaceOrderFunction extends VoidFunction {

  public final PlaceOrderActivity activity;

  public FinishPlaceOrderFunction(
      PlaceOrderActivity activity,
      String functionName) {
    super(functionName);
    this.activity = activity;
  }

  @Override
  public void invoke() {
    activity.finish();
  }
}
