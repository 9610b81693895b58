/*
 * Binds a map radius layout with a MapView, a SeekBar and two LinearLayouts (ll_fence_radius and
 * fence_operate_view). mapBindings fills five slots, the root at 0 and the four ids at 1 to 4. The
 * constructor passes them to the base as operate view, radius layout, seek bar, map. With no
 * variables, binding state is only the dirty flag.
 */
package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app2.ViewIds;

import com.amap.api.maps.MapView;

public class MapRadiusBinding extends MapRadiusBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.map_view, 1);
    sViewsWithIds.put(ViewIds.ll_fence_radius, 2);
    sViewsWithIds.put(ViewIds.map_seekBar, 3);
    sViewsWithIds.put(ViewIds.fence_operate_view, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public MapRadiusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
  }

  private MapRadiusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 2 are both LinearLayouts, so swapping them here would still cast cleanly but
    // would exchange fenceOperateView and fenceRadiusLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (SeekBar) bindings[3]
        , (MapView) bindings[1]
    );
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, whether the all-ones start value or the 1 set by
      // invalidateAll.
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
