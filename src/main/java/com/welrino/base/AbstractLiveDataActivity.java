/*
 * Sets up a data-binding page in onCreate. It inflates the layout from getLayoutId and gets the
 * view model of the class a subclass returns, scoped to this activity through ViewModelProviders.
 * The view model's five message streams go to hooks that do nothing unless a subclass overrides
 * them. The view model can then be bound to one layout variable, and pending bindings run at once.
 */
package com.welrino.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.ui.state.viewmodel.NewsBaseViewModel;

/**
 * 数据绑定Activity基类，ViewModel由其Class创建，与AbstractLiveDataFragment对应
 */
public abstract class AbstractLiveDataActivity<V extends ViewDataBinding, VM extends NewsBaseViewModel> extends BaseActivity {

    public VM viewModel;
    public V viewDataBinding;
    /**
     * Set together with viewDataBinding, so both names point to the same binding object.
     */
    public V binding;

    /**
     * 绑定布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        binding = viewDataBinding;
        //get view model class
        Class<VM> viewModelClass = getViewModelClass();
        // With a null class, viewModel keeps its current value, and init() is not called.
        if (viewModelClass != null) {
            // Scoped to this activity, so after a configuration change the same instance comes
            // back, and init() runs on it again.
            viewModel = ViewModelProviders.of(this).get(viewModelClass);
            viewModel.init();
            // The view model's messages reach the hooks below, which subclasses override.
            viewModel.getErrorMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    onError(msg);
                }
            });
            viewModel.getWarningMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    onWarning(msg);
                }
            });
            viewModel.getLoadingMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    onLoading(msg);
                }
            });
            viewModel.getSuccessMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    onSuccess(msg);
                }
            });
            viewModel.getEmptyMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    onEmpty(msg);
                }
            });
        }
        // 0 is the default and means no variable is bound; any positive id binds viewModel, even
        // when it is null.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
        }
        // Runs bindings now instead of on the next frame, so the first draw already shows bound
        // values.
        viewDataBinding.executePendingBindings();
    }

    /**
     * 返回当前ViewModel对应的Class
     */
    public abstract Class<VM> getViewModelClass();

    /**
     * Override to return a generated binding variable id for the view model.
     */
    public int getBindingVariable() {
        return 0;
    }

    /**
     * Called on the main thread for each new message, but only while the activity is at least
     * started.
     */
    public void onError(String msg) {
    }

    public void onWarning(String msg) {
    }

    public void onLoading(String msg) {
    }

    public void onSuccess(String msg) {
    }

    public void onEmpty(String msg) {
    }
}
