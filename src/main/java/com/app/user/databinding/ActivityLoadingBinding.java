/*
 * Exposes the loading screen's progress bar as a final field, set once by the constructor from the
 * view a concrete subclass passes in.
 */
package com.app.user.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_loading (one progress bar); no variables.
 */
public abstract class ActivityLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    public ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
    ) {
        // The three leading arguments go straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
