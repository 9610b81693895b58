/*
 * Concrete binding for the order list layout, mapping four view ids into slots 1 to 4 of a
 * five-slot array and passing them to the base constructor. It carries no data variables:
 * setVariable accepts any id without storing it, and a binding pass only clears the single dirty
 * bit set by invalidateAll.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiTitleView;
import com.welrino.base.widget.listview.XListView;
import com.welrino.server.ui.widget.OrderConditionView;

public class OrderListBindingImpl extends OrderListBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here are the bindings[] indices used in the private constructor: 1 title bar, 2
    // condition view, 3 container, 4 list.
    sViewsWithIds.put(app3.ResourceIds2.server_title_bar, 1);
    sViewsWithIds.put(app3.ResourceIds2.order_condition_view, 2);
    sViewsWithIds.put(app3.ResourceIds2.list_content_view, 3);
    sViewsWithIds.put(app3.ResourceIds2.server_list, 4);
  }

  public OrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout
  private OrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order rather than slot order, so slot 3 comes first.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (OrderConditionView) bindings[2], (XListView) bindings[4], (MultiTitleView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the scheduled pass sees a fully built binding.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    requestRebind();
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
