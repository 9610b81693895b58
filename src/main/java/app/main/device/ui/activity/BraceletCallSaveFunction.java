/*
 * Copies the first three key numbers into the activity's modifyParams and asks the activity's
 * presenter to save them.
 */
package app.main.device.ui.activity;

import com.welrino.device.ui.activity.BraceletCallActivity;
import com.welrino.device.ui.adapter.bean.KeyData;

import java.util.List;

import app.common.utils.function.ParamFunction;

/**
 * 一键拨号改动后保存手环的按键号码：三个按键的号码依次是 sgtel1 到 sgtel3
 */
public class BraceletCallSaveFunction extends ParamFunction<List<KeyData>> {

    public final BraceletCallActivity activity;

    public BraceletCallSaveFunction(BraceletCallActivity activity, String functionName) {
        super(functionName);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(List<KeyData> keys) {
        // keys needs at least three entries, or get throws IndexOutOfBoundsException before
        // anything is sent. Entries past index 2 are ignored.
        activity.modifyParams.setSgtel1(keys.get(0).getPhone());
        activity.modifyParams.setSgtel2(keys.get(1).getPhone());
        activity.modifyParams.setSgtel3(keys.get(2).getPhone());
        activity.presenter.saveKeyNumbers(activity.modifyParams);
    }
}
