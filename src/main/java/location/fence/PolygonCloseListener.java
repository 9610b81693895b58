/*
 * Finishes the polygon address activity when the view it is attached to is tapped.
 */
package location.fence;

import android.view.View;

import com.welrino.location.ui.PolygonAddressActivity;

public class PolygonCloseListener implements View.OnClickListener {

  public final PolygonAddressActivity activity;

  public PolygonCloseListener(PolygonAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
