/*
 * Shows the company page. Its title bar stays transparent and untitled over the header image, and
 * turns opaque with a title once the page scrolls past that image.
 */
package com.welrino.user.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvalix.clez.R;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.ui.binding2.ServiceBaseBinding;

@Route(path = "/app/CompanyActivity")
public class CompanyActivity extends MvvmActivity<ServiceBaseBinding, BaseViewModel> {

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23 (M), hence the annotation on
     * onCreate.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置标题
        viewDataBinding.serviceBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyActivity.this.finish();
            }
        });
        // Starts transparent to match the unscrolled state handled below.
        viewDataBinding.serviceBar.setBackground(null);

        viewDataBinding.serviceScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The comparison is strict. With a 600 px image, scrollY 600 still clears the bar,
                // while 601 applies the background and title.
                if (scrollY > viewDataBinding.serviceImage.getHeight()) {
                    viewDataBinding.serviceBar.setBackgroundResource(R.drawable.ls_title_bg);
                    viewDataBinding.serviceBar.setTitle("示例企业");
                } else {
                    viewDataBinding.serviceBar.setBackground(null);
                    viewDataBinding.serviceBar.setTitle("");
                }
            }
        });
    }
}
