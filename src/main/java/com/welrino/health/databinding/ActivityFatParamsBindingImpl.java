/*
 * Concrete binding for activity_fat_params that pulls the tagged views out of the inflated tree by
 * id and hands them to ActivityFatParamsBinding. Construction runs mapBindings over the root,
 * casts each slot to its widget type, tags the root with this binding and schedules a rebind. The
 * dirty-flag methods only track whether a rebind is pending, and executeBindings touches no views
 * and just clears that state.
 */
package com.welrino.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.welrino.health.R;

public class ActivityFatParamsBindingImpl extends ActivityFatParamsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set so the binding reports pending work even before invalidateAll runs
   * in the constructor.
   */
  public long mDirtyFlags = -1L;

  // Maps the layout's view ids to their indices in the bindings array.
  static {
    sViewsWithIds.put(R.id.fat_params_back, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.tv_scoure, 3);
    sViewsWithIds.put(R.id.ll_warn_show, 4);
    sViewsWithIds.put(R.id.warn_num, 5);
    sViewsWithIds.put(R.id.ll_warn_params, 6);
    sViewsWithIds.put(R.id.ll_normal_show, 7);
    sViewsWithIds.put(R.id.normal_num, 8);
    sViewsWithIds.put(R.id.ll_normal_params, 9);
  }

  public ActivityFatParamsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 10 slots: slot 0 is the root and slots 1 to 9 follow sViewsWithIds,
    // e.g. R.id.tv_time lands in bindings[2] and becomes tvTime.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityFatParamsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welrino.base.widget.SingleBackView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (com.welrino.base.widget.RaiseNumberAnimTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // The root LinearLayout in bindings[0] becomes lsJkezFatparams; its layout tag is cleared
    // before setRootTag stores this binding on it.
    this.lsJkezFatparams.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; 0x1 is the only bit this class sets.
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
