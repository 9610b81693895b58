/*
 * Abstract base binding for the device fragment; it forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout deviceFragmentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
