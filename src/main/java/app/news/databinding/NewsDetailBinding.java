/*
 * Locates the fifteen views of a news detail screen by id and hands them to NewsDetailBindingBase:
 * title bar, time and source texts, web view, loading bar, and the previous and next links. It
 * binds no data: there are no variables, and executeBindings only clears the pending flag that
 * invalidateAll sets in the constructor.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class NewsDetailBinding extends NewsDetailBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array. Slots 1 to 15 are listed here, and slot 0 is
    // the root.
    sViewsWithIds.put(ViewIds.rl_title, 1);
    sViewsWithIds.put(ViewIds.tv_title, 2);
    sViewsWithIds.put(ViewIds.rl_pro, 3);
    sViewsWithIds.put(ViewIds.tv_time, 4);
    sViewsWithIds.put(ViewIds.tv_source, 5);
    sViewsWithIds.put(ViewIds.webview, 6);
    sViewsWithIds.put(ViewIds.pb_loading, 7);
    sViewsWithIds.put(ViewIds.refText, 8);
    sViewsWithIds.put(ViewIds.ll_bottom, 9);
    sViewsWithIds.put(ViewIds.rl_previous, 10);
    sViewsWithIds.put(ViewIds.arrow_up, 11);
    sViewsWithIds.put(ViewIds.tv_previous, 12);
    sViewsWithIds.put(ViewIds.rl_next, 13);
    sViewsWithIds.put(ViewIds.arrow_down, 14);
    sViewsWithIds.put(ViewIds.tv_next, 15);
  }

  /**
   * All bits are set until the first executeBindings, so a binding is pending from construction.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus the fifteen ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Arguments are positional and follow the base constructor's parameter order, not slot order.
    // For example, arrowDown is slot 14, arrowUp is slot 11, titleBar is slot 1 and webView is
    // slot 6.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[9], (android.widget.ProgressBar) bindings[7], (android.widget.TextView) bindings[8], (android.widget.RelativeLayout) bindings[13], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[3], (com.welrino.base.widget.bar.BackTitleView) bindings[1], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (com.welrino.news.ui.widget.NewsWebView) bindings[6]
    );
    // initialize components
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id by returning true, with nothing stored.
      return true;
  }
}
