/*
 * On tap, saves the alarm being edited on AlarmSetActivity: it reads the inputs back into
 * activity.alarmItem, passes that item to the EDIT_ALARM function and closes the screen.
 */
package app.core.device.ui.support;

import android.view.View;

import com.welrino.device.ui.activity.AlarmSetActivity;
import com.welrino.device.ui.adapter.bean.AlarmItem;

import app.common.utils.function.FunctionManager;
import app.util2.CommonUtils;

/**
 * 完成：把编辑后的闹铃交给 EDIT_ALARM 保存，然后关闭页面
 */
public class AlarmCompleteListener implements View.OnClickListener {
    public final AlarmSetActivity activity;

    public AlarmCompleteListener(AlarmSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlarmItem item = activity.alarmItem;
        // With no selected alarm there is nothing to save, so the screen just closes.
        if (item == null) {
            activity.finish();
            return;
        }
        String time = activity.viewDataBinding.alarmTimeInput.getText().toString();
        // A blank time, or one without a colon such as "0830", shows a toast and keeps the screen
        // open; "08:30" passes.
        if (CommonUtils.isBlankString(time) || time.split(":").length < 2) {
            activity.showToast("\u8bf7\u9009\u62e9\u95f9\u94c3\u65f6\u95f4");
            return;
        }
        item.setTitle(activity.viewDataBinding.alarmNameInput.getText().toString());
        item.setTime(time);
        // With the ring mode cleared, the item keeps its previous alarm type and type.
        if (activity.ringMode != null) {
            item.setAlarmType(activity.ringMode.getMode());
            item.setType(activity.ringMode.getContent());
        }
        item.setOpen(activity.viewDataBinding.alarmSwitch.isChecked());
        FunctionManager.getInstance().callWithParam("EDIT_ALARM", item);
        activity.finish();
    }
}
