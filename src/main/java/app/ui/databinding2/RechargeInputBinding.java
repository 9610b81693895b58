/*
 * Abstract binding base for the recharge input row, holding the money EditText and two text views.
 * RechargeCountBinding maps the layout and passes them in through the constructor, whose parameter
 * order differs from the order the fields are declared in.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RechargeInputBinding extends ViewDataBinding {

    @NonNull
    public final TextView rechargeCountUnit;

    @NonNull
    public final EditText moneyInput;

    @NonNull
    public final TextView rechargeCount;

    public RechargeInputBinding(
            Object bindingComponent,
            View root,
            int localFieldCount
            ,
            EditText moneyInput
            ,
            TextView rechargeCount
            ,
            TextView rechargeCountUnit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.moneyInput = moneyInput;
        this.rechargeCount = rechargeCount;
        this.rechargeCountUnit = rechargeCountUnit;
    }
}
