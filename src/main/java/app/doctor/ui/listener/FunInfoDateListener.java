/*
 * Reloads FUNInfoActivity's records for the picked year and month, starting from page 0 with
 * cleared data.
 */
package app.doctor.ui.listener;

import com.welrino.doctor.ui.activity.FUNInfoActivity;

import app.address.picker.DatePickerDialog.OnDateSelectedListener;

/**
 * FUNInfoActivity 按所选年月重新查询
 */
public class FunInfoDateListener implements OnDateSelectedListener {

    public final FUNInfoActivity activity;

    public FunInfoDateListener(FUNInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // Data is cleared before the new request, so old-range rows do not stay in the list while
        // the new month loads.
        FUNInfoActivity.clearData(activity);
        // Year and month are joined and repeated around a hyphen, giving a one-month range; the
        // day is not used.
        String format = year + month;
        activity.request.setPage(0);
        activity.request.setTimeQuantum(format + "-" + format);
        activity.viewModel.loadRecords(activity.request);
    }
}
