/*
 * Builds the settings page: a title bar with a back action, an exit-login button guarded by a
 * confirmation dialog, and a list whose row positions route to other pages or to a clear-cache
 * prompt. One WarnDialog field is created once in onCreate and reused for the clear-cache prompt,
 * while each exit-login click builds a fresh dialog. The static helpers wrap showToast, finishAll
 * and turnIn so the anonymous listeners can call them with the activity passed in.
 */
package com.welrino.personal.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.personal.ui.adapter.bean.SettingItemData;

import com.welrino.base.MvvmActivity;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.ui.state.viewmodel.BaseViewModel;
import app.ui.dialog.WarnDialog;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.personal.databinding.BaseSettingItemBinding;
import app.personal.databinding.SettingBaseBinding;
import app.personal.ui.adapter.SettingAdapter;

@Route(path = "/personal/ui/activity/SettingActivity")
public class SettingActivity extends MvvmActivity<SettingBaseBinding, BaseViewModel> {

  public WarnDialog dialog;

  @Override
  public int getBindingVariable() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.activity_setting;
  }

  @Override
  public BaseViewModel getViewModel() {
    // No view model is supplied, and nothing on this page calls a presenter.
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dialog = new WarnDialog(this);
    // Confirming the shared dialog only shows the cache-cleared toast; cancelling does nothing.
    dialog.listener = new WarnDialog.WarnDialogListener() {
      @Override
      public void onCancel() {

      }
      @Override
      public void onConfirm() {
        showMessage(SettingActivity.this, "清空缓存成功！");

      }
    };
    viewDataBinding.titleBar.setOnClickBackListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    viewDataBinding.titleBar.setTitle(StringIds.ls_setting);
    viewDataBinding.exitLoginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        WarnDialog warnDialog = new WarnDialog(SettingActivity.this);
        warnDialog.listener = new WarnDialog.WarnDialogListener() {
          @Override
          public void onCancel() {

          }

          @Override
          public void onConfirm() {
            // logout finishes all activities first, and then the login page is opened.
            logout(SettingActivity.this);
            turnIn("/app/LoginActivity");
          }
        };
        // promptView may be null at this point, so the view is updated only when it exists; the
        // message field is set in both cases.
        warnDialog.message = "是否退出登录？";
        TextView messageView = warnDialog.promptView;
        if (messageView != null) {
          messageView.setText("是否退出登录？");
        }
        warnDialog.show();
        // The dismiss listener is attached after show but still fires when the dialog closes,
        // calling fullScreen again.
        warnDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            fullScreen();
          }
        });
      }
    });
    // 列表
    BaseBindingAdapter<BaseSettingItemBinding, BindingViewHolder<BaseSettingItemBinding>, SettingItemData> adapter = new SettingAdapter();
    adapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int pos, Object data) {
        SettingItemData item = (SettingItemData) data;
        // Routing uses the row position alone: 0 is change password, 1 the account list, 2 about,
        // 3 the clear-cache prompt and 4 suggestions. Any other position does nothing, so this
        // order must match the row order SettingAdapter displays.
        if (pos == 0) {
          navigateToChangePassword(SettingActivity.this, "/personal/ui/activity/ChangePasswordActivity");
        } else if (pos == 1) {
          navigateToAccountList(SettingActivity.this, "/personal/ui/activity/AccountListActivity");
        } else if (pos == 2) {
          navigateToAbout(SettingActivity.this, "/app/ui/AboutActivity");
        } else if (pos == 3) {
          // getDialog is called twice, but both calls return the same field, so the message set
          // here is on the dialog that is shown.
          WarnDialog clearDialog = SettingActivity.getDialog(SettingActivity.this);
          clearDialog.message = "是否清空缓存？";
          TextView messageView = clearDialog.promptView;
          if (messageView != null) {
            messageView.setText("是否清空缓存？");
          }
          SettingActivity.getDialog(SettingActivity.this).show();
        } else if (pos == 4) {
          navigateToSuggestion(SettingActivity.this, "/app/ui/SuggestionActivity");
        }
      }
    });
    viewDataBinding.settingList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    viewDataBinding.settingList.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
    viewDataBinding.settingList.setAdapter(adapter);
  }

  public static WarnDialog getDialog(SettingActivity activity) {
    return activity.dialog;
  }

  public static void showMessage(SettingActivity activity, String message) {
    activity.showToast(message);
  }

  public static void logout(SettingActivity activity) {
    activity.finishAll();
  }

  public static void navigateToChangePassword(SettingActivity activity, String path) {
    activity.turnIn(path);
  }

  public static void navigateToAccountList(SettingActivity activity, String path) {
    activity.turnIn(path);
  }

  public static void navigateToAbout(SettingActivity activity, String path) {
    activity.turnIn(path);
  }

  public static void navigateToSuggestion(SettingActivity activity, String path) {
    activity.turnIn(path);
  }
}
