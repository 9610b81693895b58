/*
 * Abstract binding for the record list screen: a swipe-refresh view, a scroll view, a recycler
 * view and the binding of an included load-more footer, all set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecordListBindingBase extends ViewDataBinding {
  @NonNull
  public final LoadMoreBindingBase loadMoreBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollView scrollView;

  public RecordListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LoadMoreBindingBase loadMoreBinding, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreBinding = loadMoreBinding;
    // Marks the footer binding as contained in this one, linking the two for rebinding before the
    // remaining view fields are assigned.
    setContainedBinding(this.loadMoreBinding);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.scrollView = scrollView;
  }
}
