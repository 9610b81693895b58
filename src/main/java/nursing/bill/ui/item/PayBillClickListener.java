/*
 * Pay button handler for an issued bill row: it takes the PayBill at the stored position from the
 * activity's bill list, dispatches it under PAY_BILL and then opens the PayBillActivity route.
 */
package nursing.bill.ui.item;

import android.view.View;

import com.welrino.nursing.net.bean.PayBill;

import app.util.CallbackRegistry;
import nursing.bill.ui.NursingBillItemListener;

public class PayBillClickListener implements View.OnClickListener {
    public final IssuedBillItem holder;
    public final int position;

    public PayBillClickListener(IssuedBillItem holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IssuedBillItem.ItemListener l = holder.listener;
        // The click is ignored while the row adapter has no listener; a listener that is not a
        // NursingBillItemListener makes the cast throw.
        if (l != null) {
            int pos = position;
            NursingBillItemListener listener = (NursingBillItemListener) l;
            PayBill bill = (PayBill) listener.activity.adapter.items.get(pos);
            CallbackRegistry.getInstance().dispatch("PAY_BILL", bill);
            listener.activity.turnIn("/nursing/ui/PayBillActivity");
        }
    }
}
