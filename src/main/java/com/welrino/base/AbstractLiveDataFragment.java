/*
 * Generic fragment base that inflates a data-binding layout from getLayoutId, obtains a view model
 * by the class a subclass returns, and calls init on it. In onViewCreated the view model is put
 * into the layout variable when getBindingVariable is positive, then pending bindings run at once.
 * setPlaceHolder must be called before showEmptyView or showSuccessView do anything, and its
 * reload action calls reload.
 */
package com.welrino.base;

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
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import androidx.lifecycle.ViewModelProviders;

import app.common.base.BaseFragment;
import app.ui.state.viewmodel.NewsBaseViewModel;

/**
 * Fragment抽象类基类
 */

public abstract class AbstractLiveDataFragment<V extends ViewDataBinding, VM extends NewsBaseViewModel> extends BaseFragment {

    /**
     * Stays null until setPlaceHolder runs, which is why the show methods check it.
     */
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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil
                .inflate(inflater, getLayoutId(), container, false);
        //get view model class
        Class<VM> viewModelClass = getViewModelClass();
        // A null class skips creation, so viewModel stays null and is bound as null when
        // getBindingVariable is positive.
        if (viewModelClass != null) {
            // The instance is scoped to this fragment and kept across configuration changes, so
            // init can run again on the same view model each time the view is recreated.
            viewModel = ViewModelProviders.of(this).get(viewModelClass);
            viewModel.init();
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default of 0 skips setVariable; subclasses return a generated binding variable id to
        // bind the view model.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
        }
        // Runs bindings now, so the first frame already shows bound values.
        viewDataBinding.executePendingBindings();
    }

    /**
     * 返回当前ViewModel对应的Class
     */
    public abstract Class<VM> getViewModelClass();

    public void setPlaceHolder(View placeHolder) {
        loadService = LoadSir.getDefault().register(placeHolder, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reload();
            }
        });
    }

    public void showEmptyView() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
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
        return 0;
    }


    /**
     * TAG
     */
    @Override
    public String getFragmentTag() {
        // Two instances of the same subclass get the same tag.
        return getClass().getSimpleName();
    }

}
