/*
 * Links a list layout to its holder: mapBindings fills slots from the id table, and the private
 * constructor casts them and passes them to the base. No variables or observed fields are bound,
 * so a binding pass only clears a dirty flag. The root is tagged with this binding before the
 * first invalidation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.MultiBackTitleView;

import app.databinding9.ViewIds;

public class NursingHouseListBinding extends NursingHouseListBaseBinding {
  /**
   * Null because there are no included sub-layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table, with slot 0 left for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Must match the constructor's indices; rv_nursing_house maps to 3, so the list arrives as
    // bindings[3].
    sViewsWithIds.put(ViewIds.nursing_house_bar, 1);
    sViewsWithIds.put(ViewIds.info_content_view, 2);
    sViewsWithIds.put(ViewIds.rv_nursing_house, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1;

  public NursingHouseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NursingHouseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast that disagrees with the layout's view type at a slot throws ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (MultiBackTitleView) bindings[1], (RecyclerView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root tag that mapping read, so the root can carry this binding.
    this.rootLayout.setTag(null);
    // Saves this binding as the root's tag for lookup from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Defers the binding pass instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any invalidation until the next executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change report is ignored.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The reset is synchronized to pair with invalidateAll.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
