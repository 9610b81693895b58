/*
 * Binds the contact-info layout, which has no data variables. Its three identified views, a title
 * bar, a content container and a bottom line, go to the MultiBackTitleBinding fields, and the root
 * becomes rootLayout. Dirty state is a single flag set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.MultiBackTitleView;

public class ContactInfoBinding extends MultiBackTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // The table is created by its declaration before this block fills it, since static
    // initializers run in textual order.
    sViewsWithIds.put(ViewIds.contact_info_bar, 1);
    sViewsWithIds.put(ViewIds.contact_item_content_view, 2);
    sViewsWithIds.put(ViewIds.contact_info_bottom_line, 3);
  }
  // dirty bits of pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ContactInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the title bar, slot 3 the bottom line and slot 2 the content view, matching the
    // superclass parameter order titleBar, bottomLine, contentView.
    super(bindingComponent, root, 0, (MultiBackTitleView) bindings[1], (View) bindings[3],
        (LinearLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-bits value with 1 so the first rebind is scheduled.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
