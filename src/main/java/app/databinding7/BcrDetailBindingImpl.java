/*
 * Builds the detail-screen binding from an inflated root view and tracks rebinds for a layout that
 * binds no variables. The public constructor maps the view tree into a five-slot array. The
 * private constructor casts each slot into the parent's fields. After that, each rebind only
 * clears mDirtyFlags, because no bound value is ever written into these views.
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
import com.welrino.doctor.ui.widget.BCRDetailView;

public class BcrDetailBindingImpl extends BcrDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed, because the root is
   * found by its tag rather than by an id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.bcr_detail_bar, 1);
    sViewsWithIds.put(IdRes.abnormal_count, 2);
    sViewsWithIds.put(IdRes.normal_count, 3);
    sViewsWithIds.put(IdRes.other_count, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so a pending rebind is already reported before the
   * constructor's call to invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1;

  public BcrDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 is the root at slot 0 plus the four ids registered above at slots 1 to
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BcrDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing observable is watched. Slots are matched by the id table,
    // not by parameter order: slot 2 feeds abnormalCount and slot 1 feeds bcrDetailBar.
    super(bindingComponent, root, 0
        , (BCRDetailView) bindings[2]
        , (BackTitleView) bindings[1]
        , (BCRDetailView) bindings[3]
        , (BCRDetailView) bindings[4]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's binding tag is no longer needed once mapBindings has located it, so it is
    // cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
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

  /**
   * Only resets the flags; this layout has no expression to evaluate.
   */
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
