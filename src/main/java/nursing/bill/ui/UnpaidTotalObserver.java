/*
 * Shows the observed total in tvBillCount after a fixed label for bills not yet issued; it writes
 * to the same view as IssuedTotalObserver, so whichever fires last sets the text.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.NursingBillActivity;

//未出账单的 金额
public class UnpaidTotalObserver implements Observer<String> {
    public final NursingBillActivity activity;

    public UnpaidTotalObserver(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String totalCost) {
        //未出账
        activity.binding.tvBillCount.setText("\u672a\u51fa\u8d26\u5355\u5171\u8ba1\uff1a");
        activity.binding.tvBillCount.append(totalCost);
        activity.binding.tvBillCount.append("");
    }
}
