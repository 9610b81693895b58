/*
 * Click handler for the evaluation submit button that hands the activity to its static
 * submitEvaluate method, unless the click is throttled.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.EvaluateOrderActivity;

import app.common.utils.ClickThrottle;

public class EvaluateOrderSubmitListener implements View.OnClickListener {

  public final EvaluateOrderActivity activity;

  public EvaluateOrderSubmitListener(EvaluateOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // A click that comes too soon after the previous one is dropped, so one tap cannot submit
    // twice.
    if (!ClickThrottle.isNotFastClick()) {
      return;
    }
    EvaluateOrderActivity.submitEvaluate(activity);
  }
}
