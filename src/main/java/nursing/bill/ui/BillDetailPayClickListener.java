/*
 * On click, dispatches the activity's current pay bill under the PAY_MONEY_BILL key and then opens
 * the money-detail screen.
 */
package nursing.bill.ui;

import android.content.Intent;
import android.view.View;

import com.welrino.nursing.ui.BillDetailActivity;
import com.welrino.nursing.ui.BillMoneyDetailActivity;

import app.util.CallbackRegistry;

public class BillDetailPayClickListener implements View.OnClickListener {

    public final BillDetailActivity activity;

    public BillDetailPayClickListener(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The bill sent here is whatever is stored on the activity at click time, such as the one
        // set by BillDetailPayCallback.
        CallbackRegistry.getInstance().dispatch("PAY_MONEY_BILL", activity.payBill);
        activity.turnIn(new Intent(activity, BillMoneyDetailActivity.class), true);
    }
}
