/*
 * Abstract binding for a payment-result layout. It keeps a title bar, a result TextView, a tips
 * TextView and two text actions for reading the order detail and returning home. The constructor
 * forwards the binding component, root and field count to ViewDataBinding and assigns the views it
 * keeps.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class PayResultBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView payResult;
    @NonNull
    public final BackTitleView payResultBar;
    @NonNull
    public final TextView payResultTips;
    @NonNull
    public final TextView readOrderDetail;
    @NonNull
    public final TextView returnHome;



    /**
     * Parameters are alphabetical by name, so the ImageView payStatus sits between payResultTips
     * and readOrderDetail. Subclasses must pass views positionally in this order.
     */
    public PayResultBinding2(Object bindingComponent, View root, int localFieldCount, @NonNull TextView payResult, @NonNull BackTitleView payResultBar, @NonNull TextView payResultTips, @NonNull ImageView payStatus, @NonNull TextView readOrderDetail, @NonNull TextView returnHome

    ) {
        super(bindingComponent, root, localFieldCount);
        this.payResult = payResult;
        this.payResultBar = payResultBar;
        this.payResultTips = payResultTips;
        this.readOrderDetail = readOrderDetail;
        this.returnHome = returnHome;
    }
}
