/*
 * Concrete binding for the shop search bar layout. It maps the root tree into a three-slot array,
 * passes the search icon and edit field to the base class and keeps the relative layout root. The
 * dirty flag set by invalidateAll is cleared by executeBindings, since no variables are bound.
 */
package app.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ShopSearchBinding extends ShopSearchBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Slot 1 receives the icon and slot 2 the edit field, while slot 0 is reserved for the root.
      sViewsWithIds.put(ViewIds.search_image, 1);
      sViewsWithIds.put(ViewIds.shop_search, 2);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;
  public ShopSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShopSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (EditText) bindings[2]
        );
    // Slot 0 is the root view, which has no entry in sViewsWithIds.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Any nonzero value, such as 1 after invalidateAll, reports pending work.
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
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
