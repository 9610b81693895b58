/*
 * Binding for the time row layout: the title, content and arrow views are found by id into slots 1
 * to 3 of a four-slot array, and the root RelativeLayout sits in slot 0. The layout binds no
 * variables, so the dirty flag just records whether the pass scheduled by invalidateAll has run.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

public class TptTimeBinding extends TptTimeBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tpt_time_title, 1);
    sViewsWithIds.put(ViewIds.tpt_time_content, 2);
    sViewsWithIds.put(ViewIds.tpt_time_arrow, 3);
  }

  // views
  @NonNull
  public final RelativeLayout tptTimeRoot;

  // state
  public long mDirtyFlags = -1L;

  public TptTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TptTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 3, 2, 1 to match the base order of arrow, content, title.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.tptTimeRoot = (RelativeLayout) bindings[0];
    this.tptTimeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // A pass binds nothing, so it only zeroes the flag and hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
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
    // Any nonzero flag, including the initial 0x1, counts as pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
