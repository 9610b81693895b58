/*
 * Scanner screen that shows a title taken from the route's "title" extra and runs the camera
 * between onStart and onStop. It hands each decoded result to every listener registered in
 * ScanResultManager and then closes. The scanning view is released in onDestroy.
 */
package com.welrino.base.zxing;

import android.os.Bundle;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.MvvmActivity;
import app.core.base.R;
import app.databinding.ScannerBindingBase;
import app.ui.state.viewmodel.BaseViewModel;
import app.core.base.scan.listener.OnScanResultListener;
import app.core.base.scan.listener.ScanResultManager;

/**
 * 扫码界面
 */
@Route(path = "/base/zxing/ScannerActivity")
public class ScannerActivity extends MvvmActivity<ScannerBindingBase, BaseViewModel> implements QRCodeView.Delegate {

    @Autowired
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner;
    }
    
    @Override
    public BaseViewModel getViewModel() {
        // No view model is supplied for this screen.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.titleBar.setTitle(title);
        viewDataBinding.titleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Scan results and errors come back to this activity through the QRCodeView.Delegate methods below.
        viewDataBinding.zxingView.setDelegate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewDataBinding.zxingView.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Spotting restarts with the camera each time the activity becomes visible, so returning
        // from another screen resumes scanning.
        viewDataBinding.zxingView.startCamera();
        viewDataBinding.zxingView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the camera while the screen is hidden; onStart reopens it.
        viewDataBinding.zxingView.stopCamera();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Null entries are skipped, and every other listener receives the same text in list order.
        for (OnScanResultListener listener : ScanResultManager.instance.listeners) {
            if (listener == null) {
                continue;
            }
            listener.onScanResult(result);
        }
        // The screen closes after dispatching, so another scan needs a new launch.
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // On camera failure the screen stays open and only a toast is shown.
        showToast("打开相机失败");
    }
}
