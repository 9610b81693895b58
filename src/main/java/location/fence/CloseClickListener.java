/*
 * Closes the fence info activity when the view it is attached to is tapped.
 */
package location.fence;

import android.view.View;

import com.welrino.location.ui.FenceInfoActivity;

public class CloseClickListener implements View.OnClickListener {

  public final FenceInfoActivity activity;

  public CloseClickListener(FenceInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
