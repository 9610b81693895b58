/*
 * Handles a fence type picked in the creation popup. It builds a fresh fence record for the
 * current user, publishes it under the FENCE_INFO key, then opens the fence map screen in add
 * mode.
 */
package location.fence;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.location.net.bean.FenceData;
import com.welrino.location.ui.FenceInfoActivity;

import app.health.report.HealthReportHelper;
import app.util.CallbackRegistry;
import location.fence.popup.FenceCreatePopup;

public class AddFenceTypeListener implements FenceCreatePopup.CreateFenceListener {

  public AddFenceTypeListener(FenceInfoActivity activity) {

  }

  @Override
  public void onFenceTypeSelected(int type) {
    FenceData params = new FenceData();
    params.setUserId(HealthReportHelper.role.getCommunicatId());
    //圆形围栏默认半径
    if (type == 1) {
      // Only type 1 gets a starting radius of 100; every other type leaves the radius unset in the
      // new record.
      params.setRadius(100);
    }
    params.setType(type);
    CallbackRegistry.getInstance().dispatch("FENCE_INFO", params);
    ARouter.getInstance().build("/location/ui/FenceMapActivity")
        .withString("title", "新增电子围栏")
        .withBoolean("isAddMode", true)
        .navigation();
  }
}
