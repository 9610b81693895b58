/*
 * Base binding whose only held view is the contactPath text view. It declares no data variables,
 * so subclasses just locate that view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactPathBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactPath;

    public ContactPathBinding(Object bindingComponent, View root, int localFieldCount, TextView contactPath) {
        super(bindingComponent, root, localFieldCount);
        this.contactPath = contactPath;
    }
}
