/*
 * Binds the ring-mode layout, which has no data variables. The static table maps the ring_mode
 * view id to slot 1 of a two-slot array, and the constructor passes that TextView to the base
 * class and keeps slot 0 as rootLayout. The dirty flag only records a pending rebind:
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

public class RingModeBinding extends RingModeBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // Slot 1 must match the bindings[1] cast in the constructor.
    sViewsWithIds.put(ViewIds.ring_mode, 1);
  }
  // dirty bits of pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public RingModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RingModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // There is nothing to evaluate, so clearing the flag is all a rebind does; hasPendingBindings
    // then reports false.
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
