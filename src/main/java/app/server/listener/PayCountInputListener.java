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
      PlaceOrderActivity.showInvalidCount(activity, "");
      return;
    }
    if (CommonUtils.parseIntSafe(text) > 100) {
      PlaceOrderActivity.showCountLimit(activity, "");
      return;
    }
    activity.countAdapter.countView.setCount(CommonUtils.parseIntSafe(text));
    activity.countAdapter.notifyDataSetChanged();
    PlaceOrderActivity.updateTotal(activity,CommonUtils.parseIntSafe(text));
  }

  @Override
  public void onCancel() {

  }
}
