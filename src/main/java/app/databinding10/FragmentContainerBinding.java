/*
 * Abstract base for a binding whose layout holds a FrameLayout. The constructor forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding10;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
