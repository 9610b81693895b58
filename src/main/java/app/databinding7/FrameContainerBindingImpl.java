/*
 * Binds a layout whose root is itself the FrameLayout container, so the mapped array has one slot
 * and no id table is needed. The binding holds no variables. Its rebind state is only mDirtyFlags,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBindingImpl extends FrameContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id; the only slot is the tagged root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so a rebind reads as pending until executeBindings runs.
   */
  public long mDirtyFlags = -1;

  public FrameContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 1 holds just the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FrameContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
    );
    // The container is the root, so clearing its tag clears the root's binding tag. There is no
    // separate root field in this binding.
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first pass.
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
