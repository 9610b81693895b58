/*
 * Connects the bill-amount detail layout to its holder: mapBindings collects the tagged views into
 * slots, and the private constructor passes them up by index. Nothing is bound to data, so the
 * dirty flag is set by invalidateAll and cleared by executeBindings with no work between.
 * Construction runs mapping, root tagging and a first invalidation in that order.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.base.widget.bar.BackTitleView;

import app.databinding9.ViewIds;

public class BillMoneyDetailBinding extends BillMoneyBaseBinding {
  /**
   * Null because this layout contains no included sub-layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the slot that each id's view takes in the bindings array, with slot 0 left for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots must stay in step with the indices in the private constructor; rv_bill_detail maps to
    // 8, so that view arrives as bindings[8] and is cast to RecyclerView.
    sViewsWithIds.put(ViewIds.bt_bill_money_detail, 1);
    sViewsWithIds.put(ViewIds.cv_bill_money, 2);
    sViewsWithIds.put(ViewIds.tv_bill_cycle, 3);
    sViewsWithIds.put(ViewIds.ll_organization, 4);
    sViewsWithIds.put(ViewIds.tv_house_name, 5);
    sViewsWithIds.put(ViewIds.tv_bill_money, 6);
    sViewsWithIds.put(ViewIds.tv_bill_status, 7);
    sViewsWithIds.put(ViewIds.rv_bill_detail, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Begins at -1 with all bits set, then the constructor's invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1;

  public BillMoneyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are the root at 0 plus the eight ids mapped in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BillMoneyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the declared parameter types; if a slot's view in the layout has another type,
    // construction throws ClassCastException.
    super(bindingComponent, root, 0, (BackTitleView) bindings[1], (CardView) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[8], (TextView) bindings[3], (RaiseNumberAnimTextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag the data binding library read from the root while mapping views.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view as its tag so the binding can be recovered from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later rather than running it now, so repeated invalidations
    // collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any bit remains set; only executeBindings resets it.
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
    // No fields are observed, so every change report is ignored.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The lock keeps this reset ordered with invalidateAll's write on another thread.
        dirtyFlags = 0;
    }
  }
}
