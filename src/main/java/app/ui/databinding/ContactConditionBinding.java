/*
 * Builds the contact-condition binding from its root view. No variable is bound in this layout, so
 * the only state it keeps is the dirty flag. A static table maps nine view ids to slots 1 to 9 of
 * the array that mapBindings fills, with slot 0 the root. The private constructor casts those
 * slots to the view types the base constructor expects. invalidateAll marks the binding dirty and
 * executeBindings only clears the mark.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

import com.welrino.common.ui.widget.ClearEditText;

public class ContactConditionBinding extends ContactConditionBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {

    // Each entry maps a view id to its index in the bindings array; changing an index means
    // changing the matching cast in the constructor too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.contact_condition_view, 1);
    sViewsWithIds.put(ViewIds.ll_change, 2);
    sViewsWithIds.put(ViewIds.rl_add, 3);
    sViewsWithIds.put(ViewIds.iv_add, 4);
    sViewsWithIds.put(ViewIds.rl_delete, 5);
    sViewsWithIds.put(ViewIds.iv_delete, 6);
    sViewsWithIds.put(ViewIds.et_filter, 7);
    sViewsWithIds.put(ViewIds.listview, 8);
    sViewsWithIds.put(ViewIds.dialog, 9);
  }
  // dirty bits of pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ContactConditionBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
    // Ten slots: the root plus the nine ids from the table.
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ContactConditionBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // Each cast must match the view type declared in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ProgressBar) bindings[9],
        (ClearEditText) bindings[7], (ImageView) bindings[4], (ImageView) bindings[6],
        (ListView) bindings[8], (LinearLayout) bindings[2], (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-bits-set initial value with 1 and schedules a rebind.
    invalidateAll();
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
    // There are no expressions to evaluate, so a rebind just clears the pending flag;
    // hasPendingBindings then reports false until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
