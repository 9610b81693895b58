package com.welrino.jetpack.ui;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import b.b.k.l;
import b.k.f_2;
import b.n.a_2;
import b.n.s;
import b.n.t;

public abstract class JetPackActivity<V extends ViewDataBinding, VM extends s> extends l {

    public V binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the view model step, so subclasses get it even when
        // getViewModelClass() returns null.
        binding = f_2.a(this, getLayoutId());
        binding.executePendingBindings();
        Class<VM> viewModelClass = getViewModelClass();
        // A null class skips view model creation entirely.
        if (viewModelClass != null) {
            // The view model is created here but the instance is not kept.
            if (viewModelClass.isAssignableFrom(a_2.class)) {
                try {
                    // newInstance needs an accessible no-argument constructor; both reflection
                    // failures are rethrown unchecked, so onCreate fails.
                    VM viewModel = viewModelClass.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Cannot create an instance of " + viewModelClass, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot create an instance of " + viewModelClass, e);
                }
            } else {
                t.a_2 factory = new t.a_2(getApplication());
                factory.a(viewModelClass);
            }
        }
    }


    @LayoutRes
    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();
}
