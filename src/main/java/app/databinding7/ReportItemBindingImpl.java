/*
 * Binds one report item layout whose root is a LinearLayout. The layout maps four slots and hands
 * the name, date and image views to the parent. No variable is bound. The rebind cycle therefore
 * only sets mDirtyFlags in invalidateAll and clears it in executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.IdRes;

public class ReportItemBindingImpl extends ReportItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Name, date and image ids go to slots 1, 2 and 3. The root takes slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.report_name, 1);
    sViewsWithIds.put(IdRes.report_date, 2);
    sViewsWithIds.put(IdRes.report_image, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * With every bit set at the start, a rebind is reported as pending right away.
   */
  public long mDirtyFlags = -1;

  public ReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 is the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReportItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes date, image, name, so the slots are passed as 2, 3, 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
    );
    // This root is a LinearLayout, unlike the ConstraintLayout roots of the other screen bindings.
    this.rootLayout = (LinearLayout) bindings[0];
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
