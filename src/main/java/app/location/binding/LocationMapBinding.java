/*
 * Binds a map screen holding a MapView, a result TextView and four ImageViews (iv_location,
 * iv_zoombig, iv_zoomsmall, iv_fence). mapBindings fills seven slots, the root at 0 and ids at 1
 * to 6. The constructor passes them to the base as fence, location, zoom big, zoom small, result,
 * map. No variables are bound, so a rebind only clears mDirtyFlags.
 */
package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app2.ViewIds;

import com.amap.api.maps.MapView;

public class LocationMapBinding extends LocationMapBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.map_view, 1);
    sViewsWithIds.put(ViewIds.location_result, 2);
    sViewsWithIds.put(ViewIds.iv_location, 3);
    sViewsWithIds.put(ViewIds.iv_zoombig, 4);
    sViewsWithIds.put(ViewIds.iv_zoomsmall, 5);
    sViewsWithIds.put(ViewIds.iv_fence, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public LocationMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
  }

  private LocationMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 6, 3, 4 and 5 are all ImageViews, so a wrong index here would not fail the cast and
    // would silently wire the wrong button to a field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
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

  /**
   * With nothing to bind, running the binding only clears mDirtyFlags, after which
   * hasPendingBindings returns false until the next invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
