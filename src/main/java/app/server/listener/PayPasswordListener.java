/*
 * Handles the pay-password dialog. On confirm, the password is stored in the service params before
 * submitOrder runs, so the submission carries it. Closing the dialog only shows a toast.
 */
package app.server.listener;

import com.welrino.server.ui.PlaceOrderActivity;

import app.ui.dialog.PayPasswordDialog;

public class PayPasswordListener implements PayPasswordDialog.PayPasswordListener {

  public final PlaceOrderActivity activity;
  public PayPasswordListener(PlaceOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String password) {
    activity.serviceParams.setIntegralPayPwd(password);
    activity.submitOrder();
  }

  @Override
  public void onClose() {
    activity.showToast("");
  }
}
