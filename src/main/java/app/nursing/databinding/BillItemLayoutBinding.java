/*
 * Exposes the five text views of the bill-item layout as public final fields.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BillItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView perPrice;
    @NonNull
    public final TextView billCount;
    @NonNull
    public final TextView billTimeCycle;
    @NonNull
    public final TextView billTitle;
    @NonNull
    public final TextView totalCost;

    /**
     * billLine is taken but not kept. Views must arrive in parameter order, since perPrice
     * receives billPerPrice and billCount receives tvBillCout.
     */
    public BillItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, View billLine, TextView billPerPrice, TextView tvBillCout, TextView tvBillTimeCycle, TextView tvBillTitle, TextView tvTotalCost) {
        super(bindingComponent, root, localFieldCount);
        this.perPrice = billPerPrice;
        this.billCount = tvBillCout;
        this.billTimeCycle = tvBillTimeCycle;
        this.billTitle = tvBillTitle;
        this.totalCost = tvTotalCost;
    }
}
