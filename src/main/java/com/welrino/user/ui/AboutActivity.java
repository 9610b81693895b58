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
import app.ui.binding2.AboutBaseBinding;

/**
 * 关于
 */
@Route(path = "/app/ui/AboutActivity")
public class AboutActivity extends MvvmActivity<AboutBaseBinding, BaseViewModel> {

    public VersionDialog versionDialog;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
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
        // The chosen Version is not passed on, because UpdateService takes its URL and file name
        // from GlobalConfig.
        versionDialog.listener = new VersionDialog.VersionDialogListener() {
            @Override
            public void onUpdate(Version version) {
                startService(new Intent(AboutActivity.this, UpdateService.class));
            }

            @Override
            public void onCancel() { }
        };
        // A non-null update URL is treated as a newer version being available, so the dialog
        // appears on entry without waiting for a tap.
        if (GlobalConfig.updateUrl != null) {
            versionDialog.version = VersionData.version;
            versionDialog.showVersion(versionDialog.version);
            versionDialog.show();
        }

        //设置标题
        viewDataBinding.aboutBar.setTitle(R.string.ls_about);
        viewDataBinding.aboutBar.setBackground(null);
        viewDataBinding.aboutBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.this.finish();
            }
        });

        //拼装底部信息
        String curYear = DateFormatter.formatCurrentDate("yyyy");
        String workUnit = GlobalConfig.adminData.getWorkUnit();
        viewDataBinding.copyright.setText("Copyright@" + curYear + " " + workUnit + "");
        TextView textView = viewDataBinding.titleText;
        textView.setText("" + (GlobalConfig.enabled ? "" : ""));

        //显示更新
        viewDataBinding.checkUpdate.setText(null == GlobalConfig.updateUrl ? "已是最新版本" : "检测到新版本");
        viewDataBinding.checkUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read again at tap time, so a value set after onCreate still opens the
                // dialog; otherwise a plain alert says the app is current.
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
