/*
 * Writes each display name that the view model emits into the fragment's userName text view.
 */
package personal.user.fragment;

import app.personal.databinding.OrderListBaseBinding;

import androidx.lifecycle.Observer;

public class NameObserver implements Observer {

    private final UserInfoFragment fragment;

    public NameObserver(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Any value that is not a String throws ClassCastException here.
        String s = (String) o;
        ((OrderListBaseBinding) UserInfoFragment.getNameBinding(fragment)).userName.setText(s);
    }
}
