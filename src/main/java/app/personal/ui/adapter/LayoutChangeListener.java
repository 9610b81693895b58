/*
 * On each layout change, copies the measured size of the owner adapter's item root into the
 * owner's width and height. When the owner has a listener, it also stretches the user info list so
 * every row fits.
 */
package app.personal.ui.adapter;

import android.view.View;

import app.personal.databinding.OrderListBaseBinding;
import personal.user.fragment.InfoAdapterListener;
import personal.user.fragment.UserInfoFragment;

public class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final UserItemAdapter owner;
    public LayoutChangeListener(UserItemAdapter o){
        owner = o;
    }
    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        owner.width = owner.adapterDataBinding.getRoot().getWidth();
        owner.height = owner.adapterDataBinding.getRoot().getHeight();
        // Without a listener, only width and height are updated.
        if (owner.listener != null) {
            // The listener must be an InfoAdapterListener, or this cast throws ClassCastException.
            // For example, 6 rows at 100 px give a list height of 6 × 100 + 20 = 620 px.
            InfoAdapterListener callback = (InfoAdapterListener) owner.listener;
            // Fit the list to all rows at the measured row height
            ((OrderListBaseBinding) UserInfoFragment.getInfoBinding(callback.fragment)).userInfoList.getLayoutParams().height =
                    callback.fragment.infoAdapter.getItemCount() * owner.height + 20;
        }
    }
}
