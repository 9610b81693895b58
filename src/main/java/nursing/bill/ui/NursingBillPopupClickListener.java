/*
 * Shows the bill screen's filter popup when clicked, using the bottomLine view from the binding as
 * the anchor it passes to showWindow.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingBillActivity;

import app.nursing.databinding.NursingBillBaseBinding;

public class NursingBillPopupClickListener implements View.OnClickListener {

    public final NursingBillActivity activity;

    public NursingBillPopupClickListener(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterPopup.showWindow(activity.binding.bottomLine);
    }
}
