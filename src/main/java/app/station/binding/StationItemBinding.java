/*
 * Binds one station card layout: a root RelativeLayout with top and bottom lines, a card, an
 * image, and text views for name, distance, telephone, address and a clickable label. The
 * constructor maps ten slots through the id table, hands slots 1 to 9 to the base, keeps slot 0
 * and then invalidates, so a new instance starts with a bind pending. It holds no variables or
 * observed fields, and its only state is the dirty flag, which executeBindings clears.
 */
package app.station.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.IdResources;

public class StationItemBinding extends StationItemBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // Ten slots in all: the nine ids here plus slot 0 for the root, matching the count of 10
    // passed to mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(IdResources.top_line, 1);
    viewsWithIds.put(IdResources.station_content_view, 2);
    viewsWithIds.put(IdResources.img, 3);
    viewsWithIds.put(IdResources.tv_station_name, 4);
    viewsWithIds.put(IdResources.tv_distance, 5);
    viewsWithIds.put(IdResources.tv_station_telphone, 6);
    viewsWithIds.put(IdResources.station_address, 7);
    viewsWithIds.put(IdResources.click_me, 8);
    viewsWithIds.put(IdResources.bottom_line, 9);
  }

  // Non-zero while bindings are still pending.
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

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

  public StationItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private StationItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base's parameter order, so the slots appear shuffled: 9 (bottom
    // line) first, then 8, 3, 7, 2, 1, 5, 4 and 6.
    super(bindingComponent, root, 0,
        (View) bindings[9],
        (TextView) bindings[8],
        (ImageView) bindings[3],
        (TextView) bindings[7],
        (CardView) bindings[2],
        (View) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this class uses, and once it replaces the starting -1 the binding
      // still counts as pending.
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
