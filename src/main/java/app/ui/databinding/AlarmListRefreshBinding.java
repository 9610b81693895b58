/*
 * Binding for the refreshable alarm list layout. It maps a three-slot array of root, refresh
 * container and list, then keeps one dirty flag that invalidateAll sets and executeBindings
 * clears. No data is bound, so a pass only resets that flag.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding6.ViewIds;

public class AlarmListRefreshBinding extends AlarmListRefreshBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The SwipeRefreshLayout goes to slot 1 and the RecyclerView to slot 2, leaving slot 0 for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.refresh_alarm, 1);
    sViewsWithIds.put(ViewIds.alarm_list, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout alarmListRefreshRoot;

  // state
  public long mDirtyFlags = -1L;

  public AlarmListRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AlarmListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the list first, so slot 2 is passed before slot 1 to match its
    // parameter order.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
    this.alarmListRefreshRoot = (ConstraintLayout) bindings[0];
    this.alarmListRefreshRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only bit used here; any nonzero value, including the first one set by the
    // constructor, means a pass is still due.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
