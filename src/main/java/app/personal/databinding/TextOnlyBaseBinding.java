/*
 * Holds a reference to one title TextView, stored by the constructor from the view a subclass
 * passes in, next to the state that ViewDataBinding keeps.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public TextOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                               TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
    }

}
