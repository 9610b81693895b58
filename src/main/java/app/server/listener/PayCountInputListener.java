/*
 * Handles the service count entered in a dialog. A count is rejected with a toast when it is not
 * numeric or exceeds 100. Otherwise it is written to the adapter's order info, the list is redrawn
 * and the activity's service count is set.
 */
package app.server.listener;

import com.welrino.server.ui.PlaceOrderActivity;

import app.format.DateFormatter;
import app.ui.dialog.InputDialog;
import app.util2.CommonUtils;

public class PayCountInputListener implements InputDialog.InputDialogListener {
  public final PlaceOrderActivity activity;

  public PayCountInputListener(PlaceOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String text) {
    if (!DateFormatter.isNumeric(text)) {
      activity.showToast("");
      return;
    }
    // 100 itself is accepted and 101 is rejected. The same text is parsed again for each of the
    // three uses below.
    if (CommonUtils.parseIntSafe(text) > 100) {
      activity.showToast("");
      return;
    }
    activity.orderAdapter.orderInfo.setCount(CommonUtils.parseIntSafe(text));
    activity.orderAdapter.notifyDataSetChanged();
    activity.setServiceCount(CommonUtils.parseIntSafe(text));
  }

  @Override
  public void onCancel() {

  }
}
