/*
 * Toggles a contact's delete mark when its row is tapped on the contact delete screen. It redraws
 * only that row and clears the select-all state.
 */
package device.ui.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.databinding6.DrawableIds;
import app.ui.databinding.BaseMultiTitleListBinding;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.ui.activity.ContactDeleteActivity;

/**
 *
 * 点击或者勾选
 */
public class ContactItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final ContactDeleteActivity activity;

    public ContactItemClickListener(ContactDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int itemPosition, Object dataModel) {
        ContactInfo contactInfo = (ContactInfo) dataModel;
        contactInfo.setDeleteClick(!contactInfo.isDeleteClick());
        activity.adapter.notifyItemChanged(itemPosition);
        // Any single toggle sets the footer's select-all tag back to false and shows the
        // unselected icon, so the next select-all tap marks every contact.
        activity.viewDataBinding.footerLayout.setTag(false);
        activity.viewDataBinding.backImage.setImageResource(DrawableIds.ls_jkez_czwxz);
    }
}
