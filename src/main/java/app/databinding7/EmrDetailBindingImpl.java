/*
 * Maps an inflated detail layout into a three-slot array and keeps its bar and content view in the
 * parent's fields. Since no variable is bound, the rebind cycle only flips mDirtyFlags:
 * invalidateAll sets it to 1 and schedules a pass, and executeBindings sets it back to 0.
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
import com.welrino.doctor.ui.widget.DetailContentView;

public class EmrDetailBindingImpl extends EmrDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The bar id goes to slot 1 and the content id to slot 2. The root is left at slot 0, found by
   * its tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.emr_detail_bar, 1);
    sViewsWithIds.put(IdRes.detail_info, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so a rebind counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public EmrDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 3 is the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EmrDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first because the parent constructor takes the content view before the bar.
    super(bindingComponent, root, 0
        , (DetailContentView) bindings[2]
        , (BackTitleView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag after lookup.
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
