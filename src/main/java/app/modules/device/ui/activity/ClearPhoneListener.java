/*
 * Empties the key set activity's one-key dial number field when the attached view is clicked; it
 * does not call any save.
 */
package app.modules.device.ui.activity;

import android.view.View;

import com.welrino.device.ui.activity.KeySetActivity;

/**
 * 清空一键拨号的号码输入
 */
public class ClearPhoneListener implements View.OnClickListener {
    public final KeySetActivity activity;

    public ClearPhoneListener(KeySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewDataBinding.keyPhoneInput.setText("");
    }
}
