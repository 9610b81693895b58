/*
 * Requests the current position of the bound role's communication device. On success it passes the
 * data to the function registered under "UI_SHOW_LOCATION_POSITION". A wake lock is taken in
 * onCreate and released in onDestroy through the static DateFormatter.wakeLock field.
 */
package com.welrino.location.ui;

import app.format.DateFormatter;
import android.os.Bundle;
import android.os.PowerManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;
import com.welrino.location.net.bean.PosData;

import com.welrino.base.MvvmActivity;
import app.util2.CommonUtils;
import app.common.utils.function.FunctionManager;
import app.health.report.HealthReportHelper;
import com.welrino.location.R;
import app.location.binding.LocationBackBindingBase;
import d.f.p.j.presenter.PosDataPresenter;
import location.fence.LocationCloseListener;


@Route(path = "/location/ui/LocationActivity")
public class LocationActivity extends MvvmActivity<LocationBackBindingBase, PosDataPresenter> implements
    PosDataPresenter.PosDataView {


  @Override
  public PosDataPresenter getViewModel() {
    return new PosDataPresenter();
  }

  @Override
  public void onPosDataResponse(PublicResponse<PosData> responses) {
    // Only code 200 forwards the position; any other code shows the server message.
    if ("200".equals(responses.getCode())) {
      PosData posData = responses.getDataInfo();
      FunctionManager.getInstance().callWithParam("UI_SHOW_LOCATION_POSITION", posData);
    } else {
      CommonUtils.showToast(LocationActivity.this, responses.getMessage());
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_location;
  }

  @Override
  public int getBindingVariable() {
    return 0;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // 获取唤醒锁，在 onDestroy 中释放
    DateFormatter.acquireWakeLock(this);

    viewDataBinding.locationBackView.setTitle(R.string.ls_locate_now);
    viewDataBinding.locationBackView.setOnClickBackListener(new LocationCloseListener(LocationActivity.this));
    // 获取已绑定的角色
    RoleData role = HealthReportHelper.role;
    // With no role, no request is sent and the page stays open with only the toast.
    if (role == null) {
      CommonUtils.showToast(LocationActivity.this, "暂无角色信息，请先绑定角色！");
      return;
    } else {
      // The second argument is passed as null; only the device id is supplied.
      viewModel.loadPosData(role.getCommunicatId(), null);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where no lock is held. Clearing the static field afterwards
    // means the same lock is not released a second time.
    PowerManager.WakeLock wakeLock = DateFormatter.wakeLock;
    if (wakeLock != null) {
      wakeLock.release();
      DateFormatter.wakeLock = null;
    }
  }

  @Override
  public void showContent() {

  }

  @Override
  public void showLoading() {

  }
}
