/*
 * Binds a fence list layout with a title bar, a switch, warning texts, a swipe-to-refresh
 * container and a RecyclerView. mapBindings fills nine slots: slot 0 for the root and slots 1 to 8
 * from sViewsWithIds. The constructor casts each slot to its widget type before handing it to the
 * base class. Binding carries no data; only mDirtyFlags changes, set to 1 by invalidateAll and
 * cleared by executeBindings.
 */
package app.location.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app2.ViewIds;

import com.welrino.base.widget.bar.MultiBackTitleView;

public class FenceInfoBinding extends FenceInfoBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.fence_info_bar, 1);
    sViewsWithIds.put(ViewIds.message_warn, 2);
    sViewsWithIds.put(ViewIds.fence_switch, 3);
    sViewsWithIds.put(ViewIds.message_warn_tips, 4);
    sViewsWithIds.put(ViewIds.fence_title, 5);
    sViewsWithIds.put(ViewIds.refresh_fence_list, 6);
    sViewsWithIds.put(ViewIds.fence_info_list, 7);
    sViewsWithIds.put(ViewIds.fence_info_line, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FenceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }

  private FenceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget found in the layout, or construction throws
    // ClassCastException. For example, slot 3 (fence_switch) must be a Switch and slot 6
    // (refresh_fence_list) a SwipeRefreshLayout.
    super(bindingComponent, root, 0
        , (MultiBackTitleView) bindings[1]
        , (View) bindings[8]
        , (RecyclerView) bindings[7]
        , (Switch) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (SwipeRefreshLayout) bindings[6]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the 64-bit write whole and visible to a thread that later reads the flag in
    // hasPendingBindings or executeBindings, since Java does not guarantee atomic writes for a
    // plain long.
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

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
