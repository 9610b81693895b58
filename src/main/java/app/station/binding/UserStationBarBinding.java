/*
 * Binds a layout whose ConstraintLayout root holds a back title bar and a frame layout, with no
 * variables or observed fields. The constructor maps three slots, passes the frame layout and the
 * title view to the base, keeps slot 0 as the root and calls invalidateAll. The dirty flag then
 * stays non-zero until executeBindings clears it.
 */
package app.station.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.IdResources;

import com.welrino.base.widget.bar.BackTitleView;

public class UserStationBarBinding extends UserStationBarBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // Slot 1 is the title bar and slot 2 the frame layout, and both indices stay below the slot
    // count of 3.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(IdResources.user_station_bar, 1);
    viewsWithIds.put(IdResources.station_frame_layout, 2);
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

  public UserStationBarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private UserStationBarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed before slot 1 to match the base parameter order: frame layout first, then
    // the title view.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[2],
        (BackTitleView) bindings[1]);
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
    // The rebind is requested after the flag is set, so a binding pass that runs will see pending
    // work.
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
