package com.welrino.user.ui;

import app.format.DateFormatter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.net.bean.Version;
import com.welrino.user.net.bean.VersionData;
import com.welrino.user.service.UpdateService;
import com.ralvalix.clez.R;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import core.framework.global.config.GlobalConfig;
import app.ui.dialog.VersionDialog;
import com.app.user.databinding.ActivityCustomerAboutBinding;

/**
 * 关于页面
 */
@Route(path = "/app/ui/CustomerAboutActivity")
public class CustomerAboutActivity extends MvvmActivity<ActivityCustomerAboutBinding, BaseViewModel> {

    public VersionDialog versionDialog;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_about;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    /**
     * 关于
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //对话框
        versionDialog = new VersionDialog(this);
        // Only the service start matters here; the Version argument is ignored and cancelling does
        // nothing.
        versionDialog.listener = new VersionDialog.VersionDialogListener() {
            @Override
            public void onUpdate(Version version) {
                startService(new Intent(CustomerAboutActivity.this, UpdateService.class));
            }

            @Override
            public void onCancel() { }
        };
        // The dialog opens on entry only when an update URL exists; with a null URL the page just
        // shows "already latest".
        if (GlobalConfig.updateUrl != null) {
            versionDialog.version = VersionData.version;
            versionDialog.showVersion(versionDialog.version);
            versionDialog.show();
        }

        //设置标题
        viewDataBinding.bar.setTitle(R.string.ls_about);
        viewDataBinding.bar.setBackground(null);
        viewDataBinding.bar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerAboutActivity.this.finish();
            }
        });

        //拼装底部信息
        String curYear = DateFormatter.formatCurrentDate("yyyy");
        String workUnit = GlobalConfig.adminData.getWorkUnit();
        viewDataBinding.copyRight.setText("Copyright@" + curYear + " " + workUnit + "");
        TextView textView = viewDataBinding.version;
        textView.setText("" + (GlobalConfig.enabled ? "" : ""));

        //显示更新
        viewDataBinding.versionTips.setText(null == GlobalConfig.updateUrl ? "已是最新版本" : "检测到新版本");
        viewDataBinding.versionTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks the URL on every tap rather than relying on the label text set above,
                // so the dialog and alert follow the current value.
                if (GlobalConfig.updateUrl != null) {
                    versionDialog.version = VersionData.version;
                    versionDialog.showVersion(versionDialog.version);
                    versionDialog.show();
                } else {
                    showAlert("已是最新版本");
                }
            }
        });
    }
}
