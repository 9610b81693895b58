/*
 * Writes the beadhouse name from each observed UserNursingHouse into the money-detail screen's
 * tvBillMoney view.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.net.bean.UserNursingHouse;
import com.welrino.nursing.ui.BillMoneyDetailActivity;

import app.nursing.databinding.BillMoneyBaseBinding;

public class BillMoneyDetailObserver implements Observer<UserNursingHouse> {

    public final BillMoneyDetailActivity activity;

    public BillMoneyDetailObserver(BillMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserNursingHouse userNursingHouse) {
        BillMoneyBaseBinding binding = activity.binding;
        // This view receives the house name, not an amount, whatever its id suggests.
        binding.tvBillMoney.setText(userNursingHouse.getBeadhouseName());
    }
}
