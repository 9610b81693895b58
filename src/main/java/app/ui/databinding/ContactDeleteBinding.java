/*
 * Wraps the contact-delete layout. A static table places six views by id into slots 1 to 6 of the
 * mapped array. The private constructor hands them to the superclass in the order its parameters
 * take, and slot 0 becomes rootLayout. No variables are bound, so the dirty flag only tracks
 * whether a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.MultiBackTitleView;

public class ContactDeleteBinding extends BaseMultiTitleListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.contact_delete_bar, 1);
    sViewsWithIds.put(ViewIds.contact_list, 2);
    sViewsWithIds.put(ViewIds.contact_bottom_view, 3);
    sViewsWithIds.put(ViewIds.delete_contact, 4);
    sViewsWithIds.put(ViewIds.select_all, 5);
    sViewsWithIds.put(ViewIds.cb_select_all, 6);
  }
  // dirty bits of pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ContactDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gets seven slots, one for the root and six for the ids in the table.
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ContactDeleteBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // Argument order differs from slot order: slot 6 comes first, then 3, 1, 2, 4 and 5. Each cast
    // must match the view type in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[3],
        (MultiBackTitleView) bindings[1], (RecyclerView) bindings[2],
        (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-bits-set initial flag to 1 and queues the first rebind.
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
