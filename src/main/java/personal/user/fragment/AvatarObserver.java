/*
 * Puts each avatar bitmap that the view model emits into the fragment's userHead view.
 */
package personal.user.fragment;

import android.graphics.Bitmap;

import app.personal.databinding.OrderListBaseBinding;

import androidx.lifecycle.Observer;

public class AvatarObserver implements Observer {

    private final UserInfoFragment fragment;

    public AvatarObserver(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Any value that is not a Bitmap throws ClassCastException here. A null value passes the
        // cast and clears the image.
        Bitmap bitmap = (Bitmap) o;
        ((OrderListBaseBinding) UserInfoFragment.getAvatarBinding(fragment)).userHead.setImageBitmap(bitmap);
    }
}
