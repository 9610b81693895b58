/*
 * Concrete binding for activity_health: it collects the ConstraintLayout root and three id-tagged
 * children into a four-slot array, passes the children up to ActivityHealthBinding and keeps the
 * root itself in mboundView0. Once built it tags the root, marks itself dirty and requests a
 * rebind, after which executeBindings only resets the dirty flag.
 */
package com.welrino.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.welrino.health.R;

public class ActivityHealthBindingImpl extends ActivityHealthBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  /**
   * Root view from bindings[0]; the parent class has no field for it, so this class holds it.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  // Maps the layout's view ids to their indices in the bindings array.
  static {
    sViewsWithIds.put(R.id.health_view, 1);
    sViewsWithIds.put(R.id.health_back_view, 2);
    sViewsWithIds.put(R.id.health_list_view, 3);
  }

  public ActivityHealthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 covers the root at index 0 plus the three ids mapped to 1, 2 and 3 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityHealthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welrino.base.widget.SingleBackView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.welrino.health.ui.widget.HealthWaveView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag so that setRootTag can hang this binding on it instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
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
