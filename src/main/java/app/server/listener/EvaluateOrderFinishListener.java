/*
 * Click handler that closes the evaluate-order activity it was built with, whichever view was
 * clicked.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.EvaluateOrderActivity;

public class EvaluateOrderFinishListener implements View.OnClickListener {

  public final EvaluateOrderActivity activity;

  public EvaluateOrderFinishListener(EvaluateOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
