/*
 * Base binding whose only held view is the functionName text view. It declares no data variables,
 * so subclasses just locate that view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FunctionNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView functionName;

    public FunctionNameBinding(Object bindingComponent, View root, int localFieldCount, TextView functionName) {
        super(bindingComponent, root, localFieldCount);
        this.functionName = functionName;
    }
}
