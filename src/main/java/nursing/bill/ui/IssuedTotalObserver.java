/*
 * Shows the observed total cost in tvBillCount after a fixed label for issued bills, rebuilding
 * the text on each change.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.NursingBillActivity;

//已出账单的 金额
public class IssuedTotalObserver implements Observer<String> {
    public final NursingBillActivity activity;

    public IssuedTotalObserver(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String totalCost) {
        //已出账
        activity.binding.tvBillCount.setText("\u5df2\u51fa\u8d26\u5355\u5171\u8ba1\uff1a");
        activity.binding.tvBillCount.append(totalCost);
        activity.binding.tvBillCount.append("");
    }
}
