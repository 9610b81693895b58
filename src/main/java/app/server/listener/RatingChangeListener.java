/*
 * Copies each rating change into the evaluation params as a whole star count, truncating, so 3.5
 * becomes 3. Changes are stored whether or not the user made them.
 */
package app.server.listener;

import android.widget.RatingBar;

import com.welrino.server.ui.EvaluateOrderActivity;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

  public final EvaluateOrderActivity activity;

  public RatingChangeListener(EvaluateOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRatingChanged(
      RatingBar ratingBar, float rating, boolean fromUser) {
    activity.operationParams.setStarsLevel((int) rating);
  }
}
