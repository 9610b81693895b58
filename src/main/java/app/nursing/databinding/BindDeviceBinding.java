/*
 * Ties the device-binding layout to its holder: the id table gives each view a slot, mapBindings
 * fills the slots, and the private constructor casts and passes them up. No data variables are
 * bound, so the binding pass only clears a dirty flag. The root is tagged with this binding before
 * the first invalidation.
 */
package app.nursing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

import app.databinding9.ViewIds;

public class BindDeviceBinding extends BindDeviceBaseBinding {
  /**
   * Null since the layout has no included sub-layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for mapBindings; slot 0 is the root and is not listed.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must match the indices read below; bind_nursing_house maps to 4, so that
    // view is bindings[4] and becomes tvBindAction.
    sViewsWithIds.put(ViewIds.bind_bar, 1);
    sViewsWithIds.put(ViewIds.device_account_view, 2);
    sViewsWithIds.put(ViewIds.et_idcard, 3);
    sViewsWithIds.put(ViewIds.bind_nursing_house, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 with all bits set; invalidateAll in the constructor immediately sets it to 0x1.
   */
  public long dirtyFlags = -1;

  public BindDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root plus the four ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BindDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view type in the layout at that slot, or a ClassCastException
    // is thrown.
    super(bindingComponent, root, 0, (BackTitleView) bindings[1], (TextView) bindings[4], (LinearLayout) bindings[2], (EditText) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag that mapping relied on before this binding replaces it.
    this.rootLayout.setTag(null);
    // Sets this binding as the root's tag so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a pass is due; 0x1 is the only bit this class sets.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the scheduled pass clears the flag.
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
    // There are no observed fields, so no change report is acted on.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The lock pairs with invalidateAll's synchronized write.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

}
