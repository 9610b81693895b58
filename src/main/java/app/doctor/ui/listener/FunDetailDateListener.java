/*
 * Does not query by itself. It hands the picked year and month, joined and repeated as "YM-YM", to
 * the function registered under SELECT_VISIT_DATE. The day is ignored.
 */
package app.doctor.ui.listener;

import com.welrino.doctor.ui.activity.FUNDetailActivity;

import app.common.utils.function.FunctionManager;
import app.address.picker.DatePickerDialog.OnDateSelectedListener;

/**
 * FUNDetailActivity 选择日期后发送所选年月
 */
public class FunDetailDateListener implements OnDateSelectedListener {


    public FunDetailDateListener(FUNDetailActivity activity) {
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        String format = year + month;
        FunctionManager.getInstance().callWithParam("SELECT_VISIT_DATE",format + "-" + format);
    }
}
