/*
 * Blank placeholder screen opened by route path. Its title arrives through the "emptyTitle" route
 * parameter and is shown in the title bar, whose back button finishes the activity. The empty view
 * is then registered as the page placeholder and shown straight away, so no other content is
 * loaded.
 */
package com.welrino.common.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import lib.module.common.R;
import app.databinding5.AbstractEmptyBinding;
import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 公用空白页面
 */

@Route(path = "/common/ui/EmptyActivity")
public class EmptyActivity extends MvvmActivity<AbstractEmptyBinding, BaseViewModel> {
    /**
     * 标题栏
     */
    @Autowired(name = "emptyTitle")
    public String title;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the route parameter was not supplied, title is null here and that null is passed to
        // the title bar.
        viewDataBinding.titleBar.setTitle(title);
        viewDataBinding.titleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setPlaceHolder(viewDataBinding.emptyView);
        showEmptyView();
    }
}
