/*
 * Opens the shared number input dialog for a tapped phone row after setting its title, hint and
 * tip texts.
 */
package app.modules.device.ui.activity;

import android.view.View;

import com.welrino.device.ui.activity.HealthSetActivity;

import app.adapter.BaseBindingAdapter;
import app.modules.deviceres.R;

/**
 * 点击医生、家人、朋友号码：记下位置，弹出号码输入框
 */
public class HealthSetItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final HealthSetActivity owner;

    public HealthSetItemClickListener(HealthSetActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View itemView, int position, Object object) {
        // The position is kept on the dialog as a boxed Integer; HealthSetInputListener reads it
        // back to know which number to set.
        owner.pickerDialog.data = position;
        owner.pickerDialog.setTitle(owner.getString(R.string.ls_members_numbers_title));
        owner.pickerDialog.setHint(owner.getString(R.string.ls_warn_number_input_hint));
        owner.pickerDialog.setTip(owner.getString(R.string.ls_health_members_numbers_tips));
        owner.pickerDialog.show();
    }
}
