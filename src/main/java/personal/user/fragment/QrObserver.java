/*
 * Loads each head URL string that the view model emits into the fragment's userHead view, at 80 by
 * 80.
 */
package personal.user.fragment;

import app.personal.databinding.OrderListBaseBinding;

import androidx.lifecycle.Observer;

public class QrObserver implements Observer {

    private final UserInfoFragment fragment;

    public QrObserver(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The bitmap observer writes to the same userHead view, so the value emitted last is the
        // one shown.
        String s = (String) o;
        ((OrderListBaseBinding) UserInfoFragment.getQrBinding(fragment)).userHead.loadImage(s, 80, 80);
    }
}
