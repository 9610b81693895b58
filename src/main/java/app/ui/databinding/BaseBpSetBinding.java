/*
 * Declares the binding type for the BpSet layout and exposes measureView as a final public field.
 * A subclass supplies the views, and the root view and local field count go straight to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBpSetBinding extends ViewDataBinding {
    @NonNull
    public final TextView measureView;

    public BaseBpSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bpSetLayout
        , TextView measureView
        , TextView tvBpTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.measureView = measureView;
    }
}
