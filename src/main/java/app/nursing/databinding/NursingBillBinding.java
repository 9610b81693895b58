/*
 * Links the nursing bill layout to its holder: mapBindings fills a slot array from the id table,
 * and the private constructor passes each slot up in the order the base expects. With no data
 * variables or observed fields, rebinding only sets and clears a dirty flag. A new instance maps
 * views, tags its root and then requests a first pass.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

import app.databinding9.ViewIds;

public class NursingBillBinding extends NursingBillBaseBinding {
  /**
   * Null because there are no included sub-layouts in this layout.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map; slot 0 is reserved for the root view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Must stay in step with the private constructor's indices; bill_selector maps to 5, so that
    // view arrives as bindings[5] and becomes billSelector.
    sViewsWithIds.put(ViewIds.ll_title, 1);
    sViewsWithIds.put(ViewIds.bt_nursing_bill, 2);
    sViewsWithIds.put(ViewIds.tv_bill_pay_list, 3);
    sViewsWithIds.put(ViewIds.tv_bill_cost_list, 4);
    sViewsWithIds.put(ViewIds.bill_selector, 5);
    sViewsWithIds.put(ViewIds.tv_bill_count, 6);
    sViewsWithIds.put(ViewIds.tv_bill_cost, 7);
    sViewsWithIds.put(ViewIds.xlv_bill, 8);
    sViewsWithIds.put(ViewIds.bottom_line, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Begins with all bits set, then invalidateAll in the constructor sets it to 0x1.
   */
  public long dirtyFlags = -1;

  public NursingBillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots hold the root at 0 plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private NursingBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first two arguments are slots 5 and 9, matching the base's billSelector and bottomLine
    // parameters; a mismatched cast at any slot throws ClassCastException.
    super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[9], (BackTitleView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (XListView) bindings[8]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the root tag that mapping read, so the root can carry this binding.
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag for lookup from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Synchronized so that a pass running on another thread sees the new value.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports work whenever a bit is set, which holds until executeBindings runs.
        if (dirtyFlags != 0) {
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
    // No fields are observed, so change reports never mark this binding dirty.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag finishes the pass; there are no expressions to evaluate.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
