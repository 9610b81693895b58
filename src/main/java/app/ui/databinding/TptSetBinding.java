/*
 * Binds a layout that embeds the included layout item_tpt_set, whose own binding is held as
 * tptSetItem and tracked as this binding's local field 0. A change signalled by that included
 * binding sets dirty bit 0x1, while invalidateAll sets bit 0x2 and also invalidates the included
 * binding. executeBindings clears this binding's bits and then runs any pending bindings of the
 * included one. hasPendingBindings and setLifecycleOwner are forwarded to the included binding as
 * well, so the two rebind and observe together.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app3.LayoutIds;
import app.databinding6.ViewIds;

public class TptSetBinding extends BaseTptSetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The view in slot 1 contains the item_tpt_set include, whose binding mapBindings stores in
    // slot 2 of the six-slot array.
    sIncludes.setIncludes(1, new String[]{"item_tpt_set"}, new int[]{2},
        new int[]{LayoutIds.item_tpt_set});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ll_tpt_set, 3);
    sViewsWithIds.put(ViewIds.tv_tpt_title, 4);
    sViewsWithIds.put(ViewIds.measure_tpt, 5);
  }
  // dirty bits of pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public TptSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TptSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 because the included binding occupies local field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1, (TptTimeBaseBinding) bindings[2],
        (LinearLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[5],
        (TextView) bindings[4]);
    this.tptContent.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding uses the same lifecycle as this one.
    this.tptSetItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        TptTimeBaseBinding tptSet = (TptTimeBaseBinding) object;
        return onTptSetChanged(fieldId);
      }
    }
    return false;
  }

  // only a change of the whole included binding (field id 0) marks this one dirty
  public final boolean onTptSetChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this one's flags are cleared.
    executeBindingsOn(tptSetItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so a caller waiting for this binding to
    // settle also waits for the included one.
    if (tptSetItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    // Invalidating the included binding too makes a full rebind redraw the included layout as
    // well.
    tptSetItem.invalidateAll();
    requestRebind();
  }
}
