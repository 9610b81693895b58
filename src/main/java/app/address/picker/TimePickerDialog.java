/*
 * Pops up two scrolling wheels for choosing an hour and a minute, starting at the current time,
 * and reports the choice when confirm is tapped. initView fills the wheels with zero-padded
 * labels. The wheel listeners keep the hour and minute fields in step with the scrolled positions.
 * onClick closes the window and, on confirm, passes those fields to the listener.
 */
package app.address.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

import app.popup.BasePopupWindow;
import app.model.geom.IntPair;
import app.core.location.R;
import app.util2.CommonUtils;
import app.format.DateFormatter;

public class TimePickerDialog extends BasePopupWindow implements View.OnClickListener {

    public interface OnTimeSelectedListener {
        void onTimeSelected(String hour, String minute);
    }

    public OnTimeSelectedListener listener;
    public LoopView hourWheel;
    public LoopView minuteWheel;
    public TextView cancelView;
    public TextView confirmView;

    public ArrayList<String> hours;
    public ArrayList<String> minutes;

    public String hour;
    public String minute;

    public TimePickerDialog(Context context, boolean isCancelable) {
        super(context, isCancelable);
    }

    @Override
    public void initView(View contentView) {
        // The current hour and minute seed both the initial wheel positions and the fields
        // returned if the user confirms without scrolling.
        int hourNum = CommonUtils.parseIntSafe(DateFormatter.formatCurrentDate("HH"));
        int minuteNum = CommonUtils.parseIntSafe(DateFormatter.formatCurrentDate("mm"));

        // These initial values are not zero-padded: at 9:05 an unscrolled confirm yields "9" and
        // "5", while scrolled values yield forms such as "09" and "05".
        hour = String.valueOf(hourNum);
        minute = String.valueOf(minuteNum);

        hours = new ArrayList<>();
        minutes = new ArrayList<>();

        confirmView = contentView.findViewById(R.id.tv_sure);
        confirmView.setOnClickListener(this);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        hourWheel = contentView.findViewById(R.id.wv_hour);
        minuteWheel = contentView.findViewById(R.id.wv_minute);
        // Index i holds the label for value i, so index 7 is "07" and a wheel index equals the
        // hour or minute it shows.
        for (int i = 0; i < 24; i++) {
            hours.add((i < 10) ? "0" + i : i + "");
        }

        for (int i = 0; i < 60; i++) {
            minutes.add((i < 10) ? "0" + i : i + "");
        }

        hourWheel.setTextSize(20f);
        hourWheel.setItems(hours);
        hourWheel.setInitPosition(hourNum);

        minuteWheel.setTextSize(20f);
        minuteWheel.setItems(minutes);
        minuteWheel.setInitPosition(minuteNum);

        //滚动监听
        hourWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hour = (index < 10) ? "0" + index : index + "";
            }
        });
        minuteWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minute = (index < 10) ? "0" + index : index + "";
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            window.dismiss();
        } else if (id == R.id.tv_sure) {
            // Cancel only closes the window, while confirm closes it and then reports the current
            // fields.
            window.dismiss();
            if (listener != null)
                listener.onTimeSelected(hour, minute);
        }
    }

    @Override
    public int onCreateLayout() {
        return R.layout.layout_time_select;
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        // The popup size comes from dimension resources converted to pixels.
        int w = DateFormatter.dimenToPx(context, R.dimen.x360);
        int h = DateFormatter.dimenToPx(context, R.dimen.x300);
        return new IntPair(w, h);
    }
}
