/*
 * Holds typed references to the user information screen: a back-title bar, a divider line and the
 * information list. A subclass locates these views and the constructor keeps them in final fields.
 */
package app.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class UserInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final View infoBottomLine;
    @NonNull
    public final RecyclerView infoList;

    /**
     * Arguments map by position: bar, then divider, then list.
     */
    public UserInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                               BackTitleView backTitleView, View view, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = backTitleView;
        this.infoBottomLine = view;
        this.infoList = recyclerView;
    }

}
