/*
 * Shows one fence in a map fragment, either while creating it (addMode) or for an existing fence.
 * The fence arrives through CallbackRegistry under "FENCE_INFO". The callback picks the fragment
 * type and hands it the data and the edit flag. onCreate then places whatever fenceFragment the
 * callback has set in the fence_fragment container. One WarnDialog serves both actions, and its
 * extra holds the mode. onDestroy removes the callback and clears the stored parameter.
 */
package com.welrino.location.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.FenceData;

import com.welrino.base.MvvmActivity;
import app.util.CallbackRegistry;
import app.util2.CommonUtils;
import app.common.utils.function.ParamFunction;
import app.ui.dialog.WarnDialog;
import com.welrino.location.R;
import app.location.binding.FenceBarBindingBase;
import d.f.p.j.presenter.FenceEditPresenter;
import location.fence.CircleFenceFragment;
import location.fence.FenceFragment;
import location.fence.FenceMapFragment;
import location.fence.popup.FenceEditView;

@Route(path = "/location/ui/FenceMapActivity")
public class FenceMapActivity extends MvvmActivity<FenceBarBindingBase, FenceEditPresenter> implements FenceEditPresenter.FenceEditPageView {

  /**
   * Set only by the FENCE_INFO callback and then used by the fragment transaction in onCreate.
   */
  public FenceMapFragment fenceFragment;

  @Autowired
  public String title;
  @Autowired
  public boolean addMode;
  /**
   * The extra field holds the pending action: 1 for the title-bar button, 2 for leaving in add
   * mode.
   */
  public WarnDialog confirmDialog;
  public FenceData fenceData;

  @Override
  public FenceEditPresenter getViewModel() {
    return new FenceEditPresenter();
  }

  @Override
  public void onEditError(String msg) {
    CommonUtils.showMessageDialog(this, msg);
  }

  @Override
  public void onEditResponse(PublicResponse<FenceData> response) {
    // Any response ends the page; the response code is not checked.
    finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_fence_map;
  }

  @Override
  public int getBindingVariable() {
    return 0;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    confirmDialog = new WarnDialog(FenceMapActivity.this);
    confirmDialog.listener = new WarnDialog.WarnDialogListener() {
      @Override
      public void onConfirm() {
        // Mode 1 passes the current fenceData to editFence, whose response then finishes the page.
        // Any other mode, such as 2, finishes at once.
        int mode = (int) confirmDialog.extra;
        if (mode == 1) {
          viewModel.editFence(fenceData);
        } else {
          finish();
        }
      }

      @Override
      public void onCancel() {

      }
    };
    TextView addFenceBtn = new TextView(this);
    // Hidden in add mode; INVISIBLE keeps its space in the title bar.
    addFenceBtn.setVisibility(addMode ? View.INVISIBLE : View.VISIBLE);
    addFenceBtn.setText(R.string.ls_delete);
    addFenceBtn.setTextSize(14);
    addFenceBtn.setPadding(0, 0, 25, 0);
    addFenceBtn.setTextColor(getResources().getColor(R.color.ls_jkez_white));
    addFenceBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The message is stored for the dialog, and the prompt view is updated only when it
        // already exists.
        confirmDialog.extra = 1;
        confirmDialog.message = "是否删除该电子围栏？";
        TextView messageView = confirmDialog.promptView;
        if (messageView != null) {
          messageView.setText("是否删除该电子围栏？");
        }
        confirmDialog.show();
      }
    });
    viewDataBinding.backTitleView.setTitle(title);
    viewDataBinding.backTitleView.addRightView(addFenceBtn);
    viewDataBinding.backTitleView.setOnClickBackListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // In add mode, back asks for confirmation with mode 2; otherwise the page closes directly.
        if (addMode) {
          confirmDialog.extra = 2;
          confirmDialog.message = "电子围栏未创建，是否退出？";
          TextView messageView = confirmDialog.promptView;
          if (messageView != null) {
            messageView.setText("电子围栏未创建，是否退出？");
          }
          confirmDialog.show();
        } else {
          finish();
        }
      }
    });

    CallbackRegistry.getInstance().register(new ParamFunction("FENCE_INFO") {
      @Override
      public void invokeFunction(Object param) {
        fenceData = (FenceData) param;
        // Type 1 gets a CircleFenceFragment; every other type gets a FenceFragment.
        if (fenceData.getType() == 1) {
          fenceFragment = new CircleFenceFragment();
        } else {
          fenceFragment = new FenceFragment();
        }
        // The fragment is editable only when the page was opened in add mode.
        fenceFragment.editable = addMode;
        fenceFragment.fenceData = fenceData;
      }
    });

    // fenceFragment must already be set by the callback here, because the transaction uses its
    // current value.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.fence_fragment, fenceFragment);
    fragmentTransaction.commit();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removing the function and nulling its parameter leaves nothing stored under FENCE_INFO for
    // the next page that registers it.
    CallbackRegistry registry = CallbackRegistry.getInstance();
    registry.functionMap.remove("FENCE_INFO");
    registry.paramMap.put("FENCE_INFO", null);
  }

  @Override
  public void showContent() {

  }

  @Override
  public void showLoading() {

  }
}
