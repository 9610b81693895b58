package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import app2.ViewIds;

/**
 * Binding for a map layout with a ConstraintLayout root and six identified views. The public
 * constructor has ViewDataBinding.mapBindings fill an array indexed by the numbers in
 * sViewsWithIds, and the private constructor casts each slot and passes it to BaseMapBinding in
 * that class's argument order. No expressions are evaluated: executeBindings only clears
 * mDirtyFlags under the instance lock.
 */
public class MapBindingImpl extends BaseMapBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These numbers are array slots. The constructor reads slot 1 as the MapView, slot 2 as the
    // location icon, slots 3 and 4 as the zoom icons, slot 5 as play and slot 6 as the background
    // view.
    sViewsWithIds.put(ViewIds.map_view, 1);
    sViewsWithIds.put(ViewIds.iv_location, 2);
    sViewsWithIds.put(ViewIds.iv_zoombig, 3);
    sViewsWithIds.put(ViewIds.iv_zoomsmall, 4);
    sViewsWithIds.put(ViewIds.iv_play, 5);
    sViewsWithIds.put(ViewIds.map_window_bg, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public MapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length is 7: slot 0 for the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots are passed out of numeric order because the base constructor expects ivLocation,
    // ivPlay, ivZoomBig, ivZoomSmall, mapView, mapWindowBg.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[4], (MapView) bindings[1], (View) bindings[6]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, since the layout declares nothing to
    // bind.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
