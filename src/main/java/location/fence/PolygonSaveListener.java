/*
 * On tap, finishes the polygon address activity and hands its polygon to whatever is registered
 * under POLYGON_ADDRESS.
 */
package location.fence;

import android.view.View;

import com.welrino.location.ui.PolygonAddressActivity;

import app.common.utils.function.FunctionManager;

public class PolygonSaveListener implements View.OnClickListener {

  public final PolygonAddressActivity activity;

  public PolygonSaveListener(PolygonAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
    // finish only schedules closing the activity, so activity.polygon can still be read here.
    FunctionManager.getInstance().callWithParam("POLYGON_ADDRESS", activity.polygon);
  }
}
