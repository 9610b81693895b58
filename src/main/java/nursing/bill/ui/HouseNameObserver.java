package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.net.bean.UserNursingHouse;
import com.welrino.nursing.ui.PayBillActivity;

public class HouseNameObserver implements Observer<UserNursingHouse> {
    public final PayBillActivity activity;

    public HouseNameObserver(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserNursingHouse host) {
        activity.adapter.dataList.get(0).second = host.getBeadhouseName();
        activity.adapter.notifyDataSetChanged();
    }
}
