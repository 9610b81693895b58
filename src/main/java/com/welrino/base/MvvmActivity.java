/*
 * Base page that sets a data-binding layout as its content, gets and initialises a view model,
 * attaches the page to it and binds it to the layout. In onCreate, getLayoutId, getViewModel and
 * getBindingVariable are read in that order, and onDestroy detaches the view model again.
 */
package com.welrino.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.state.viewmodel.BaseViewModel;

/**
 * 数据绑定Activity基类，与MvvmFragment对应
 */
public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    public VM viewModel;
    public V viewDataBinding;

    /**
     * 绑定布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // A view model already set before onCreate is kept, so getViewModel and init are skipped
        // for it.
        if (viewModel == null) {
            viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.init();
            }
        }
        // Attach happens before binding, so the view model already holds this page when the
        // binding reads it.
        if (viewModel != null) {
            viewModel.attachUI(this);
        }
        // With the default of 0, no variable is bound; a subclass must return a positive binding
        // id.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
        }
        // Runs the bindings at once rather than on the next frame.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.detachUI();
        }
    }

    public int getBindingVariable() {
        return 0;
    }

    /**
     * A null return leaves the page with no view model.
     */
    public abstract VM getViewModel();
}
