/*
 * Binds the locus layout: a back-title bar, a bottom line and a LocusTimeView under a
 * ConstraintLayout root. mapBindings fills four slots, the root at 0 and the three ids at 1 to 3,
 * and the constructor passes them to the base in slot order. No variables or observable fields
 * exist, so only mDirtyFlags tracks pending work.
 */
package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app2.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.location.ui.widget.LocusTimeView;

public class LocusBinding extends LocusBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.location_locus_back_view, 1);
    sViewsWithIds.put(ViewIds.location_locus_bottom_line, 2);
    sViewsWithIds.put(ViewIds.locus_time_view, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public LocusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  /**
   * Trace of mDirtyFlags: 0xffffffffffffffff after field initialization, 0x1 after the
   * invalidateAll below, and 0 once executeBindings runs.
   */
  private LocusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BackTitleView) bindings[1]
        , (View) bindings[2]
        , (LocusTimeView) bindings[3]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs with the ones in hasPendingBindings and executeBindings, so a reader never
    // sees a half-written 64-bit value.
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // Returns true for any id without storing the value, since executeBindings applies nothing to
    // the views.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
