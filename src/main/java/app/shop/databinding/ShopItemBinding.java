/*
 * Concrete binding for a shop list row built on a relative layout root. The constructor maps the
 * inflated tree into an eleven-slot array, casts each slot to its expected widget type and
 * forwards them to the base class, which keeps the text views. Nothing is bound, so
 * executeBindings just clears the dirty flag that invalidateAll sets.
 */
package app.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ShopItemBinding extends ShopItemBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Each id maps to its slot in the bindings array, from 1 for the top line to 10 for the
      // bottom line, and slot 0 holds the root.
      sViewsWithIds.put(ViewIds.top_line, 1);
      sViewsWithIds.put(ViewIds.shop_content_view, 2);
      sViewsWithIds.put(ViewIds.img, 3);
      sViewsWithIds.put(ViewIds.shop_type, 4);
      sViewsWithIds.put(ViewIds.tv_shop_name, 5);
      sViewsWithIds.put(ViewIds.tv_distance, 6);
      sViewsWithIds.put(ViewIds.tv_shop_telphone, 7);
      sViewsWithIds.put(ViewIds.shop_address, 8);
      sViewsWithIds.put(ViewIds.click_me, 9);
      sViewsWithIds.put(ViewIds.bottom_line, 10);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;
  public ShopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root layout plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // bottomLine comes first from slot 10 and clickMe from slot 9, and a wrong index here would
    // fail the cast or wire the wrong view.
    super(bindingComponent, root, 0
        , (View) bindings[10]
        , (TextView) bindings[9]
        , (ImageView) bindings[3]
        , (TextView) bindings[8]
        , (CardView) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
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
        // Marks the binding dirty and asks for a rebind; the flag stays set until executeBindings
        // runs.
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
        // Clearing the flag is the whole rebind, since the row has no bound variables.
        mDirtyFlags = 0;
    }
  }
}
