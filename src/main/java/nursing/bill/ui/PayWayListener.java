/*
 * Records the chosen payment way. Its type becomes the activity's trade number as text, and its
 * label is shown in the pay way text view.
 */
package nursing.bill.ui;

import com.welrino.common.ui.adapter.bean.PayWayItem;
import com.welrino.nursing.ui.PayBillActivity;

import app.address.picker.PayWaySelectDialog.OnPayWaySelectedListener;
import app.nursing.databinding.PayBillLayoutBinding;

public class PayWayListener implements OnPayWaySelectedListener {

    public final PayBillActivity activity;

    public PayWayListener(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayWaySelected(PayWayItem payWayItem) {
        // The type is turned into text by concatenation, so a type of 2 becomes "2".
        // PayBillConfirmClickListener later passes this value to submitBill.
        activity.tradeNo = "" + payWayItem.getType();
        activity.binding.payWayText.setText(payWayItem.getPayWay());
    }
}
