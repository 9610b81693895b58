/*
 * Binds one DrFunc to a list item. setFunc stores the value, sets a dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the flags, reads the title and detail from
 * mFunc, and writes them into the two TextViews. The text views are found by binding tags at slots
 * 1 and 2. The other views are found by id at slots 3 to 5.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.IdRes;

import com.welrino.doctor.ui.activity.adapter.bean.DrFunc;

public class FuncItemBindingImpl extends FuncItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 3, 4 and 5 are looked up by id. Slots 1 and 2 are absent here, so those text views
   * are matched by their binding tags instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdRes.card_bg, 3);
    sViewsWithIds.put(IdRes.click_read, 4);
    sViewsWithIds.put(IdRes.image_icon, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means func changed and bit 0x2 means everything is invalid. The -1 start sets both
   * bits.
   */
  public long mDirtyFlags = -1;

  public FuncItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 is the root plus slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FuncItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes detailText and slot 1 becomes titleText. The card view and the read view come
    // from id slots 3 and 4.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[5]
    );
    // The two bound text views carried binding tags used for lookup, and these are cleared once
    // they have been found.
    this.detailText.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-invalidation bit 0x2. executeBindings masks with 0x3, so this alone
      // still refreshes both texts.
      mDirtyFlags = 2;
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
    // Any other variable id is rejected with false.
    switch (variableId) {
      // 13 is the binding id of the func variable
      case 13: {
        setFunc(
            (com.welrino.doctor.ui.activity.adapter.bean.DrFunc) variable);
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  public void setFunc(@Nullable DrFunc func) {
    // The field is written before the flag is set, so the pass that follows sees the new value.
    this.mFunc = func;
    synchronized (this) {
      // For example, flags at 0x2 after construction become 0x3 here, and either bit triggers the
      // text update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    // Schedules executeBindings rather than writing the views at once, so several changes can
    // share one pass.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a setFunc that arrives during this pass
    // sets a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String funcDetail = null;
    java.lang.String funcTitle = null;
    com.welrino.doctor.ui.activity.adapter.bean.DrFunc func = this.mFunc;
    // Either bit in 0x3, a func change or a full invalidate, causes both strings to be read again.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null func both strings stay null, so the two text views are set to null text.
      if (func != null) {
        // read func.detail
        funcDetail = func.getDetail();
        // read func.title
        funcTitle = func.getTitle();
      }
    }
    // The mask is the same as above, so the views are written only on a pass where the strings
    // were read.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, funcDetail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, funcTitle);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
