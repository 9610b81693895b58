/*
 * Closes the location activity when the view it is attached to is tapped.
 */
package location.fence;

import android.view.View;

import com.welrino.location.ui.LocationActivity;

public class LocationCloseListener implements View.OnClickListener {

  public final LocationActivity activity;

  public LocationCloseListener(LocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
