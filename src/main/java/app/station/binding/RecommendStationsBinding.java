/*
 * Binds a scroll-view layout holding recommend and history sections, each a title with a list,
 * plus a search result list, with no variables and nothing observed. The constructor maps six view
 * slots, passes slots 1 to 5 to the base in the base's parameter order, keeps slot 0 as the root,
 * then calls invalidateAll, so a first bind is always scheduled. The only state is the dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.station.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.IdResources;

public class RecommendStationsBinding extends RecommendStationsBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // View ids map to slots 1 to 5, and slot 0 is left for the root, so the highest slot fits the
    // six-slot array.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(IdResources.recommend_station_title, 1);
    viewsWithIds.put(IdResources.recommend_station_list, 2);
    viewsWithIds.put(IdResources.history_station_title, 3);
    viewsWithIds.put(IdResources.history_station_list, 4);
    viewsWithIds.put(IdResources.search_station_list, 5);
  }

  // Non-zero while bindings are still pending.
  public long mDirtyFlags = -1L;

  @NonNull
  public final NestedScrollView rootScrollView;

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

  public RecommendStationsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private RecommendStationsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order, so slot 4, the history
    // list, comes first.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[4],
        (TextView) bindings[3],
        (RecyclerView) bindings[2],
        (TextView) bindings[1],
        (RecyclerView) bindings[5]);
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // This runs last, so the rebind is requested only after every view field has been assigned.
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
    // No observable field is registered (local field count 0), so no change notification can mark
    // anything dirty.
    return false;
  }

}
