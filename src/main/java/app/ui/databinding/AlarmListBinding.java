/*
 * Binding for the alarm list layout, which has no variables. The constructor maps the root
 * LinearLayout and the RecyclerView, and the dirty flag only tracks whether the scheduled bind
 * pass has run. executeBindings writes nothing and just clears that flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ViewIds;

public class AlarmListBinding extends AlarmListBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by id and placed in slot 1 of the two-slot array built by
    // mapBindings; slot 0 holds the root.
    sViewsWithIds.put(ViewIds.alarm_list, 1);
  }

  // views
  @NonNull
  public final LinearLayout alarmListRoot;

  // state
  public long mDirtyFlags = -1L;

  public AlarmListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AlarmListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.alarmListRoot = (LinearLayout) bindings[0];
    this.alarmListRoot.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules a pass, so hasPendingBindings reports true until
    // executeBindings clears it.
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
    // With nothing bound, clearing the flag is the whole pass; afterwards hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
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
