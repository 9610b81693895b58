/*
 * Reacts to a date chosen in the picker on the points screen. It stores the joined year and month
 * as the query period, resets paging to the first page and reloads records.
 */
package pay.ui.listener;

import com.welrino.pay.ui.IntegralActivity;
import app.address.picker.DatePickerDialog;
import app.text.UrlBuilder;

public class IntegralQueryListener implements DatePickerDialog.OnDateSelectedListener {
    public final IntegralActivity activity;

    public IntegralQueryListener(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String s, String s1, String s2) {
        String month = UrlBuilder.concat(s, "", s1);
        activity.recordParams.setTimeQuantum(month);
        // Resetting to page 0 makes the new period start from its first page, not from the page
        // reached by earlier scrolling.
        activity.recordParams.setPage(0);
        activity.viewModel.releasePresenter();
        activity.viewModel.loadRecords(activity.recordParams);
        activity.viewModel.loadRecords(activity.buildIntegralParams());
    }
}
