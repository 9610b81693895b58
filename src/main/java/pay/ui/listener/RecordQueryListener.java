/*
 * Applies a month picked in the date dialog to the payment record screen. It empties the list,
 * queries the first page for that year and month, and shows the chosen date in the header.
 */
package pay.ui.listener;

import android.widget.TextView;

import com.welrino.pay.ui.PayRecordActivity;
import app.address.picker.DatePickerDialog;
import app.text.UrlBuilder;
import app.util2.CommonUtils;

public class RecordQueryListener implements DatePickerDialog.OnDateSelectedListener {
    public final PayRecordActivity activity;

    public RecordQueryListener(PayRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String s2) {
        // Clearing first keeps the previous month's rows out of the list while the new page loads.
        activity.presenter.clearRecords();
        activity.recordParams.setPage(0);
        activity.recordParams.setTimeQuantum(year + "-" + month);
        activity.presenter.loadRecords(activity.recordParams);
        TextView dateSelected = activity.viewDataBinding.dateSelected;
        // Months below 10 get a leading zero for display, e.g. 3 is shown as 03, while the query
        // above uses the unpadded month.
        String showMonth = CommonUtils.parseIntSafe(month) < 10 ? UrlBuilder.concat("0", month) : month;
        UrlBuilder.applyText(UrlBuilder.joinToBuilder(year, ""), showMonth, dateSelected);
    }
}
