/*
 * Issued-bill item listener bound to the nursing bill activity. It declares no methods of its own
 * beyond the constructor.
 */
package nursing.bill.ui;

import com.welrino.nursing.ui.NursingBillActivity;

import nursing.bill.ui.item.IssuedBillItem;

public class NursingBillItemListener implements IssuedBillItem.ItemListener {

    public final NursingBillActivity activity;

    public NursingBillItemListener(NursingBillActivity activity) {
        this.activity = activity;
    }
}
