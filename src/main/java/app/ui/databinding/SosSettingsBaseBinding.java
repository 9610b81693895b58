/*
 * Abstract base binding for an SOS settings screen. It holds the views a subclass maps and casts:
 * three radio buttons, four SwitchInfoView switches, a RecyclerView for members and a
 * BackTitleView title bar. It has no bound variables or rebind logic of its own; flags and
 * rebinding belong to the subclass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.common.ui.widget.SwitchInfoView;

public abstract class SosSettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton sixtyMinutesRadio;
    @NonNull
    public final RadioButton tenMinutesRadio;
    @NonNull
    public final RadioButton thirtyMinutesRadio;
    @NonNull
    public final SwitchInfoView locusSwitch;
    @NonNull
    public final RecyclerView membersList;
    @NonNull
    public final SwitchInfoView membersSwitch;
    @NonNull
    public final SwitchInfoView messageSwitch;
    @NonNull
    public final SwitchInfoView sosSwitch;
    @NonNull
    public final BackTitleView titleBar;

    /**
     * Parameters are positional, and the subclass passes its casts in exactly this order, so
     * reordering them here needs the same change in the subclass constructor call.
     */
    public SosSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton sixtyMinutesRadio, RadioButton tenMinutesRadio, RadioButton thirtyMinutesRadio, RadioGroup locusRadioGroup, SwitchInfoView locusSwitch, RecyclerView membersList, SwitchInfoView membersSwitch, SwitchInfoView messageSwitch, SwitchInfoView sosSwitch, BackTitleView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sixtyMinutesRadio = sixtyMinutesRadio;
        this.tenMinutesRadio = tenMinutesRadio;
        this.thirtyMinutesRadio = thirtyMinutesRadio;
        this.locusSwitch = locusSwitch;
        this.membersList = membersList;
        this.membersSwitch = membersSwitch;
        this.messageSwitch = messageSwitch;
        this.sosSwitch = sosSwitch;
        this.titleBar = titleBar;
    }
}
