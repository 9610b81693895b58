/*
 * Puts the observed nursing house's name into the first row of PayBillActivity's detail list and
 * redraws the list.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import app.common.pair.StringPair;

import com.welrino.nursing.net.bean.UserNursingHouse;
import com.welrino.nursing.ui.PayBillActivity;

public class HouseNameObserver implements Observer<UserNursingHouse> {
    public final PayBillActivity activity;

    public HouseNameObserver(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserNursingHouse host) {
        ((StringPair) activity.adapter.dataList.get(0)).second = host.getBeadhouseName();
        activity.adapter.notifyDataSetChanged();
    }
}
