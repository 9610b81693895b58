/*
 * Binds a screen whose container includes an item layout that has its own binding. The static
 * tables tell mapBindings to place the container at slot 1, the child binding at slot 2 and the
 * title bar at slot 3. Invalidation, pending-work checks, binding passes and lifecycle owner
 * changes are all passed on to the child, so the two stay in step. Changes reported by the child
 * through local field 0 set bit 0x1 of the dirty flags.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrino.base.widget.bar.MultiBackTitleView;

import app3.LayoutIds;
import app.databinding9.ViewIds;

public class NursingHouseBinding extends NursingHouseBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The include sits inside the view at slot 1, and its binding goes into slot 2, built from the
    // item layout id given here.
    sIncludes.setIncludes(1, new String[]{"nursing_house_item"}, new int[]{2}, new int[]{LayoutIds.nursing_house_item});
    sViewsWithIds = new SparseIntArray();
    // Only the title bar is found by id; the container and child are placed through the include
    // table above.
    sViewsWithIds.put(ViewIds.nursing_house_bar, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Two bits are used: 0x1 for a child change and 0x2 for a full invalidation; -1 is replaced by
   * 0x2 in the constructor.
   */
  public long dirtyFlags = -1;

  public NursingHouseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0, container at 1, child binding at 2, title bar at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NursingHouseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local observed field, the slot onFieldChange reports as id 0 and sends to
    // onItemChanged.
    super(bindingComponent, root, 1, (LinearLayout) bindings[1], (MultiBackTitleView) bindings[3], (NursingHouseItemBinding) bindings[2]);
    // Clears the tag mapping used on the container; this works because the parent constructor has
    // already set the field.
    this.nursingHouseContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2, distinct from the 0x1 bit set by child changes.
        dirtyFlags = 0x2L;
    }
    // Invalidates the child too, so a full rebind also covers the included layout.
    nursingHouseItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // This binding may be clean while the child still has work, so both are checked; this is true
    // if either has pending bindings.
    if (nursingHouseItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onItemChanged(fieldId);
    }
    return false;
  }

  /**
   * Marks this binding dirty when the reported field id is 0 and returns true; for example, id 0
   * sets bit 0x1, so flags of 0x0 become 0x1. Any other id changes nothing and returns false.
   */
  public final boolean onItemChanged(int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the child's own binding pass after the flag is cleared, so the included layout is
    // updated in the same pass.
    executeBindingsOn(nursingHouseItem);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The child gets the same owner so both bindings follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    nursingHouseItem.setLifecycleOwner(lifecycleOwner);
  }
}
