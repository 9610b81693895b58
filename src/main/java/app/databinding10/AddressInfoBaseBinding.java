/*
 * Abstract data-binding base that exposes one TextView as statusText; its constructor forwards
 * component, root and field count to ViewDataBinding and stores the first text view argument.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;

    public AddressInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView commit,
                                     View middleLine, TextView commitNext) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = commit;
    }
}
