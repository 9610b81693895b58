/*
 * Maps an inflated info detail layout into three slots and casts slots 2 and 1 into the list and
 * date fields. No variables exist. mDirtyFlags only records a pending rebind: invalidateAll sets
 * it and schedules a pass, and executeBindings clears it without writing to any view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.IdRes;

import com.welrino.doctor.ui.widget.DetailListView;

public class InfoDetailBindingImpl extends InfoDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The date id goes to slot 1 and the list to slot 2. The root is at slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.info_date, 1);
    sViewsWithIds.put(IdRes.detail_info_list, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The initial -1 keeps hasPendingBindings true until the first pass clears it.
   */
  public long mDirtyFlags = -1;

  public InfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 3 is the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InfoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed first to match the parent's parameter order of list, then date.
    super(bindingComponent, root, 0
        , (DetailListView) bindings[2]
        , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root is tagged for lookup, and the tag is dropped here.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
