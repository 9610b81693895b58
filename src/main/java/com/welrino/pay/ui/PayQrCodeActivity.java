/*
 * Shows a screen with a title bar and the layout's code image; the back button closes it. Nothing
 * is loaded or observed here.
 */
package com.welrino.pay.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.MvvmActivity;
import app.ui.databinding2.PayQrCodeBaseBinding;
import app.ui.state.viewmodel.BaseViewModel;
import pay.R;

/**
 * The pay code screen: its title bar and the code image of the layout.
 */
@Route(path = "/pay/ui/PayQrCodeActivity")
public class PayQrCodeActivity extends MvvmActivity<PayQrCodeBaseBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_qr_code;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Returns null, because this screen uses no view model and onCreate never calls one.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.payQrCodeBar.setTitle(R.string.ls_jkez_ewm);
        // The back button only finishes the activity; there is no state to save or release.
        viewDataBinding.payQrCodeBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
