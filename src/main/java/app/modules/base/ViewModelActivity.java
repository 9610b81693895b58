package app.modules.base;

import androidx.databinding.ViewDataBinding;

import com.welrino.base.AbstractLiveDataActivity;

import app.ui.state.viewmodel.NewsBaseViewModel;

/**
 * The name some pages use for AbstractLiveDataActivity (view model from getViewModelClass()).
 */
public abstract class ViewModelActivity<V extends ViewDataBinding, VM extends NewsBaseViewModel> extends AbstractLiveDataActivity<V, VM> {
}
