/*
 * Gives callers direct final fields for a fence row's address, name and status TextViews, each
 * assigned once after ViewDataBinding's constructor runs.
 */
package app.location.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FenceItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView fenceAddress;

  @NonNull
  public final TextView fenceName;

  @NonNull
  public final TextView fenceStatus;

  /**
   * The parameter order address, name, status matches slots 3, 1 and 2 as FenceItemBinding passes
   * them.
   */
  public FenceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fenceAddress, TextView fenceName, TextView fenceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenceAddress = fenceAddress;
    this.fenceName = fenceName;
    this.fenceStatus = fenceStatus;
  }
}
