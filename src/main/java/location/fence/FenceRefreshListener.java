/*
 * Handles pull-to-refresh on the fence list. It reloads the list and asks again for the fence
 * switch state, both keyed by the same id from getCommunicatId.
 */
package location.fence;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.location.ui.FenceInfoActivity;

import app.health.report.HealthReportHelper;

public class FenceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  public final FenceInfoActivity activity;

  public FenceRefreshListener(FenceInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    String userId = HealthReportHelper.role.getCommunicatId();
    activity.viewModel.loadFenceList(userId);
    activity.fenceSwitchViewModel.switchFence(activity.getFenceSwitchParams(userId));
  }
}
