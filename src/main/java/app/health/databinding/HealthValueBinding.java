/*
 * Concrete binding for the health value screen. mapBindings fills an eight-slot array, with the
 * root at 0 and seven views found by id. The private constructor passes them to the base in its
 * parameter order and keeps the root, and invalidateAll marks the binding dirty. No variable is
 * bound, so the remaining methods only manage dirtyFlags.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding8.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;

public class HealthValueBinding extends HealthValueBaseBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must agree with the indexes cast in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.health_data_back_view, 1);
    sViewsWithIds.put(ViewIds.health_value_show, 2);
    sViewsWithIds.put(ViewIds.ll_chart_view, 3);
    sViewsWithIds.put(ViewIds.landscape_info_view, 4);
    sViewsWithIds.put(ViewIds.selector_content_view, 5);
    sViewsWithIds.put(ViewIds.status_selector, 6);
    sViewsWithIds.put(ViewIds.status_list, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x1.
   */
  public long dirtyFlags = -1L;

  public HealthValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HealthValueBinding(DataBindingComponent bindingComponent, View root,
      @Nullable Object[] bindings) {
    // Slots go in base parameter order, so landscape_info_view (slot 4) comes before ll_chart_view
    // (slot 3); the status list is slot 7 and the selector image is slot 6.
    super(bindingComponent, root, 0
        , (BackTitleView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (RecyclerView) bindings[7]
        , (ImageView) bindings[6]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Reads and zeroes the flags under the lock; no view is updated.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
