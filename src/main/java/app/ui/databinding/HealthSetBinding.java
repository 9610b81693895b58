/*
 * Base binding that holds a BackTitleView bar, three SwitchInfoView views and a RecyclerView as
 * public final fields, each set once by the subclass constructor. No data variables are declared,
 * so callers read and configure these views directly.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.common.ui.widget.SwitchInfoView;

public abstract class HealthSetBinding extends ViewDataBinding {

    @NonNull
    public final SwitchInfoView dataUploadSwitch;
    @NonNull
    public final BackTitleView healthSetBar;
    @NonNull
    public final RecyclerView membersNumbersList;
    @NonNull
    public final SwitchInfoView membersSwitch;
    @NonNull
    public final SwitchInfoView messageWarnSwitch;

    /**
     * Parameters arrive in alphabetical field order rather than layout order, so the subclass must
     * route each mapped slot to the matching argument.
     */
    public HealthSetBinding(Object bindingComponent, View root, int localFieldCount, SwitchInfoView dataUploadSwitch, BackTitleView healthSetBar, RecyclerView membersNumbersList, SwitchInfoView membersSwitch, SwitchInfoView messageWarnSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.dataUploadSwitch = dataUploadSwitch;
        this.healthSetBar = healthSetBar;
        this.membersNumbersList = membersNumbersList;
        this.membersSwitch = membersSwitch;
        this.messageWarnSwitch = messageWarnSwitch;
    }
}
