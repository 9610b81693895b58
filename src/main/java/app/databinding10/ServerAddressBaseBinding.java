/*
 * Holds the three views of a server-address list screen as public final fields, set once by the
 * subclass constructor from its mapped views. They are a swipe-refresh container, a title bar and
 * a RecyclerView.
 */
package app.databinding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ServerAddressBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.welrino.base.widget.bar.MultiBackTitleView titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serverAddressList;
    public ServerAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.welrino.base.widget.bar.MultiBackTitleView titleBar
        , androidx.recyclerview.widget.RecyclerView serverAddressList
    ) {
        // The field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.serverAddressList = serverAddressList;
    }
}
