/*
 * Declares the binding type for the HeartSet layout, which nests a HeartTimeBaseBinding item and
 * also keeps a break LinearLayout and a TextView.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeartSetBinding extends ViewDataBinding {
    @NonNull
    public final HeartTimeBaseBinding heartSetItem;

    @NonNull
    public final LinearLayout breakLayout;

    @NonNull
    public final TextView breakText;

    public BaseHeartSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeartTimeBaseBinding heartSetItem
        , LinearLayout heartBreakLayout
        , LinearLayout breakLayout
        , TextView breakText
        , TextView measureView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heartSetItem = heartSetItem;
        // Registering heartSetItem as contained sends its rebind requests through this binding, so
        // the nested item refreshes together with its parent.
        setContainedBinding(this.heartSetItem);
        this.breakLayout = breakLayout;
        this.breakText = breakText;
    }
}
