/*
 * Reloads the body check record list for the year and month picked in the date dialog, starting
 * again from the first page.
 */
package app.doctor.ui.listener;

import com.welrino.doctor.ui.activity.BodyCheckRecordActivity;

import app.address.picker.DatePickerDialog.OnDateSelectedListener;

/**
 * 体测记录按所选年月重新查询
 */
public class BodyCheckRecordDateListener implements OnDateSelectedListener {

    public final BodyCheckRecordActivity activity;

    public BodyCheckRecordDateListener(BodyCheckRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // Old rows are cleared first so results from the previous month do not stay next to the
        // new ones.
        BodyCheckRecordActivity.clearRecords(activity);
        // The day is ignored; year and month are joined without a separator and used as both ends
        // of the range, as in "YM-YM".
        String format = year + month;
        activity.request.setPage(0);
        activity.request.setTimeQuantum(format + "-" + format);
        activity.viewModel.loadUserHealth(activity.request);
    }
}
