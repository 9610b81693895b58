/*
 * Holds typed references to the settings screen: the logout button text, the back-title bar and
 * the settings list. The constructor stores these once from the views its subclass supplies.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class SettingBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView exitLoginButton;
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final RecyclerView settingList;

    /**
     * Parameter order is button, bar, list, which differs from the layout's slot order.
     */
    public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                              TextView textView, BackTitleView backTitleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitLoginButton = textView;
        this.titleBar = backTitleView;
        this.settingList = recyclerView;
    }

}
