/*
 * Generic fragment base that inflates a data-binding layout and obtains its view model by one of
 * two paths chosen by enableLiveData: an instance returned by getViewModel, or one provided for
 * the class from getViewModelClass. The view model is attached to the fragment in onViewCreated
 * and detached in onDestroy, and is bound to the layout variable when getBindingVariable is
 * positive. LoadSir placeholder states work only after setPlaceHolder.
 */
package com.welrino.base;

import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.loadsir.EmptyCallback;
import com.welrino.base.loadsir.ErrorCallback;
import com.welrino.base.loadsir.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import app.common.base.BaseFragment;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * Fragment抽象类基类
 */

public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    public LoadService loadService;

    public VM viewModel;
    public V viewDataBinding;

    /**
     * 绑定布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewDataBinding = DataBindingUtil
                .inflate(inflater, getLayoutId(), container, false);
        //是否支持livedatabus
        if (!enableLiveData()) {
            // The null check means getViewModel is called only while no view model is held, so a
            // view recreated on the same fragment keeps the earlier one and skips init.
            if (viewModel == null) {
                viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.init();
                }
            }
        } else {
            //get view model class
            Class<VM> viewModelClass = getViewModelClass();
            // With the default null class, enabling live data leaves viewModel null, and the later
            // attach and detach calls are skipped.
            if (viewModelClass != null) {
                viewModel = ViewModelProviders.of(this).get(viewModelClass);
                viewModel.init();
            }
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Detach happens only when the fragment itself is destroyed, while attachUI runs on
            // every view creation.
            viewModel.detachUI();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            // Runs each time the view is created, so a fragment whose view is rebuilt attaches
            // again.
            viewModel.attachUI(this);
        }
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
        }
        viewDataBinding.executePendingBindings();
    }

    /**
     * 返回当前ViewModel对应的Class
     */
    public Class<VM> getViewModelClass() {
        return null;
    }

    public boolean enableLiveData() {
        // The default false selects the getViewModel path in onCreateView.
        return false;
    }

    public void setPlaceHolder(View placeHolder) {
        loadService = LoadSir.getDefault().register(placeHolder, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reload();
            }
        });
    }

    public void showLoadingView() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    public void showEmptyView() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    public void showErrorView() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    public void showSuccessView() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    /**
     * 如果页面没有占位图，可以不调用该方法实现
     */
    public void reload() {
    }

    public int getBindingVariable() {
        // Zero or any negative value skips binding the view model to the layout.
        return 0;
    }

    /**
     * Used only when enableLiveData returns false; returning null leaves the fragment with no view
     * model.
     */
    public abstract VM getViewModel();


    /**
     * TAG
     */
    @Override
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

}
