/*
 * Declares typed references to the message screen's title bar, pull-to-refresh container and list.
 * A subclass finds these views and passes them to the constructor, which stores them in final
 * fields for the screen code.
 */
package app.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class MessageActivityBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView backTitleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    public MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView backTitleView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitleView = backTitleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
