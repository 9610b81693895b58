/*
 * Abstract data-binding base exposing three tab TextViews (current, history, complaint) and an
 * XListView as public final fields. The constructor forwards component, root and field count to
 * ViewDataBinding, then stores the views in the order given: current, history, complaint, list.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.listview.XListView;

public abstract class OrderListBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentOrderTab;
    @NonNull
    public final TextView historyOrderTab;
    @NonNull
    public final TextView complaintOrderTab;
    @NonNull
    public final XListView orderList;

    public OrderListBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView currentOrder,
                                   TextView historyOrder, TextView complaintOrder, XListView orderList) {
        super(bindingComponent, root, localFieldCount);
        this.currentOrderTab = currentOrder;
        this.historyOrderTab = historyOrder;
        this.complaintOrderTab = complaintOrder;
        this.orderList = orderList;
    }
}
