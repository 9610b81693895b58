/*
 * Turns a confirmed date-picker choice into a bill query on the activity's view model, using only
 * the year and month; the selected day is not used.
 */
package nursing.bill.ui;

import app.address.picker.DatePickerDialog;
import com.welrino.nursing.ui.NursingBillActivity;

//选择日历后，确认的监听器。
public class ConfirmDialogListener implements DatePickerDialog.OnDateSelectedListener {
    public final NursingBillActivity activity;

    public ConfirmDialogListener(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        //按所选年月查询账单
        activity.viewModel.queryBillsByMonth(year, month);
    }
}
