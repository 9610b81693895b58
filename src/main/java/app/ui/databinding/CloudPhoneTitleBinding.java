/*
 * Binds a CloudPhoneTitle to a title row made of a text view and a divider. setTitle stores the
 * title, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock, reads the title text and selected state, and writes
 * them to titleText and to the divider's visibility. Because both bits pass the 0x3 test, either a
 * new title or a full invalidation redraws the row.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrino.device.ui.adapter.bean.CloudPhoneTitle;

public class CloudPhoneTitleBinding extends BaseTitleItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // dirty bits of pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public CloudPhoneTitleBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
    // sViewsWithIds is null, so mapBindings finds both bound views only through their layout tags
    // and fills a three-slot array: slot 0 the root, slot 1 the title text, slot 2 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CloudPhoneTitleBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
    // mapBindings locates views by their binding tags; each one is reset to null once it has been
    // captured.
    this.titleText.setTag(null);
    this.divider.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding in the root's tag so it can be looked up again from the root view.
    setRootTag(root);
    // The field initializer left every dirty bit set; invalidateAll narrows this to 0x2 and
    // schedules the first bind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 is the only variable id this binding accepts, the same id setTitle passes to
    // notifyPropertyChanged; any other id is left alone and reported as not set.
    if (4 == variableId) {
      setTitle((CloudPhoneTitle) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable CloudPhoneTitle Title) {
    this.mTitle = Title;
    // The lock guards mDirtyFlags because executeBindings reads and clears it under the same
    // monitor.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setTitle arriving during a bind
    // sets a fresh bit and gets its own rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CloudPhoneTitle title = mTitle;

    int titleDividerVisibility = 0;
    String titleTitle = null;
    boolean titleSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null title leaves the text null and selected false, so the divider ends up INVISIBLE; a
      // title with selected true makes it VISIBLE, and one with selected false makes it INVISIBLE
      // again.
      if (title != null) {
        // read title.title
        titleTitle = title.getTitle();
        // read title.selected
        titleSelected = title.isSelected();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (titleSelected) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read title.selected ? View.VISIBLE : View.INVISIBLE
      titleDividerVisibility = (titleSelected) ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are written together, so the text and the divider always reflect the same
      // title.
      TextViewBindingAdapter.setText(this.titleText, titleTitle);
      this.divider.setVisibility(titleDividerVisibility);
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
      mDirtyFlags = 2;
    }
    requestRebind();
  }
}
