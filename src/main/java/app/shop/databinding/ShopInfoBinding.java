/*
 * Concrete binding for the shop info layout. The constructor maps the root view tree into an array
 * by view id, hands the title bar and list to the base class and keeps the root layout itself. No
 * variables or observable fields are bound, so the dirty flag only tracks whether a rebind was
 * requested since the last executeBindings call, which clears it.
 */
package app.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;
import com.welrino.base.widget.listview.XListView;

import app.res.ViewIds;

public class ShopInfoBinding extends ShopInfoBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The values are slots in the array that mapBindings returns, and slot 0 is left for the
      // root view.
      sViewsWithIds.put(ViewIds.shop_bar, 1);
      sViewsWithIds.put(ViewIds.shop_info_list, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;
  public ShopInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MultiBackTitleView) bindings[1]
        , (XListView) bindings[2]
        );
    // Slot 0 is the root view, which has no entry in sViewsWithIds.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root layout's tag is cleared before the binding tags the root view for itself.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and 0x1L is the only bit used here.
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
        // With nothing to bind, executing only clears the pending flag, so hasPendingBindings
        // turns false.
        mDirtyFlags = 0;
    }
  }
}
