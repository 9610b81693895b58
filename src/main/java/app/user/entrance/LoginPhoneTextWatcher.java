/*
 * Text watcher for the login phone field that empties the tips text on the binding whenever the
 * input changes, so an earlier message disappears as soon as the user edits. The before and after
 * callbacks do nothing.
 */
package app.user.entrance;

import android.text.Editable;
import android.text.TextWatcher;

import com.welrino.user.ui.entrance.LoginActivity;

import app.ui.binding2.RegisterBaseBinding;

public class LoginPhoneTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public LoginPhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The binding is fetched again on each change rather than kept from construction.
        RegisterBaseBinding binding = LoginActivity.getBinding(this.activity);
        binding.registerTips.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
