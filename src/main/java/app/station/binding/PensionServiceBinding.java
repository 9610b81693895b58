/*
 * Binds a layout whose root LinearLayout holds one included station item binding, and keeps the
 * two in step. The constructor maps views into a two-slot array, gives slot 1 to the base as the
 * included binding, keeps slot 0 as the root, then marks everything dirty. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass the call on to the included binding as well.
 * A whole-binding change reported by the child sets a dirty bit, which executeBindings clears
 * before it runs the child's pending work.
 */
package app.station.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app3.LayoutIds;

public class PensionServiceBinding extends PensionServiceBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  static {
    // The size 2 matches the slot count that the constructor later passes to mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(2);
    // The station item layout is included as binding index 1 under the root view.
    includes.setIncludes(0, new String[]{"pension_service_station_item"}, new int[]{1}, new int[]{LayoutIds.pension_service_station_item});
  }

  @Nullable
  public static final SparseIntArray viewsWithIds = null;

  // Bit 0x1: included item changed; bit 0x2: everything invalidated.
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work at once, so the child is current whenever this
    // parent binds.
    ViewDataBinding.executeBindingsOn(pensionServiceStationItem);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and the result is true for any variable id and value.
    boolean variableSet = true;
   
    return variableSet;
  }

  public PensionServiceBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private PensionServiceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the included binding observation slot 0, which is the only id
    // onFieldChange accepts.
    super(bindingComponent, root, 1,
        (StationItemBindingBase) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker used during mapping, and setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning here replaces any earlier 0x1 bit, because 0x2 already covers every change.
      mDirtyFlags = 0x2L;
    }
    pensionServiceStationItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending whenever the child is, even with its own flags at zero.
    if (pensionServiceStationItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids other than slot 0 are not observed here, so they report no change.
    if (localFieldId != 0) {
      return false;
    }
    StationItemBindingBase stationItem = (StationItemBindingBase) object;
    return onStationItemChanged(fieldId);
  }

  public final boolean onStationItemChanged(int fieldId) {
    // Field id 0 stands for a change of the whole included binding.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pensionServiceStationItem.setLifecycleOwner(lifecycleOwner);
  }

}
