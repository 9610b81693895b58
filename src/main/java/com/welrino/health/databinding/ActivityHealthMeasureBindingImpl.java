/*
 * Builds the activity_health_measure binding by mapping the inflated tree into a three-slot array:
 * the ConstraintLayout root at 0, the title bar at 1 and the fragment container at 2. The two
 * children go to the parent constructor, the root stays in mboundView0, and the constructor ends
 * by tagging the root and flagging a rebind.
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

public class ActivityHealthMeasureBindingImpl extends ActivityHealthMeasureBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Initial value -1 keeps hasPendingBindings true until invalidateAll narrows the flags to 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  // Maps the layout's view ids to their indices in the bindings array.
  static {
    sViewsWithIds.put(R.id.device_back_title_bar, 1);
    sViewsWithIds.put(R.id.device_fragment_layout, 2);
  }

  public ActivityHealthMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityHealthMeasureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welrino.base.widget.bar.MultiBackTitleView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and calls requestRebind; executeBindings later clears it to 0 without
    // changing any view.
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
      // True from construction until executeBindings has run once, and again after each
      // invalidateAll.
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
