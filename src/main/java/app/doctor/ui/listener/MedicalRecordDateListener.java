/*
 * Restarts the medication usage query for the picked year and month, with empty lists and the page
 * set to 0.
 */
package app.doctor.ui.listener;

import com.welrino.doctor.ui.activity.MedicalRecordActivity;

import app.address.picker.DatePickerDialog.OnDateSelectedListener;

/**
 * MedicalRecordActivity 按所选年月重新查询
 */
public class MedicalRecordDateListener implements OnDateSelectedListener {

    public final MedicalRecordActivity activity;

    public MedicalRecordDateListener(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // Both the pharmacy records and the page records are emptied, so neither list keeps
        // entries from the earlier month.
        activity.pharmacyRecords.clear();
        activity.recordPages.clear();
        // The day is dropped; year and month are joined and used for both ends of the "YM-YM"
        // range.
        String s = year + month;
        activity.request.setPage(0);
        activity.request.setTimeQuantum(s + "-" + s);
        activity.viewModel.loadMedicalUsage(activity.request);
    }
}
