/*
 * Base activity that inflates the subclass's layout with data binding in onCreate. When the
 * subclass names a view model class, it also builds an instance of that class into the viewModel
 * field. Subclasses supply the layout and the class through the two abstract methods.
 */
package com.welrino.jetpack.ui;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class JetPackActivity<V extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {

    public V binding;

    public VM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.executePendingBindings();
        // A null class skips creation and leaves viewModel null.
        Class<VM> viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            // The view model is created here and kept in the viewModel field.
            if (viewModelClass.isAssignableFrom(AndroidViewModel.class)) {
                viewModel = new ViewModelProvider.NewInstanceFactory().create(viewModelClass);
            } else {
                // Passing the application lets the factory build classes whose constructor takes
                // an Application.
                ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
                viewModel = factory.create(viewModelClass);
            }
        }
    }


    @LayoutRes
    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();
}
