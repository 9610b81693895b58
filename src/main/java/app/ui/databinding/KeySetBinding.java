/*
 * Base binding that holds a MultiBackTitleView bar, two EditText inputs and two ImageView views as
 * public final fields, each set once by the subclass constructor. No data variables are declared,
 * so callers read and wire these views directly.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class KeySetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearName;
    @NonNull
    public final ImageView clearPhone;
    @NonNull
    public final EditText keyNameInput;
    @NonNull
    public final EditText keyPhoneInput;
    @NonNull
    public final MultiBackTitleView keySetBar;

    /**
     * Takes seven views in the order the subclass passes them. Each stored field keeps its view
     * for the binding's lifetime.
     */
    public KeySetBinding(Object bindingComponent, View root, int localFieldCount, ImageView clearName, ImageView clearPhone, TextView keyName, EditText keyNameInput, TextView keyPhone, EditText keyPhoneInput, MultiBackTitleView keySetBar) {
        super(bindingComponent, root, localFieldCount);
        this.clearName = clearName;
        this.clearPhone = clearPhone;
        this.keyNameInput = keyNameInput;
        this.keyPhoneInput = keyPhoneInput;
        this.keySetBar = keySetBar;
    }
}
