/*
 * Binding for a layout whose root is a LinearLayout holding one identified TextView. The public
 * constructor lets ViewDataBinding.mapBindings collect the views into an array indexed by the
 * numbers in sViewsWithIds, and the private constructor passes them to the base class. No
 * expressions are evaluated: executeBindings only clears mDirtyFlags, so the flag just records
 * whether invalidateAll has asked for a rebind since the last execution.
 */
package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app2.ViewIds;

public class LocusTimeBindingImpl extends BaseLocusTimeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with this id lands in slot 1 of the bindings array; the constructor reads slot 0 as
    // the root layout.
    sViewsWithIds.put(ViewIds.locus_time, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public LocusTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length is 2: the root slot plus the one id registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LocusTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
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
}
