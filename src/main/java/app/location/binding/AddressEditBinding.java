/*
 * Binds an address-editing layout whose root is a ConstraintLayout. The public constructor has
 * mapBindings walk the root and fill a six-slot array, and the private constructor hands the named
 * views to the base class by slot. No variables are bound, so rebinding only changes mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app2.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;

public class AddressEditBinding extends AddressEditBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.address_edit_bar, 1);
    sViewsWithIds.put(ViewIds.edit_bg, 2);
    sViewsWithIds.put(ViewIds.address_info, 3);
    sViewsWithIds.put(ViewIds.address_in, 4);
    sViewsWithIds.put(ViewIds.address_bottom_line, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public AddressEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the root slot plus the five registered ids; a smaller count leaves no room
    // for slot 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }

  private AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's parameter order, not slot order: slot 5 (the bottom line)
    // comes first and slot 2 (edit_bg) comes last.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (BackTitleView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[2]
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
