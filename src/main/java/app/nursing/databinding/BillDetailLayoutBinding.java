/*
 * Holds six text views of the bill-detail layout as public final fields, so callers can reach them
 * once the subclass has mapped them.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BillDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView billDetail;
    @NonNull
    public final TextView billStatus;
    @NonNull
    public final TextView billTimeCycle;
    @NonNull
    public final TextView payBill;
    @NonNull
    public final TextView payTime;
    @NonNull
    public final TextView total;

    /**
     * billLine is accepted but kept in no field. Each text view goes to the field with the
     * matching suffix, so a subclass must pass the views in this parameter order.
     */
    public BillDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount, View billLine, TextView tvBillDetail, TextView tvBillStatus, TextView tvBillTimeCycle, TextView tvPayBill, TextView tvPayTime, TextView tvTotal) {
        super(bindingComponent, root, localFieldCount);
        this.billDetail = tvBillDetail;
        this.billStatus = tvBillStatus;
        this.billTimeCycle = tvBillTimeCycle;
        this.payBill = tvPayBill;
        this.payTime = tvPayTime;
        this.total = tvTotal;
    }
}
