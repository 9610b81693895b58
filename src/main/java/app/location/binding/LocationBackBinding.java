/*
 * Binds a layout that holds only a back-title bar: mapBindings fills two slots, the root at 0 and
 * location_back_view at 1. There are no variables or observable fields, so setVariable and
 * onFieldChange do nothing. The only state is mDirtyFlags, set to 1 by invalidateAll and cleared
 * by executeBindings.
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

public class LocationBackBinding extends LocationBackBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.location_back_view, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public LocationBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 covers slot 0 and the single registered id. Raising that id's slot without
    // raising the count would point mapBindings past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  private LocationBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BackTitleView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so the flag stays at
    // 1 until that scheduled pass clears it.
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
