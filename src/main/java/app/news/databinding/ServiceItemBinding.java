/*
 * Locates the two text views and three image views of the three-image news row by id and hands
 * them to ServiceItemBindingBase, where MultiImageNewsItem fills them. It binds no data itself;
 * the dirty flag only tracks whether the empty executeBindings still has to run.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class ServiceItemBinding extends ServiceItemBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the service text, slots 2 to 4 are the three images, and slot 5 is the demand
    // text; slot 0 is the root.
    sViewsWithIds.put(ViewIds.service, 1);
    sViewsWithIds.put(ViewIds.img1, 2);
    sViewsWithIds.put(ViewIds.img2, 3);
    sViewsWithIds.put(ViewIds.img3, 4);
    sViewsWithIds.put(ViewIds.demand, 5);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ServiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ServiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Positional arguments: slot 5 (demand) becomes infoText, slots 2 to 4 become image1 to
    // image3, and slot 1 (service) becomes titleText.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[1]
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
      // Clearing the word makes hasPendingBindings return false until invalidateAll runs again.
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
      // Returns true for any id and stores nothing.
      return true;
  }
}
