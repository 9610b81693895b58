/*
 * Text watcher for the registration phone field that empties the tips view on every text change,
 * clearing any earlier message while the user types. The before and after callbacks are empty.
 */
package app.user.entrance;

import android.text.Editable;
import android.text.TextWatcher;

import com.welrino.user.ui.entrance.RegisterActivity;

import app.ui.binding2.LoginBinding;

public class RegisterPhoneTextWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterPhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginBinding binding = RegisterActivity.getBinding(this.activity);
        binding.registerTipsView.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
