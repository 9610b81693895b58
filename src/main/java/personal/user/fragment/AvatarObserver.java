package personal.user.fragment;

import android.graphics.Bitmap;

import app.personal.databinding.OrderListBaseBinding;

import b.n.p;

public class AvatarObserver implements p {

    private final UserInfoFragment fragment;

    public AvatarObserver(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        // This observer and QrObserver both write userHead, so either source can replace the
        // other's image.
        Bitmap bitmap = (Bitmap) o;
        ((OrderListBaseBinding) UserInfoFragment.getAvatarBinding(fragment)).userHead.setImageBitmap(bitmap);
    }
}
