/*
 * Abstract data-binding base for an order row, publishing seven TextViews (operate, money, number,
 * status, type, service address, service time) as non-null final fields. The constructor takes
 * nine views, including two plain Views for the top and bottom lines, and assigns the seven text
 * view fields after ViewDataBinding receives component, root and field count.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView operateOrder;
    @NonNull
    public final TextView orderMoney;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final TextView orderType;
    @NonNull
    public final TextView serviceAddress;
    @NonNull
    public final TextView serviceTime;

    public OrderItemBaseBinding(Object bindingComponent, View root, int localFieldCount, View bottomLine,
                                   TextView operateOrder, TextView orderMoney, TextView orderNumber, TextView orderStatus,
                                   TextView orderType, TextView serviceAddress, TextView serviceTime, View topLine) {
        super(bindingComponent, root, localFieldCount);
        this.operateOrder = operateOrder;
        this.orderMoney = orderMoney;
        this.orderNumber = orderNumber;
        this.orderStatus = orderStatus;
        this.orderType = orderType;
        this.serviceAddress = serviceAddress;
        this.serviceTime = serviceTime;
    }
}
