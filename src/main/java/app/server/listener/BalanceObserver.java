/*
 * Takes an amount string from a LiveData and applies it to the place-order page. It shows the
 * amount, followed by a closing parenthesis, in the pay-way label. It then stores the same amount
 * as the BigDecimal pay amount.
 */
package app.server.listener;

import com.welrino.server.ui.PlaceOrderActivity;

import java.math.BigDecimal;

import app.databinding10.ServerManageBinding;

public class BalanceObserver implements androidx.lifecycle.Observer {
  public final PlaceOrderActivity activity;

  public BalanceObserver(PlaceOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object object) {
    String text = (String) object;
    activity.viewDataBinding
        .payWay.setText("" + text + ")");
    // The label is set first, so a string that BigDecimal cannot parse still appears in the label
    // but throws here and leaves payAmount unchanged.
    activity.payAmount = new BigDecimal(text);
  }
}
