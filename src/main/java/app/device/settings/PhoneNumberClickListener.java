/*
 * Opens the shared phone dialog when a row of the device settings phone list is tapped. It records
 * which row was tapped so PhoneSaveListener knows which slot to update.
 */
package app.device.settings;

import android.view.View;

import com.welrino.device.ui.adapter.bean.PhoneNumberItem;

import app.adapter.BaseBindingAdapter;
import app.main.resources.StringIds;
import app.text.UrlBuilder;

public class PhoneNumberClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final DeviceSettingFragment owner;

    public PhoneNumberClickListener(DeviceSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View itemView, int position, Object object) {
        PhoneNumberItem item = (PhoneNumberItem) object;
        // position stays 0-based here; PhoneSaveListener adds one when it reads it back.
        owner.phoneDialog.data = position;
        // The title carries the 1-based slot number, so row 0 is titled with 1.
        owner.phoneDialog.setTitle(UrlBuilder.joinToBuilder("").append(position + 1).append("").toString());
        owner.phoneDialog.setHint(owner.getString(StringIds.ls_warn_number_input_hint));
        owner.phoneDialog.setTip(owner.getString(StringIds.ls_warn_number_input_tips));
        owner.phoneDialog.show();
    }

}
