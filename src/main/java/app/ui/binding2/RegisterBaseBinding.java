/*
 * Base binding for the login form. It stores eight views found by the subclass and declares two
 * bindable variables: the UserData shown in the form and a UserDataPresenter. The setters are
 * abstract, so RegisterBinding decides how a change marks the binding dirty. The getters return
 * the fields as last set, which is null until then.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.common.pd.UserData;

import d.f.g.k.presenter.UserDataPresenter;

/**
 * Binding of activity_login_user (the login screen). Its variables are the user shown in the
 * form (account and password) and the login presenter.
 */
public abstract class RegisterBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView forgetPassword;
    @NonNull
    public final Button login;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView register;
    @NonNull
    public final TextView registerTips;
    @NonNull
    public final TextView userPolicy;

    /**
     * setUser in the subclass both assigns this and sets a dirty bit. Assigning the public field
     * directly sets no flag, so the views pick it up only at the next invalidateAll or setUser.
     */
    @Bindable
    public UserData user;

    /**
     * No view reads this variable; it is only held for callers.
     */
    @Bindable
    public UserDataPresenter loginViewModel;

    public RegisterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView forgetPassword
        , Button login
        , EditText passwordEdit
        , EditText phoneEdit
        , TextView privacyPolicy
        , TextView register
        , TextView registerTips
        , TextView userPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetPassword = forgetPassword;
        this.login = login;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.privacyPolicy = privacyPolicy;
        this.register = register;
        this.registerTips = registerTips;
        this.userPolicy = userPolicy;
    }

    public abstract void setUser(@Nullable UserData user);

    @Nullable
    public UserData getUser() {
        return user;
    }

    public abstract void setLoginViewModel(@Nullable UserDataPresenter loginViewModel);

    @Nullable
    public UserDataPresenter getLoginViewModel() {
        return loginViewModel;
    }
}
