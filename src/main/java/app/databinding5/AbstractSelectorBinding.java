/*
 * Base binding for a selector item layout whose only exposed view is an ImageView, stored as a
 * final field when SelectorBindingImpl constructs it.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSelectorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public AbstractSelectorBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
