/*
 * Binds a fence layout with a back-title bar and a FrameLayout. mapBindings fills a three-slot
 * array, the root plus two ids, and the bar is kept through the base class. With no variables, the
 * only binding state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app2.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;

public class FenceBarBinding extends FenceBarBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.fence_bar, 1);
    sViewsWithIds.put(ViewIds.fence_fragment, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FenceBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }

  /**
   * Instance field initializers run right after super returns, so mDirtyFlags starts here with all
   * 64 bits set. The invalidateAll at the end lowers it to 1, which hasPendingBindings still
   * reports as pending.
   */
  private FenceBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BackTitleView) bindings[1]
        , (FrameLayout) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag before setRootTag matters when rootLayout is the root view itself: in the
    // other order, it would erase the binding just recorded on that view.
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
