/*
 * Builds the list-screen binding by mapping the inflated view tree into four slots and passing
 * slots 1 to 3 up as bar, list and bottom view. No variables are bound. The only state kept is
 * mDirtyFlags, which invalidateAll sets to 1 before scheduling a rebind, and which executeBindings
 * resets to 0.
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

public class EmrListBindingImpl extends EmrListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id here picks the slot its view lands in. Slot 0 is reserved for the tagged root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.emr_bar, 1);
    sViewsWithIds.put(IdRes.emr_list, 2);
    sViewsWithIds.put(IdRes.emr_list_bottom_view, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The value -1 sets every bit, so hasPendingBindings is true before the first invalidateAll.
   */
  public long mDirtyFlags = -1;

  public EmrListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 is the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EmrListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BackTitleView) bindings[1]
        , (XListView) bindings[2]
        , (View) bindings[3]
    );
    // The root must be a ConstraintLayout for this cast to succeed.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which only resets the flags.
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
