/*
 * Declares the binding type for the bracelet call layout and keeps its BackTitleView as titleBar.
 * A subclass maps the views and passes them in, while the root and local field count go to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBraceletCallBinding extends ViewDataBinding {
    @NonNull
    public final com.welrino.base.widget.bar.BackTitleView titleBar;

    public BaseBraceletCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welrino.base.widget.bar.BackTitleView titleBar
        , FrameLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
}
