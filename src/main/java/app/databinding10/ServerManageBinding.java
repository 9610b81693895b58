/*
 * Abstract binding for a screen built from a title bar, a RecyclerView list, several text labels
 * and actions, a Switch, a ServerAddressView and divider views. Its constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores view arguments in
 * final public fields. A subclass must pass every argument already cast to the declared type,
 * because the constructor does no checks or casts of its own.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.common.ui.widget.ServerAddressView;

public abstract class ServerManageBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView serverList;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout setDefaultLayout;
    @NonNull
    public final RelativeLayout editLayout;
    @NonNull
    public final ServerAddressView serverAddress;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final Switch enableSwitch;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View bottomLine;


    /**
     * The parameter order is fixed and must be matched positionally. Several neighbours share a
     * type, such as the seven TextViews from detailText to actionText and the four
     * RelativeLayouts, so swapped arguments compile and bind the wrong view.
     */
    public ServerManageBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull LinearLayout headerLayout, @NonNull RecyclerView serverList, @NonNull TextView hintText, @NonNull TextView addButton, @NonNull LinearLayout container, @NonNull BackTitleView titleBar, @NonNull View divider, @NonNull LinearLayout listLayout, @NonNull RelativeLayout actionLayout, @NonNull RelativeLayout setDefaultLayout, @NonNull RelativeLayout editLayout, @NonNull RelativeLayout bottomLayout, @NonNull ServerAddressView serverAddress, @NonNull TextView deleteButton, @NonNull Switch enableSwitch, @NonNull TextView detailText, @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView priceText, @NonNull TextView actionText, @NonNull TextView tipText, @NonNull View bottomLine


    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.serverList = serverList;
        this.hintText = hintText;
        this.addButton = addButton;
        this.container = container;
        this.titleBar = titleBar;
        this.divider = divider;
        this.setDefaultLayout = setDefaultLayout;
        this.editLayout = editLayout;
        this.serverAddress = serverAddress;
        this.deleteButton = deleteButton;
        // The Switch is kept as a field, so callers can read or change its checked state directly
        // through the binding.
        this.enableSwitch = enableSwitch;
        this.detailText = detailText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.actionText = actionText;
        // Assigned last. All stored fields are final and so can only be set in this constructor.
        this.bottomLine = bottomLine;
    }
}
