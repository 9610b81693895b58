/*
 * Abstract binding that keeps a single EditText from its layout and passes the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding10;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;


    public SearchEditBinding(Object bindingComponent, View root, int localFieldCount, @NonNull EditText searchEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
    }
}
