/*
 * Writes the data upload switch into the activity's shared deviceSetParams as "1" or "0", then
 * saves the whole params object. The other health settings already held there are sent with it.
 */
package app.modules.device.ui.activity;

import android.widget.CompoundButton;

import com.welrino.device.ui.activity.HealthSetActivity;

/**
 * 数据上传开关：改动后连同页面已有的健康设置一起保存
 */
public class DataUploadCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final HealthSetActivity owner;

    public DataUploadCheckedListener(HealthSetActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.deviceSetParams.setHealthUploadSw(isChecked ? "1" : "0");
        owner.presenter.saveDeviceSet(owner.deviceSetParams);
    }
}
