/*
 * Opens the owner's tpIntervalDialog for a tapped guardian phone row. It records the row so
 * PhoneInputListener can update the matching slot and then send all three.
 */
package app.device.settings;

import android.view.View;

import com.welrino.device.ui.adapter.bean.PhoneNumberItem;

import app.adapter.BaseBindingAdapter;
import app.main.resources.StringIds;
import app.text.UrlBuilder;

public class PhoneNumberItemListener implements BaseBindingAdapter.OnItemClickListener {

    public final BraceletSetFragment owner;

    public PhoneNumberItemListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View itemView, int position, Object object) {
        PhoneNumberItem item = (PhoneNumberItem) object;
        // position stays 0-based here; PhoneInputListener adds one when it reads it back.
        owner.tpIntervalDialog.data = position;
        // The title carries the 1-based slot number, so row 2 is titled with 3.
        owner.tpIntervalDialog.setTitle(UrlBuilder.joinToBuilder("").append(position + 1).append("").toString());
        owner.tpIntervalDialog.setHint(owner.getString(StringIds.ls_warn_number_input_hint));
        owner.tpIntervalDialog.setTip(owner.getString(StringIds.ls_warn_number_input_tips));
        owner.tpIntervalDialog.show();
    }

}
