/*
 * Shows the fences of the bound role's communication device in a pull-to-refresh list, together
 * with the fence warning switch. onCreate builds the title bar, list and listeners once, and
 * onResume requests data again on every visit. The list comes from the page's FenceListPresenter;
 * the switch state comes from a separate FenceSwitchPresenter. Both answer through the callbacks
 * below, and showContent stops the refresh spinner.
 */
package com.welrino.location.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;
import com.welrino.location.net.bean.FenceData;
import com.welrino.location.net.bean.FenceSwitchResponse;
import com.welrino.location.net.params.FenceSwitchParams;

import app.text.UrlBuilder;
import com.welrino.base.MvvmActivity;
import app.util2.CommonUtils;
import app.server.global.config.DeviceInfo;
import app.health.report.HealthReportHelper;
import com.welrino.location.R;
import app.location.binding.FenceInfoBindingBase;
import d.f.p.j.presenter.FenceListPresenter;
import d.f.p.j.presenter.FenceSwitchPresenter;
import location.fence.adapter.FenceItemAdapter;
import location.fence.popup.FenceCreatePopup;
import location.fence.AddFenceTypeListener;
import location.fence.CloseClickListener;
import location.fence.FenceItemClickListener;
import location.fence.FenceMenuClickListener;
import location.fence.FenceRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/location/ui/FenceInfoActivity")
public class FenceInfoActivity extends MvvmActivity<FenceInfoBindingBase, FenceListPresenter> implements FenceListPresenter.FenceListPageView, FenceSwitchPresenter.FenceSwitchPageView {


  /**
   * Popup built in onCreate, with an AddFenceTypeListener bound to this page.
   */
  public FenceCreatePopup fencePopWindow;
  public FenceItemAdapter fenceAdapter;
  /**
   * Created on the first onResume and reused afterwards; detached in onDestroy.
   */
  public FenceSwitchPresenter fenceSwitchViewModel;

  // 电子围栏开关参数封装
  public final FenceSwitchParams getFenceSwitchParams(String userId) {
    FenceSwitchParams public2G = new FenceSwitchParams();
    public2G.setUserId(userId);
    public2G.setImei(DeviceInfo.current.imei);
    public2G.setImsi(DeviceInfo.current.imsi);
    return public2G;
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_fence_info;
  }

  @Override
  public int getBindingVariable() {
    return 0;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    fencePopWindow = new FenceCreatePopup(this, true);
    fencePopWindow.listener = new AddFenceTypeListener(this);

    fenceAdapter = new FenceItemAdapter();
    viewDataBinding.titleBar.setTitle(R.string.ls_fence_info);
    viewDataBinding.titleBar.setOnClickBackListener(new CloseClickListener(this));
    TextView addFenceBtn = new TextView(this);
    addFenceBtn.setText(R.string.ls_add_fence);
    addFenceBtn.setTextSize(14);
    addFenceBtn.setPadding(0, 0, 25, 0);
    addFenceBtn.setTextColor(getResources().getColor(R.color.ls_jkez_white));
    addFenceBtn.setOnClickListener(new FenceMenuClickListener(this));

    viewDataBinding.refreshFenceList.setOnRefreshListener(new FenceRefreshListener(this));

    viewDataBinding.titleBar.addRightView(addFenceBtn);
    // Vertical, non-reversed layout manager; it is set before the adapter is attached.
    UrlBuilder.setLayoutManager(LinearLayout.VERTICAL, false, viewDataBinding.infoList);
    viewDataBinding.infoList.setAdapter(fenceAdapter);
    fenceAdapter.setOnClickItemListener(new FenceItemClickListener(this));

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The presenter only exists after onResume has run at least once, so it may still be null
    // here.
    if (fenceSwitchViewModel != null) {
      fenceSwitchViewModel.detachUI();
    }
  }

  @Override
  public void showContent() {
    // Called when loading ends, so the pull-to-refresh indicator is cleared after each request.
    viewDataBinding.refreshFenceList.setRefreshing(false);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void onFenceListResponse(PublicResponse<List<FenceData>> publicResponse) {
    // Code 200 replaces the whole adapter list with the returned data.
    if ("200".equals(publicResponse.getCode())) {
      fenceAdapter.setDataList(publicResponse.getDataInfo());
      fenceAdapter.notifyDataSetChanged();
    } else if ("201".equals(publicResponse.getCode())) {
      CommonUtils.showToast(this, "存在通讯设备未定位的围栏");
    } else {
      CommonUtils.showToast(this, publicResponse.getMessage());
      // For other codes the list is emptied only if data came back or the code is 600; for
      // example, code 500 with null data shows the toast and keeps the old list.
      if (publicResponse.getDataInfo() != null || "600".equals(publicResponse.getCode())) {
        viewDataBinding.fenceTitle.setText("请先添加电子围栏");
        fenceAdapter.setDataList(new ArrayList<FenceData>());
        fenceAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onFenceSwitchViewModelResponse(final FenceSwitchResponse fenceSwitchResponse) {
    // A null response or a non-200 code shows a failure toast. Otherwise the switch is checked
    // only for the value "1", and any other value, null included, unchecks it.
    if (fenceSwitchResponse != null && "200".equals(fenceSwitchResponse.getCode())) {
      viewDataBinding.fenceSwitch
          .setChecked("1".equals(fenceSwitchResponse.getSendMessage())); // 1 打开
    } else {
      CommonUtils.showToast(this, "加载电子围栏预警开关失败！");
    }
  }

  @Override
  public void onFenceSwitchViewModelError(String message) {
    CommonUtils.showToast(this, message);
  }

  @Override
  public FenceListPresenter getViewModel() {
    return new FenceListPresenter();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Created lazily so a single presenter serves every resume.
    if (fenceSwitchViewModel == null) {
      fenceSwitchViewModel = new FenceSwitchPresenter();
    }
    // 获取已绑定的角色及其通讯设备ID
    RoleData role = HealthReportHelper.role;
    // With no role, neither request is made and the page stays open, showing only the toast.
    if (role == null) {
      CommonUtils.showToast(FenceInfoActivity.this, "请先绑定角色！");
      return;
    }

    String communicatId = role.getCommunicatId();
    // Both requests run on every resume, so returning to the page refreshes the list and the
    // switch. A blank device id skips both and shows a toast.
    if (!CommonUtils.isBlankString(communicatId)) {
      viewModel.loadFenceList(communicatId);
      fenceSwitchViewModel.switchFence(getFenceSwitchParams(communicatId));
      fenceSwitchViewModel.attachUI(this);
    } else {
      CommonUtils.showToast(FenceInfoActivity.this, "请先绑定通讯设备！");
    }

  }

}
