/*
 * Turns a date chosen in the picker into a zero-padded string, stores it as the order's service
 * date and refreshes the order adapter so the new date appears.
 */
package app.server.listener;

import com.welrino.server.ui.PlaceOrderActivity;

import app.address.picker.DatePickerDialog.OnDateSelectedListener;
import app.util2.CommonUtils;

/**
 * 日期选择监听
 */
public class DatePickerListener implements OnDateSelectedListener {

    public final PlaceOrderActivity activity;

    public DatePickerListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // A month or day below 10 gets a leading zero. For example, month 3 becomes 03, while 11
        // stays as it is.
        String date = new StringBuilder().append(year).append("")
                .append(CommonUtils.parseIntSafe(month) < 10 ? "0" + month : month)
                .append("-").append(CommonUtils.parseIntSafe(day) < 10 ? "0" + day : day)
                .toString();
        activity.orderAdapter.orderInfo.setServerDate(date);
        // The adapter is refreshed after the date is stored, so the row showing the date is
        // redrawn with the new value.
        activity.orderAdapter.notifyDataSetChanged();
    }
}
