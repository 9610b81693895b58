/*
 * Reloads the electronic medical record list for the picked year and month. It clears the data,
 * resets paging and sends the request to the view model.
 */
package app.doctor.ui.listener;

import com.welrino.doctor.ui.activity.ElectronicMedicalRecordActivity;

import app.address.picker.DatePickerDialog.OnDateSelectedListener;

/**
 * 电子病历列表按所选年月重新查询
 */
public class ElectronicMedicalRecordDateListener implements OnDateSelectedListener {

    public final ElectronicMedicalRecordActivity activity;

    public ElectronicMedicalRecordDateListener(ElectronicMedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // Data is cleared before the query, so rows from the earlier range are not mixed with the
        // new results.
        ElectronicMedicalRecordActivity.clearData(activity);
        // The day is dropped; year and month are joined and repeated around a hyphen, so the range
        // covers one month.
        String format = year + month;
        activity.request.setPage(0);
        activity.request.setTimeQuantum(format + "-" + format);
        activity.viewModel.loadRecords(activity.request);
    }
}
