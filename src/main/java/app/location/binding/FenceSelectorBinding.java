/*
 * Binds a fence selector layout with two containers, name and demand texts, two ImageViews and an
 * operate button. mapBindings fills eight slots, the root at 0 and seven ids at 1 to 7. The
 * constructor casts them to LinearLayout, TextView, Button, ImageView or RelativeLayout before
 * passing them on. Rebinding changes nothing but mDirtyFlags.
 */
package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app2.ViewIds;

public class FenceSelectorBinding extends FenceSelectorBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot numbers must stay unique and below the count given to mapBindings; here the highest is 7
   * and the count is 8.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.selector_content_view, 1);
    sViewsWithIds.put(ViewIds.select_fence_edit, 2);
    sViewsWithIds.put(ViewIds.fence_name, 3);
    sViewsWithIds.put(ViewIds.modify_fence_name, 4);
    sViewsWithIds.put(ViewIds.fence_demand, 5);
    sViewsWithIds.put(ViewIds.fence_content_view, 6);
    sViewsWithIds.put(ViewIds.fence_operate, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FenceSelectorBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }

  private FenceSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base fields take these slots in order. So selectorContentView, a LinearLayout, receives
    // slot 6 (fence_content_view), and fenceContentView, a RelativeLayout, receives slot 1
    // (selector_content_view).
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (Button) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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

  /**
   * The local field count is 0, so no observable field is registered, and this returns false for
   * every change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
