/*
 * Locates the title bar and the WebView of a web news screen by id and exposes them through
 * WebNewsBindingBase. It binds no data, so executeBindings only clears the pending flag.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class WebNewsBinding extends WebNewsBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the title bar and slot 2 the web view (wb_news); slot 0 is the root.
    sViewsWithIds.put(ViewIds.news_bar, 1);
    sViewsWithIds.put(ViewIds.wb_news, 2);
  }

  /**
   * Every bit is set, so hasPendingBindings is true from construction until the first binding
   * pass.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public WebNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slot 2 is cast to android.webkit.WebView, so the view under wb_news must be a WebView or a
    // subclass of it.
    super(bindingComponent, root, 0, (com.welrino.base.widget.bar.BackTitleView) bindings[1], (android.webkit.WebView) bindings[2]
    );
    // initialize components
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll resets the flag to 0x1 and requests a rebind.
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
      // Returns true for any id; nothing is stored.
      return true;
  }
}
