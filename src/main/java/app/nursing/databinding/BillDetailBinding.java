/*
 * Binds the bill-detail layout to its holder by finding each tagged view in the inflated tree and
 * passing them up by slot index. No data variables or observable fields are bound, so rebinding
 * only sets and clears a dirty flag. A new instance maps the views, tags the root with itself,
 * then marks itself dirty and asks for a rebind.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

import app.databinding9.ViewIds;

public class BillDetailBinding extends BillDetailBaseBinding {
  /**
   * Null because the layout has no included sub-layouts whose bindings would need their own slots.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
   * root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the indices read in the private constructor; for example, xlv_bill
    // maps to 11, so the list found with that id arrives as bindings[11] and becomes billListView.
    sViewsWithIds.put(ViewIds.ll_bill_detail, 1);
    sViewsWithIds.put(ViewIds.bt_bill_detail, 2);
    sViewsWithIds.put(ViewIds.cv_bill_money, 3);
    sViewsWithIds.put(ViewIds.ll_bill_money, 4);
    sViewsWithIds.put(ViewIds.rtv_bill_money, 5);
    sViewsWithIds.put(ViewIds.tv_bill_status, 6);
    sViewsWithIds.put(ViewIds.iv_pay_in, 7);
    sViewsWithIds.put(ViewIds.tv_pay_date, 8);
    sViewsWithIds.put(ViewIds.tv_bill_count, 9);
    sViewsWithIds.put(ViewIds.tv_bill_time_cycle, 10);
    sViewsWithIds.put(ViewIds.xlv_bill, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 right away;
   * zero means nothing is waiting to be bound.
   */
  public long dirtyFlags = -1;

  public BillDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size, 12, is slot 0 for the root plus the 11 ids in the table; a smaller size
    // would leave the highest slots without an element.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BillDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout for that slot, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0, (BackTitleView) bindings[2], (CardView) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (RaiseNumberAnimTextView) bindings[5], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[8], (XListView) bindings[11]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root view, whose value the data binding library used to find that view
    // during mapping.
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag so the binding can be recovered from the view later.
    setRootTag(root);
    // Leaves the instance dirty so the first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes are guarded by this object's lock because a rebind may run on another thread than
        // the one setting the flag.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work for any nonzero flag, so the value is true from construction until
        // executeBindings clears it.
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
    // With no observable fields bound, no change report marks anything dirty.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole binding pass, since there are no expressions to evaluate.
        dirtyFlags = 0;
    }
  }
}
