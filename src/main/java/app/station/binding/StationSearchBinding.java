/*
 * Binds a search bar layout whose RelativeLayout root holds a search image and an EditText, with
 * no variables or observed fields. The constructor maps three slots, passes slots 1 and 2 to the
 * base, keeps slot 0 as the root and invalidates. The dirty flag then stays non-zero until
 * executeBindings runs.
 */
package app.station.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.IdResources;

public class StationSearchBinding extends StationSearchBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slot 1 is the image and slot 2 the edit field, matching the casts in the private
    // constructor.
    viewsWithIds.put(IdResources.search_image, 1);
    viewsWithIds.put(IdResources.station_search, 2);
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

  public StationSearchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private StationSearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (EditText) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This runs last, so the rebind is requested only once both view fields are assigned.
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
