/*
 * Exposes the policy screen's title bar and web view as final fields, set once by the constructor
 * from the views a concrete subclass passes in along with the root view.
 */
package com.app.user.databinding;

import android.view.View;
import android.webkit.WebView;
import com.welrino.base.widget.bar.BackTitleView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_policy (title bar and web view); no variables.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final WebView webView;

    public ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView titleBar
        , WebView webView
    ) {
        // The base class is built before the fields are stored, as a Java constructor requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
