/*
 * Shows the loading layout and recolors its indeterminate progress bar.
 */
package com.welrino.user.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvalix.clez.R;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import com.app.user.databinding.ActivityLoadingBinding;

@Route(path = "/app/LoadingActivity")
public class LoadingActivity extends MvvmActivity<ActivityLoadingBinding, BaseViewModel> {

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ColorStateList.valueOf applies one color to every state of the spinner's tint.
        viewDataBinding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("")));
    }

}
