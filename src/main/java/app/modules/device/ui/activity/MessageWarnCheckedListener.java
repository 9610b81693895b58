/*
 * Sets the message reminder switch in deviceSetParams to "1" when checked or "0" otherwise, then
 * saves the full params. The switch is sent together with the other health settings already held
 * there.
 */
package app.modules.device.ui.activity;

import android.widget.CompoundButton;

import com.welrino.device.ui.activity.HealthSetActivity;

/**
 * 短信提醒开关：改动后连同页面已有的健康设置一起保存
 */
public class MessageWarnCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final HealthSetActivity owner;

    public MessageWarnCheckedListener(HealthSetActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.deviceSetParams.setMessagesw(isChecked ? "1" : "0");
        owner.presenter.saveDeviceSet(owner.deviceSetParams);
    }
}
