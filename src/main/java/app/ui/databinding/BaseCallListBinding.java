/*
 * Declares the binding type for a call list layout, holding a RecyclerView and a
 * SwipeRefreshLayout as public final fields. The root view and local field count pass through to
 * ViewDataBinding unchanged.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseCallListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public BaseCallListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
}
