/*
 * Binds a leave-record row layout to its holder: the id table gives the user-info text, divider
 * line and content text slots 1 to 3, and the private constructor passes them to the base by
 * position. No data is bound, so a binding pass only clears the dirty flag. Each instance tags its
 * root and requests a first pass.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding9.ViewIds;

public class RecordLeaveBinding extends BaseRecordLeaveBinding {
  /**
   * Null because this row has no included sub-layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map for mapBindings; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot order here differs from the base's parameter order, so the constructor reads slot 2,
    // then 3, then 1.
    sViewsWithIds.put(ViewIds.tv_record_user_info, 1);
    sViewsWithIds.put(ViewIds.record_line, 2);
    sViewsWithIds.put(ViewIds.tv_leave_content, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Begins at -1 and is set to 0x1 by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  public RecordLeaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecordLeaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes tvLeaveContent and slot 1 becomes tvRecordUserInfo; both are TextViews, so
    // swapping the indices would compile and show each text in the wrong view.
    super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root tag used during mapping before this binding is stored there.
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Synchronized so the flag is seen by a pass on another thread.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so change reports are ignored.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag completes the pass.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
