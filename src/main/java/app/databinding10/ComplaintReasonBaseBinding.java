/*
 * Abstract data-binding base for a complaint form, publishing the title bar, the reason EditText,
 * the submit Button and a count TextView as non-null final fields. Subclasses find these views in
 * the inflated layout and pass them in; the constructor first hands component, root and local
 * field count to ViewDataBinding, then assigns the fields.
 */
package app.databinding10;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class ComplaintReasonBaseBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView textCount;

    public ComplaintReasonBaseBinding(Object bindingComponent, View root, int localFieldCount, BackTitleView titleBar,
                                         EditText reasonInput, RelativeLayout complaintReason, Button submitReason,
                                         TextView textCount) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.reasonInput = reasonInput;
        this.submitButton = submitReason;
        this.textCount = textCount;
    }
}
