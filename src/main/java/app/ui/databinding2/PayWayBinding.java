/*
 * Abstract binding base for the pay-way row. It extends ViewDataBinding and holds the label text
 * view and two image views, which a concrete binding such as PayWaySelectorBinding passes in after
 * mapping the layout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PayWayBinding extends ViewDataBinding {

    @NonNull
    public final TextView rechargeWay;

    @NonNull
    public final ImageView paySelector;

    @NonNull
    public final ImageView rechargeWayImage;

    public PayWayBinding(
            Object bindingComponent,
            View root,
            int localFieldCount
            ,
            ImageView paySelector
            ,
            TextView rechargeWay
            ,
            ImageView rechargeWayImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.paySelector = paySelector;
        this.rechargeWay = rechargeWay;
        this.rechargeWayImage = rechargeWayImage;
    }
}
