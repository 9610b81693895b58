/*
 * Binds a HealthItem to a health list row. setItem, or setVariable with id 21, stores the item,
 * sets dirty bit 0 and requests a rebind, and executeBindings then writes the item's status and
 * time into the two TextViews. mapBindings finds four views by id, and finds the status and time
 * texts, slots 1 and 2, by their binding tags.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding8.ViewIds;

import binding.adapter.TextBindingAdapter;

import com.welrino.chart.DotView;
import com.welrino.health_data.ui.adapter.bean.HealthItem;

public class HealthItemBinding extends HealthItemBaseBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 3 to 6 are mapped by id; slots 1 and 2 are found by tag, which is why the
   * constructor clears their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(ViewIds.health_top_line, 3);
      sViewsWithIds.put(ViewIds.dot_view, 4);
      sViewsWithIds.put(ViewIds.value_item_content, 5);
      sViewsWithIds.put(ViewIds.health_bottom_line, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // bit 0: item changed, bit 1: rebind everything
  public long dirtyFlags = -1L;
  public HealthItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots: the root at 0, the two tagged texts at 1 and 2, and the four id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HealthItemBinding(DataBindingComponent bindingComponent, View root,
      @Nullable Object[] bindings) {
      super(bindingComponent, root, 0
          , (DotView) bindings[4]
          , (TextView) bindings[6]
          , (TextView) bindings[3]
          , (TextView) bindings[1]
          , (TextView) bindings[2]
          , (LinearLayout) bindings[5]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.statusText.setTag(null);
      this.timeText.setTag(null);

      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Sets only bit 1; the 0x3 mask in executeBindings still rewrites both texts from mItem.
          dirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Any other id returns false; a value for id 21 that is not a HealthItem fails the cast.
      if (21 == variableId) {
          setItem((HealthItem) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setItem(@Nullable HealthItem item) {
      this.mItem = item;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(21);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      HealthItem item = mItem;
      java.lang.String androidStringStatusItem = null;
      java.lang.String itemTime = null;
      // Example: construction leaves the flags at 0x2, and setItem adds 0x1 to give 0x3; either
      // bit passes the mask, and a null item leaves both strings null.
      if ((dirtyFlags & 0x3L) != 0) {

          if (item != null) {
              // read item.time
              itemTime = item.getTime();
              // read item.status
              androidStringStatusItem = item.getStatus();
          }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          // Status and time are both passed through TextBindingAdapter.setText, including when
          // they are null.
          TextBindingAdapter.setText(this.statusText, androidStringStatusItem);
          TextBindingAdapter.setText(this.timeText, itemTime);
      }
  }
}
