/*
 * Handles the points switch on the pay screen. Switching it on while the wallet equals exactly 0.0
 * shows an alert. Any other change recomputes the pay amount through
 * PayBillActivity.updatePayAmount.
 */
package nursing.bill.ui;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import com.welrino.nursing.ui.PayBillActivity;

import core.framework.global.config.GlobalConfig;
import app.nursing.databinding.PayBillLayoutBinding;

public class PayBillCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final PayBillActivity activity;

    public PayBillCheckedChangeListener(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without any points the switch is turned back off once the alert closes
        if (isChecked && GlobalConfig.userData.wallet == 0.0) {
            activity.showAlert("没有积分或没有积分信息！").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    activity.binding.integralSwitch.setChecked(false);
                }
            });
        } else {
            // Turning the switch off always reaches this branch. That includes the
            // setChecked(false) in onDismiss, which runs this method again with false and
            // recomputes the amount without points.
            PayBillActivity.updatePayAmount(activity, isChecked);
        }
    }
}
