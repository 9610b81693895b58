/*
 * Abstract data-binding base exposing a single EditText, searchEdit, which the subclass finds in
 * the layout and passes through the constructor along with the ViewDataBinding arguments.
 */
package app.databinding10;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressSearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;

    public AddressSearchBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEdit) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
    }
}
