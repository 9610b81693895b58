/*
 * Declares the six reset-password views as final, non-null fields that a subclass fills through
 * the one constructor. The base ViewDataBinding keeps the binding component, the root and the
 * local field count. ResetPasswordBinding finds the views by id and passes them in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_forget_password (the reset-password screen); no variables.
 */
public abstract class ResetPasswordBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView loginNow;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView resetState;
    @NonNull
    public final TextView sendMessage;
    @NonNull
    public final Button surePsd;

    /**
     * Argument order must match the subclass call: two EditTexts and three TextViews share types,
     * so swapping them still compiles but wires the wrong view.
     */
    public ResetPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText codeEdit
        , TextView loginNow
        , EditText phoneEdit
        , TextView resetState
        , TextView sendMessage
        , Button surePsd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.loginNow = loginNow;
        this.phoneEdit = phoneEdit;
        this.resetState = resetState;
        this.sendMessage = sendMessage;
        this.surePsd = surePsd;
    }
}
