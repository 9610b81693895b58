/*
 * Reads the ID card number typed on the bind screen. If it is not blank, it navigates through
 * ARouter to the house list screen, passing the number as the idCard string extra.
 */
package nursing.bill.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.nursing.ui.BindNursingHouseActivity;

import app.nursing.databinding.BindDeviceBaseBinding;
import app.util2.CommonUtils;

public class BindNursingHouseSearchClickListener implements View.OnClickListener {

    public final BindNursingHouseActivity activity;

    public BindNursingHouseSearchClickListener(BindNursingHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String idCard = activity.binding.etIdCard.getText().toString();
        // A blank entry shows a toast and does not navigate.
        if (CommonUtils.isBlankString(idCard)) {
            activity.showToast("");
        } else {
            ARouter.getInstance().build("/nursing/ui/NursingHouseListActivity").withString("idCard", idCard).navigation();
        }
    }
}
