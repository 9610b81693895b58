/*
 * Binds a layout whose ConstraintLayout root holds a title bar and a station list, and exposes
 * both through the base class. Construction maps three slots, passes slots 1 and 2 to the base,
 * keeps slot 0 as the root and calls invalidateAll. As a result, hasPendingBindings reports true
 * until executeBindings clears the flag, and a later invalidateAll makes it true again.
 */
package app.station.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.IdResources;

import com.welrino.base.widget.bar.MultiBackTitleView;
import com.welrino.base.widget.listview.XListView;

public class StationBarListBinding extends StationBarListBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // These slot numbers must match the casts in the private constructor: 1 is the title bar and 2
    // is the list.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(IdResources.station_bar, 1);
    viewsWithIds.put(IdResources.station_info_list, 2);
  }

  // Non-zero while bindings are still pending.
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and the result is true for any variable id and value.
    boolean variableSet = true;
   
    return variableSet;
  }

  public StationBarListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private StationBarListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (MultiBackTitleView) bindings[1],
        (XListView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the flag is set and the rebind requested only once both view fields are
    // assigned.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so every change notification is declined.
    return false;
  }

}
