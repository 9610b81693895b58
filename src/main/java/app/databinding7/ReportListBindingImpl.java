/*
 * Builds the report list binding by mapping the inflated tree into four slots and passing the bar,
 * list and image view to the parent. No variable is bound. mDirtyFlags is the only changing state:
 * invalidateAll sets it to 1 and schedules a pass, and executeBindings resets it to 0.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.IdRes;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public class ReportListBindingImpl extends ReportListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The bar id goes to slot 1, the list to 2 and the image to 3. Slot 0 is the tagged root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.check_report_bar, 1);
    sViewsWithIds.put(IdRes.report_list, 2);
    sViewsWithIds.put(IdRes.return_top, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts as -1 so a pending rebind is reported before the first invalidateAll.
   */
  public long mDirtyFlags = -1;

  public ReportListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 4 is the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
        , (BackTitleView) bindings[1]
        , (XListView) bindings[2]
        , (ImageView) bindings[3]
    );
    // The root at slot 0 must be a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first pass, which only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
