/*
 * Named no-argument callback that finishes the bind-nursing-house activity when it is invoked. The
 * name it is registered under is supplied by the caller at construction.
 */
package nursing.bill.ui;

import com.welrino.nursing.ui.BindNursingHouseActivity;

import app.common.utils.function.VoidFunction;

public class BindNursingHouseCallback extends VoidFunction {

    public final BindNursingHouseActivity activity;

    public BindNursingHouseCallback(BindNursingHouseActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    public void invoke() {
        activity.finish();
    }
}
