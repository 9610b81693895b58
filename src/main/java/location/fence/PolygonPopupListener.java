/*
 * Shows the address helper window at the bottomLine view when tapped, the same action
 * PolygonMenuListener performs.
 */
package location.fence;

import android.view.View;

import com.welrino.location.ui.PolygonAddressActivity;

public class PolygonPopupListener implements View.OnClickListener {

  public final PolygonAddressActivity activity;

  public PolygonPopupListener(PolygonAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.addressHelper.showWindow(activity.viewDataBinding.bottomLine);
  }
}
