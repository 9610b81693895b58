/*
 * Concrete binding for activity_urt_params that maps the inflated tree into four slots, with the
 * ConstraintLayout root at 0 and the title bar, createTime text and list at 1 to 3. The children
 * are cast and passed to ActivityUrtParamsBinding, the root is kept in mboundView0, and the
 * constructor finishes by tagging the root and scheduling a rebind.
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

public class ActivityUrtParamsBindingImpl extends ActivityUrtParamsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  // Maps the layout's view ids to their indices in the bindings array.
  static {
    sViewsWithIds.put(R.id.urt_params_bar, 1);
    sViewsWithIds.put(R.id.create_time, 2);
    sViewsWithIds.put(R.id.urt_params_list, 3);
  }

  public ActivityUrtParamsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Example: R.id.create_time maps to 2, so bindings[2] is the TextView passed as createTime.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityUrtParamsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.welrino.base.widget.bar.BackTitleView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the flag and rebind request are set only after every field is assigned.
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
    // Only resets the dirty state; no view is updated here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
