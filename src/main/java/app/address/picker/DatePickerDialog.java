/*
 * Date picker popup with three LoopView wheels for year (1900 to 2100), month (1 to 12) and day,
 * opened on today's date. The chosen values live in the year, month and day strings; the year and
 * month listeners rebuild the day list through updateDays and clamp the day when it no longer
 * fits. The confirm button hands the three strings to listener.
 */
package app.address.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;

import app.databinding4.DimenRes;
import app.databinding4.LayoutRes2;
import app.databinding4.ViewIds;
import app.model.geom.IntPair;
import app.popup.BasePopupWindow;
import app.format.DateFormatter;
import com.weigan.loopview.OnItemSelectedListener;

/**
 * 日期选择弹框
 */
public class DatePickerDialog extends BasePopupWindow implements View.OnClickListener {


    public TextView confirmButton, cancelButton;
    public LoopView yearView;
    public LoopView monthView;
    public LoopView dayView;
    /**
     * Plain numbers without leading zeros, month 1-based; updateDays parses year and month, so
     * they must hold numeric text.
     */
    public String year, month, day;
    public ArrayList<String> years, months, days;
    public OnDateSelectedListener listener;


    public DatePickerDialog(Context context, boolean isAlwaysRefresh) {
        super(context, isAlwaysRefresh);
    }

    /**
     * Reads contentView right after the super call, so the base constructor must already have
     * inflated the layout; a hidden wheel still keeps and reports its value.
     */
    public DatePickerDialog(Context context, boolean isAlwaysRefresh, boolean isShowYear, boolean isShowMonth, boolean isShowDay) {
        super(context, isAlwaysRefresh);
        contentView.findViewById(ViewIds.ll_year).setVisibility(isShowYear ? View.VISIBLE : View.GONE);
        contentView.findViewById(ViewIds.ll_month).setVisibility(isShowMonth ? View.VISIBLE : View.GONE);
        contentView.findViewById(ViewIds.ll_day).setVisibility(isShowDay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView(View contentView) {

        Calendar calendar1 = Calendar.getInstance();
        int yearNow = calendar1.get(Calendar.YEAR);
        Calendar calendar2 = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to store a 1-based month.
        int monthNow = calendar2.get(Calendar.MONTH) + 1;
        Calendar calendar3 = Calendar.getInstance();
        int dayNow = calendar3.get(Calendar.DATE);

        this.year = String.valueOf(yearNow);
        this.month = String.valueOf(monthNow);
        this.day = String.valueOf(dayNow);

        this.years = new ArrayList<>();
        this.months = new ArrayList<>();

        confirmButton = (TextView) contentView.findViewById(ViewIds.tv_sure);
        confirmButton.setOnClickListener(this);
        cancelButton = (TextView) contentView.findViewById(ViewIds.tv_cancel);
        cancelButton.setOnClickListener(this);
        yearView = (LoopView) contentView.findViewById(ViewIds.wv_year);
        monthView = (LoopView) contentView.findViewById(ViewIds.wv_month);
        dayView = (LoopView) contentView.findViewById(ViewIds.wv_day);


        for (int i = 1900; i <= 2100; i++) {
            years.add("" + i);
        }

        // Wheel index equals year minus 1900, since the list starts with 1900 at index 0.
        int startYear = yearNow - 1900;
        yearView.setTextSize(20);
        yearView.setItems(years);
        yearView.setInitPosition(startYear);

        months.clear();
        for (int i = 1; i <= 12; i++) {
            months.add("" + i);
        }

        // Back to a 0-based index to match the months list.
        int startMonth = monthNow - 1;
        monthView.setTextSize(20);
        monthView.setItems(months);
        monthView.setInitPosition(startMonth);
        // year and month are set above, so days can be built before the day wheel receives it.
        updateDays();

        //设置初始位置
        int startDay = dayNow - 1;
        //设置初始位置
        dayView.setTextSize(20);
        dayView.setItems(days);
        dayView.setInitPosition(startDay);

        //设置获取被选中就回调函数
        yearView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index 0 is 1900, matching how years was filled.
                DatePickerDialog.this.year = String.valueOf(1900 + index);
                updateDays();
                dayView.setItems(days);
                // Clamps the day when the new year drops February 29: day 29 in a leap February
                // becomes 28 in a common year, with the wheel at index 27.
                if (Integer.parseInt(DatePickerDialog.this.day) > days.size()) {
                    DatePickerDialog.this.day = String.valueOf(days.size());
                    dayView.setInitPosition(days.size() - 1);
                }
            }
        });

        monthView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                DatePickerDialog.this.month = String.valueOf(index + 1);
                updateDays();
                dayView.setItems(days);
                // Clamps the day when the new month is shorter: day 31 and a switch to a 30-day
                // month give 30, with the wheel at index 29.
                if (Integer.parseInt(DatePickerDialog.this.day) > days.size()) {
                    DatePickerDialog.this.day = String.valueOf(days.size());
                    dayView.setInitPosition(days.size() - 1);
                }
            }
        });

        dayView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the day string changes; the day list depends on year and month alone.
                DatePickerDialog.this.day = String.valueOf(index + 1);
            }
        });


    }

    /**
     * Refills days in place with 1 through the month's length, using the current year and month
     * strings.
     */
    public final void updateDays() {
        if (this.days == null) {
            this.days = new ArrayList<>();
        }
        // Clears the same list object rather than replacing it, so every holder of that reference
        // sees the new days.
        this.days.removeAll(this.days);
        final int year = Integer.parseInt(this.year);

        //闰年：能被4整除且不能被100整除，或能被400整除
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int maxDays;
        int month = Integer.parseInt(this.month);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                maxDays = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                maxDays = 30;
                break;
            case 2:
                // 1900 is divisible by 100 but not 400, giving 28; 2000 is divisible by 400,
                // giving 29.
                maxDays = isLeapYear ? 29 : 28;
                break;
            // Only a month outside 1 to 12 falls here.
            default:
                maxDays = 31;
        }

        for (int j = 0; j < maxDays; j++) {
            this.days.add(String.valueOf((j + 1)));
        }
    }

    @Override
    public int onCreateLayout() {
        return LayoutRes2.layout_date_select;
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        int width = DateFormatter.dimenToPx(context, DimenRes.x360);
        int height = DateFormatter.dimenToPx(context, DimenRes.x300);
        return new IntPair(width, height);
    }

    @Override
    public void showWindow(View anchorView) {
        // Once shown, the year and month wheels are asked to re-measure and redraw; the day wheel
        // is left out.
        super.showWindow(anchorView);
        yearView.requestLayout();
        yearView.invalidate();
        monthView.requestLayout();
        monthView.invalidate();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_cancel) {
            // Cancel closes the window without notifying the listener.
            window.dismiss();
        } else if (id == ViewIds.tv_sure) {
            window.dismiss();
            if (listener != null) {
                // Values go out as strings such as "3", not zero-padded.
                listener.onDateSelected(year, month, day);
            }
        }

    }


    public interface OnDateSelectedListener {
        /**
         * 日期选择回调
         *
         * @param year  year
         * @param month month
         * @param day   day
         */
        void onDateSelected(String year, String month, String day);
    }
}
