/*
 * Base binding for one payment option row, exposing its icon, label and selection mark as final
 * fields.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final ImageView paySelect;

    /**
     * Argument order is icon, line, label, selection mark; PayBindingImpl must pass its casts in
     * this same order.
     */
    public AbstractPayBinding(Object bindingComponent, View root, int localFieldCount, ImageView payIcon, View titleLine, TextView payWay, ImageView paySelect) {
        super(bindingComponent, root, localFieldCount);
        this.payIcon = payIcon;
        this.payWay = payWay;
        this.paySelect = paySelect;
    }
}
