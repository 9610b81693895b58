/*
 * Binds a PlaceOrderItem to a row, writing its title into the title view and showing the hint view
 * only when the item needs input. setPlaceOrder, or setVariable with id 36, stores the item and
 * raises bit 0x1, while invalidateAll raises 0x2. executeBindings snapshots and clears the bits
 * under the lock and updates both views when either bit is set. The other eleven views are located
 * by id for callers and are not touched by the binding pass.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.server.ui.adapter.bean.PlaceOrderItem;

public class PlaceOrderBindingImpl extends PlaceOrderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: place order item changed, 0x2: full rebind requested
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2, the hint and title views, are missing here; they are the bound views whose
    // tags the constructor clears.
    sViewsWithIds.put(app3.ResourceIds2.add_content_view, 3);
    sViewsWithIds.put(app3.ResourceIds2.ll_text_show, 4);
    sViewsWithIds.put(app3.ResourceIds2.server_date_show, 5);
    sViewsWithIds.put(app3.ResourceIds2.radio_group, 6);
    sViewsWithIds.put(app3.ResourceIds2.normal, 7);
    sViewsWithIds.put(app3.ResourceIds2.emergency, 8);
    sViewsWithIds.put(app3.ResourceIds2.demand, 9);
    sViewsWithIds.put(app3.ResourceIds2.ll_order_count, 10);
    sViewsWithIds.put(app3.ResourceIds2.cut_count, 11);
    sViewsWithIds.put(app3.ResourceIds2.order_count, 12);
    sViewsWithIds.put(app3.ResourceIds2.add_count, 13);
  }

  public PlaceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root at 0, two bound views and eleven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private PlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot to parameter: 3 add content, 13 add, 11 cut, 9 note, 8 emergency, 10 count layout, 4
    // text layout, 7 normal, 12 count, 2 title, 6 radio group, 5 date, 1 hint.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[13], (TextView) bindings[11], (EditText) bindings[9], (RadioButton) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (RadioButton) bindings[7], (TextView) bindings[12], (TextView) bindings[2], (RadioGroup) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.hintView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 36 returns false and leaves the item unchanged.
    if (36 == variableId) {
      setPlaceOrder((PlaceOrderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaceOrder(@Nullable PlaceOrderItem PlaceOrder) {
    this.mPlaceOrder = PlaceOrder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String placeOrderTitle = null;
    int hintViewVISIBLEHINVISIBLE = 0;
    boolean placeOrderNeedInput = false;
    // The field is read once into a local, so both views are updated from the same item.
    com.welrino.server.ui.adapter.bean.PlaceOrderItem placeOrder = mPlaceOrder;

    // Mask 0x3 covers both bits. For example, invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 2,
    // so the views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item, the title stays null and needInput stays false.
      if (placeOrder != null) {
        // read placeOrder.title
        placeOrderTitle = placeOrder.getTitle();
        // read placeOrder.needInput
        placeOrderNeedInput = placeOrder.isNeedInput();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (placeOrderNeedInput) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // INVISIBLE keeps the hint's layout space, so the row does not shift when needInput flips;
      // for example, needInput true gives VISIBLE.
      hintViewVISIBLEHINVISIBLE = (placeOrderNeedInput) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, placeOrderTitle);
      this.hintView.setVisibility(hintViewVISIBLEHINVISIBLE);
    }
  }
}
