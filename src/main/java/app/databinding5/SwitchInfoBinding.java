/*
 * Abstract data-binding base for a switch row. It holds the switch, title and tips views and the
 * bindable SwitchInfo, and leaves setSwitchInfo to SwitchInfoBindingImpl, which marks the info
 * dirty and refreshes the two texts.
 */
package app.databinding5;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.common.ui.widget.bean.SwitchInfo;

public abstract class SwitchInfoBinding extends ViewDataBinding {

    @NonNull
    public final Switch switchStatus;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipsText;

    @Bindable
    public SwitchInfo switchInfo;

    /**
     * localFieldCount is the number of observed fields; the implementation passes 0.
     */
    public SwitchInfoBinding(Object bindingComponent, View root, int localFieldCount, Switch
            switchStatus, TextView titleText, TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.switchStatus = switchStatus;
        this.titleText = titleText;
        this.tipsText = tipsText;
    }

    public abstract void setSwitchInfo(@Nullable SwitchInfo switchInfo);
}
