package app.core.base;

import androidx.databinding.ViewDataBinding;

import com.welrino.base.BaseActivity2;

import app.ui.state.viewmodel.BaseViewModel;

/**
 * The name some pages use for BaseActivity2 (view model from getViewModel()).
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity2<V, VM> {
}
