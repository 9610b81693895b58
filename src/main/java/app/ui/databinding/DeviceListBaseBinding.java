/*
 * Holds the two views of a device-list screen, a BackTitleView title bar and a RecyclerView, for
 * callers to reach through the binding. Subclasses locate both views and pass them in, recycler
 * first.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class DeviceListBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final BackTitleView titleBar;
  @NonNull
  public final RecyclerView recyclerView;

  public DeviceListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView recyclerView, BackTitleView titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
