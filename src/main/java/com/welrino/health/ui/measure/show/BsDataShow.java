/*
 * Shows a result as a status button plus four selectable time-type buttons, which onClick and
 * setMeasureTime both number 1 to 4 in the same order. A tap only reports the button's number to
 * the registered OnSelectTimeTypeListener, and only while isSelectEnable is true. The highlight
 * changes only when setMeasureTime is called, so the listener or another caller must call it with
 * the chosen number. startViewAnimation maps results 0–2 to a background and a label, and shows
 * the idle look for any other value.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.health.R;
import com.welrino.health.ui.widget.TrapezoidButton;

import app.format.DateFormatter;

public class BsDataShow extends HealthDataShow implements View.OnClickListener {

    public Button bsState;

    /**
     * Buttons for time types 1, 2, 3 and 4 respectively, as numbered by setMeasureTime and
     * onClick.
     */
    public TrapezoidButton tb_ameal, tb_bmeal, tb_bsleep, tb_morning;
    public OnSelectTimeTypeListener onSelectTimeTypeListener;
    /**
     * When false, onClick ignores taps, but setMeasureTime still changes the highlight.
     */
    public boolean isSelectEnable = true;

    public BsDataShow(Context context) {
        super(context);
    }

    @Override
    public int initShowViewWithResId() {
        return R.layout.ls_jkez_bs_result;
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);

        // Each time-type button sends its click to onClick below, which tells the buttons apart by
        // view id.
        bsState = (Button) view.findViewById(R.id.bs_pl_in_equipment);
        tb_ameal = (TrapezoidButton) view.findViewById(R.id.bs_after_meal);
        tb_ameal.setOnClickListener(this);
        tb_bmeal = (TrapezoidButton) view.findViewById(R.id.bs_before_meal);
        tb_bmeal.setOnClickListener(this);
        tb_bsleep = (TrapezoidButton) view.findViewById(R.id.bs_night);
        tb_bsleep.setOnClickListener(this);
        tb_morning = (TrapezoidButton) view.findViewById(R.id.bs_before_dawn);
        tb_morning.setOnClickListener(this);
    }

    @Override
    public void setResultStatus(TextView tv, int measureResult) {
        tv.setTextColor(HealthColorUtils.getBsTypeColor(measureResult));
    }

    @Override
    public void startViewAnimation(int mMeasureResult) {
        super.startViewAnimation(mMeasureResult);
        switch (mMeasureResult) {
            case 0:
                bsState.setBackgroundResource(R.mipmap.ls_jkez_bs_button_low);
                bsState.setText(DateFormatter.getBsStatusText(mMeasureResult));
                break;
            case 1:
                bsState.setBackgroundResource(R.mipmap.ls_jkez_bs_button_normal);
                bsState.setText(DateFormatter.getBsStatusText(mMeasureResult));
                break;
            case 2:
                bsState.setBackgroundResource(R.mipmap.ls_jkez_bs_button_high);
                bsState.setText(DateFormatter.getBsStatusText(mMeasureResult));
                break;
            // Any result outside 0–2 shows the same idle background and placeholder as
            // initHealthDataShow.
            default:
                bsState.setBackgroundResource(R.mipmap.ls_jkez_bs_button_start);
                bsState.setText(" -- ");
                break;
        }
    }

    @Override
    public void initHealthDataShow() {
        // -1 matches no time type, so all four time-type buttons are left in their normal style.
        setMeasureTime(-1);
        bsState.setBackgroundResource(R.mipmap.ls_jkez_bs_button_start);
        bsState.setText(" -- ");
    }

    /**
     * 设置是否可以手动设置时间类型
     */
    public void setSelectEnable(boolean enable) {
        isSelectEnable = enable;
    }

    /**
     * 是否可以手动设置时间类型
     */
    public boolean isSelectEnable() {
        return isSelectEnable;
    }

    /**
     * 设置当前数据的测量时间节点,并更新按钮状态
     */
    public void setMeasureTime(int timeType) {
        /** 初始化样式状态 */
        tb_ameal.setBackgroundResource(R.mipmap.ls_jkez_bs_btn_after_meal_normal);
        tb_bmeal.setBackgroundResource(R.mipmap.ls_jkez_bs_btn_before_meal_normal);
        tb_bsleep.setBackgroundResource(R.mipmap.ls_jkez_bs_btn_night_normal);
        tb_morning.setBackgroundResource(R.mipmap.ls_jkez_bs_btn_before_dawn_normal);

        // Every button is reset first, so at most one shows the pressed style; a type outside 1–4
        // leaves none pressed. For example, 3 presses only tb_bsleep.
        if (1 == timeType) {
            tb_ameal.setBackgroundResource(R.mipmap.ls_jkez_bs_btn_after_meal_pressed);
        } else if (2 == timeType) {
            tb_bmeal.setBackgroundResource(R.mipmap.ls_jkez_bs_btn_before_meal_pressed);
        } else if (3 == timeType) {
            tb_bsleep.setBackgroundResource(R.mipmap.ls_jkez_bs_btn_night_pressed);
        } else if (4 == timeType) {
            tb_morning.setBackgroundResource(R.mipmap.ls_jkez_bs_btn_before_dawn_pressed);
        }
    }

    @Override
    public void onClick(View v) {
        // With a null listener a tap does nothing, and in no case does a tap change the highlight
        // here.
        if (!isSelectEnable) return;
        if (v.getId() == R.id.bs_after_meal) {
            if (onSelectTimeTypeListener != null) onSelectTimeTypeListener.onSelectType(1);
        } else if (v.getId() == R.id.bs_before_meal) {
            if (onSelectTimeTypeListener != null) onSelectTimeTypeListener.onSelectType(2);
        } else if (v.getId() == R.id.bs_night) {
            if (onSelectTimeTypeListener != null) onSelectTimeTypeListener.onSelectType(3);
        } else if (v.getId() == R.id.bs_before_dawn) {
            if (onSelectTimeTypeListener != null) onSelectTimeTypeListener.onSelectType(4);
        }
    }

    /**
     * 设置时间类型点击回调
     */
    public void setOnSelectTimeTypeListener(OnSelectTimeTypeListener onSelectTimeTypeListener) {
        this.onSelectTimeTypeListener = onSelectTimeTypeListener;
    }

    /**
     * Receives the time type, 1 to 4, of the tapped button.
     */
    public interface OnSelectTimeTypeListener {
        void onSelectType(int type);
    }
}
