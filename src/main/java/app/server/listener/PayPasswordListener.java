package app.server.listener;

import com.welrino.server.ui.PlaceOrderActivity;

import app.ui.dialog.PayPasswordDialog;

public class PayPasswordListener implements PayPasswordDialog.OnPayPasswordListener {

  public final PlaceOrderActivity activity;
  public PayPasswordListener(PlaceOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String password) {
    activity.payPasswordDialog.setIntegralPayPwd(password);
    activity.submitOrder();
  }

  @Override
  public void onClose() {
    PlaceOrderActivity.showPasswordError(activity, "");
  }
}
