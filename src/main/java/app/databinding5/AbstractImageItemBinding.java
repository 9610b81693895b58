/*
 * Base binding for an image item layout that exposes no view fields and only passes component,
 * root and field count to ViewDataBinding.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageItemBinding extends ViewDataBinding {

    public AbstractImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
    }
}
