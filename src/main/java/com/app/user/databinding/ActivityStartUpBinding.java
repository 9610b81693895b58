/*
 * Exposes the start-up screen's jumpView text and its view pager as final fields, set once by the
 * constructor from the views a concrete subclass supplies with the root and base arguments.
 */
package com.app.user.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_start_up (the guide pages); no variables.
 */
public abstract class ActivityStartUpBinding extends ViewDataBinding {
    @NonNull
    public final TextView jumpView;
    @NonNull
    public final ViewPager viewPager;

    public ActivityStartUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView jumpView
        , ViewPager viewPager
    ) {
        // The fields are assigned in the constructor's parameter order: jumpView, then viewPager.
        super(_bindingComponent, _root, _localFieldCount);
        this.jumpView = jumpView;
        this.viewPager = viewPager;
    }
}
