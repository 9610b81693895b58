/*
 * Handles the result of a bind request on the house list screen. On success it calls the function
 * registered as BIND_NURSING_HOUSE and closes the list. On failure it shows an alert and the list
 * stays open.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.NursingHouseListActivity;

import app.common.utils.function.FunctionManager;

public class BindNursingHouseResultObserver implements Observer<Boolean> {

    public final NursingHouseListActivity activity;

    public BindNursingHouseResultObserver(NursingHouseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean result) {
        // The Boolean is unboxed here, so a null result would throw.
        if (result) {
            FunctionManager.getInstance().call("BIND_NURSING_HOUSE");
            activity.finish();
        } else {
            activity.showAlert("绑定养老院失败");
        }
    }
}
