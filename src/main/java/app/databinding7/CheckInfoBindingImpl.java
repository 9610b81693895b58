/*
 * Creates the check-info binding by mapping the inflated tree into a four-slot array and casting
 * the slots into the parent's view fields. The layout has no variables. mDirtyFlags therefore only
 * marks whether a rebind is pending: invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.IdRes;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public class CheckInfoBindingImpl extends CheckInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot: the bar id goes to slot 1, the list to 2 and the bottom view to 3. Slot 0
   * holds the tagged root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.body_check_bar, 1);
    sViewsWithIds.put(IdRes.check_info_list, 2);
    sViewsWithIds.put(IdRes.mer_list_bottom_view, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The initial value of -1 makes hasPendingBindings true from the moment the object exists.
   */
  public long mDirtyFlags = -1;

  public CheckInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 covers the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CheckInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BackTitleView) bindings[1]
        , (XListView) bindings[2]
        , (View) bindings[3]
    );
    // The root sits at slot 0 and must be a ConstraintLayout, or this cast throws.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
