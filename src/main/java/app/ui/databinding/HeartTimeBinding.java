/*
 * Binding for the heart time row: three views are found by id into slots 1 to 3 of a four-slot
 * array, with the root RelativeLayout in slot 0. Nothing is bound to data, so invalidateAll and
 * executeBindings only set and clear a single dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

public class HeartTimeBinding extends HeartTimeBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.heart_time_title, 1);
    sViewsWithIds.put(ViewIds.heart_time_content, 2);
    sViewsWithIds.put(ViewIds.heart_arrow, 3);
  }

  // views
  @NonNull
  public final RelativeLayout heartTimeRoot;

  // state
  public long mDirtyFlags = -1L;

  public HeartTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HeartTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor wants arrow, content, title, so slots 3, 2, 1 are passed in that order
    // and slot 2 becomes timeContent.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.heartTimeRoot = (RelativeLayout) bindings[0];
    this.heartTimeRoot.setTag(null);
    setRootTag(root);
    // Schedules one pass; until it runs, hasPendingBindings returns true because the flag is 0x1.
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
    // Clearing the flag is all a pass does here, as the layout binds no variables.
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
