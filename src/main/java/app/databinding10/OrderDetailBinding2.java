/*
 * Abstract binding that holds typed references to an order screen's text actions, the divider
 * views between them and the LinearLayouts that group them. Its constructor passes the binding
 * component, root and local field count to ViewDataBinding, then copies view arguments into final
 * fields. Subclasses must therefore supply every view already cast, in the parameter order shown.
 */
package app.databinding10;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView acceptDeal;
    @NonNull
    public final TextView cancelOrder;
    @NonNull
    public final TextView complaintAgain;
    @NonNull
    public final LinearLayout complaintContent;
    @NonNull
    public final View complaintLine;
    @NonNull
    public final TextView complaintOrder;
    @NonNull
    public final TextView ensureOrder;
    @NonNull
    public final TextView evaluateAgain;
    @NonNull
    public final View evaluateLine;
    @NonNull
    public final TextView evaluateOrder;
    @NonNull
    public final LinearLayout noVertifyContent;
    @NonNull
    public final LinearLayout orderOperate;



    /**
     * Parameters run in alphabetical order of name: acceptDeal, bottomLine, cancelOrder and so on.
     * A subclass passing views by position must keep that order, because neighbouring TextView
     * parameters accept each other's views without a compile error.
     */
    public OrderDetailBinding2(Object bindingComponent,View root,int localFieldCount,@NonNull TextView acceptDeal, @NonNull View bottomLine, @NonNull TextView cancelOrder, @NonNull TextView complaintAgain, @NonNull LinearLayout complaintContent, @NonNull View complaintLine, @NonNull TextView complaintOrder, @NonNull TextView ensureOrder, @NonNull TextView evaluateAgain, @NonNull View evaluateLine, @NonNull TextView evaluateOrder, @NonNull LinearLayout noVertifyContent, @NonNull FrameLayout orderDetailFragment, @NonNull LinearLayout orderOperate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.acceptDeal = acceptDeal;
        this.cancelOrder = cancelOrder;
        this.complaintAgain = complaintAgain;
        this.complaintContent = complaintContent;
        this.complaintLine = complaintLine;
        this.complaintOrder = complaintOrder;
        this.ensureOrder = ensureOrder;
        this.evaluateAgain = evaluateAgain;
        this.evaluateLine = evaluateLine;
        this.evaluateOrder = evaluateOrder;
        this.noVertifyContent = noVertifyContent;
        this.orderOperate = orderOperate;
    }
}
