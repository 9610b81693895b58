/*
 * Connects the device-list layout to DeviceListBaseBinding. The static table puts the title bar
 * into slot 1 and the list into slot 2 of the three-slot array from mapBindings, and the
 * constructor passes them on, list first, with slot 0 as rootLayout. No data is bound, so
 * invalidateAll only sets the dirty flag to 1 and executeBindings only clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;

public class DeviceListBinding extends DeviceListBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    sViewsWithIds.put(ViewIds.device_list_bar, 1);
    sViewsWithIds.put(ViewIds.device_list, 2);
  }
  // dirty bits of pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DeviceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the RecyclerView before the BackTitleView, the reverse of slot order.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (BackTitleView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The flag starts with every bit set from the field initializer; this reduces it to 1 and
    // queues the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to evaluate, so clearing the flag is the whole rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
