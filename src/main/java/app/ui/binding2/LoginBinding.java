/*
 * Holds nine views of a form as public final fields: three EditTexts for phone, password and code,
 * one Button and five TextViews. LoginBindingImpl finds them by id and supplies them. The class
 * declares no variables, so it only stores the views after passing the component, root and field
 * count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_register (the register screen); no variables.
 */
public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView loginNowView;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView privacyPolicyView;
    @NonNull
    public final TextView registerTipsView;
    @NonNull
    public final TextView sendMessageView;
    @NonNull
    public final EditText sureCodeEdit;
    @NonNull
    public final Button sureRegisterView;
    @NonNull
    public final TextView userPolicyView;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loginNowView
        , EditText passwordEdit
        , EditText phoneEdit
        , TextView privacyPolicyView
        , TextView registerTipsView
        , TextView sendMessageView
        , EditText sureCodeEdit
        , Button sureRegisterView
        , TextView userPolicyView
    ) {
        // The super call must come first. Each view is then stored as given, including null if the
        // subclass found no view for its id.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginNowView = loginNowView;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.privacyPolicyView = privacyPolicyView;
        this.registerTipsView = registerTipsView;
        this.sendMessageView = sendMessageView;
        this.sureCodeEdit = sureCodeEdit;
        this.sureRegisterView = sureRegisterView;
        this.userPolicyView = userPolicyView;
    }
}
