/*
 * Flips select-all on the contact delete screen, using the footer view's tag to hold the current
 * state as a Boolean. Each tap inverts that state, swaps the icon and sets every contact's delete
 * mark to match.
 */
package device.ui.listener;

import android.view.View;

import app.databinding6.DrawableIds;
import app.ui.databinding.BaseMultiTitleListBinding;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.ui.activity.ContactDeleteActivity;

/**
 *
 * 全选
 */
public class ContactSelectAllListener implements View.OnClickListener {

    public final ContactDeleteActivity activity;

    public ContactSelectAllListener(ContactDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseMultiTitleListBinding binding = (BaseMultiTitleListBinding) ContactDeleteActivity.getBinding(activity);
        // The tag must already hold a Boolean. For example, a tag of false becomes true, the
        // selected icon is shown and all contacts are marked.
        boolean selectAll = !(Boolean) binding.footerLayout.getTag();
        activity.viewDataBinding.footerLayout.setTag(selectAll);
        activity.viewDataBinding.backImage.setImageResource(selectAll? DrawableIds.ls_jkez_czxz : DrawableIds.ls_jkez_czwxz);
        for(ContactInfo contactInfo : activity.adapter.getDataList()){
            contactInfo.setDeleteClick(selectAll);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
