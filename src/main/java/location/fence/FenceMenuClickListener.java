/*
 * Shows the activity's fence popup window, anchored to the infoLine view, when the menu control is
 * tapped.
 */
package location.fence;

import android.view.View;

import com.welrino.location.ui.FenceInfoActivity;

public class FenceMenuClickListener implements View.OnClickListener {

  public final FenceInfoActivity activity;

  public FenceMenuClickListener(FenceInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.fencePopWindow.showWindow(activity.viewDataBinding.infoLine);
  }
}
