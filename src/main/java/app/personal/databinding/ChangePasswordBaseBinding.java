/*
 * Holds typed references to the change-password screen: a back-title bar, three password inputs
 * for the old, new and confirmed password, and a save button. A subclass finds these views and
 * passes them to the constructor.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class ChangePasswordBaseBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final EditText newPsdEdit;
    @NonNull
    public final EditText oldPsdEdit;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final EditText surePsdEdit;

    /**
     * Argument order differs from layout order: editText is the new-password input and editText2
     * is the old one.
     */
    public ChangePasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                                     BackTitleView backTitleView, EditText editText, 
                                     EditText editText2, TextView textView, EditText editText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = backTitleView;
        this.newPsdEdit = editText;
        this.oldPsdEdit = editText2;
        this.saveButton = textView;
        this.surePsdEdit = editText3;
    }

}
