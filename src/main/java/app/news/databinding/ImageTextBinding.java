/*
 * Binds a layout with no variables: it locates the image and two text views by id and exposes them
 * through ImageTextBindingBase. The dirty-flag word only records whether a rebind is pending,
 * since executeBindings just clears it.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class ImageTextBinding extends ImageTextBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are indexes into the array mapBindings returns; slot 0 is the root.
    sViewsWithIds.put(ViewIds.img, 1);
    sViewsWithIds.put(ViewIds.service, 2);
    sViewsWithIds.put(ViewIds.demand, 3);
  }

  /**
   * -1L sets every bit, so hasPendingBindings reports true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Arguments are positional: slot 3 (demand) becomes demandText, slot 1 (img) becomes
    // imageView, and slot 2 (service) becomes serviceText.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
    );
    // initialize components
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing, since this class has no variable fields.
      return true;
  }
}
