/*
 * Holds the typed reference to a layout whose only bound view is a FrameLayout, supplied once by a
 * subclass constructor along with the root view and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
