/*
 * Base binding for a layout made of a single TextView, exposed as a final field that
 * TextBindingImpl fills with the mapped root view.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public AbstractTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
