/*
 * Shows one ContactItem as a title, an editable content field, a hint label and a clear button.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes the bits under the lock. If either bit is set, it reads title,
 * content and hint from the item and writes them to the views, using the hint both as the hint
 * label's text and as the edit field's hint.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.ui.widget.bean.ContactItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding6.ViewIds;

public class ContactItemBinding extends ContactItemBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {

    sViewsWithIds = new SparseIntArray();
    // Only the clear button is found by id, in slot 4. The title, content and hint views are found
    // through layout tags in slots 1 to 3, which is why only those three have their tags reset in
    // the constructor.
    sViewsWithIds.put(ViewIds.clear_content, 4);
  }
  // dirty bits of pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ContactItemBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[3],
        (EditText) bindings[2], (TextView) bindings[1]);
    this.hintText.setTag(null);
    this.contentEdit.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-bits initial flag to 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable ContactItem Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 5 is the same id setVariable accepts for the item.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock keeps a concurrent setItem from losing its dirty bit.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactItem item = mItem;
    String itemContent = null;
    String itemHint = null;
    String itemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves all three strings null, so the views get null text and the edit field
      // gets no hint. Example: an item with title "Phone", content "" and hint "Enter number"
      // shows "Phone", an empty field hinting "Enter number", and "Enter number" in the hint
      // label.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.content
        itemContent = item.getContent();
        // read item.hint
        itemHint = item.getHint();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.hintText, itemHint);
      TextViewBindingAdapter.setText(this.contentEdit, itemContent);
      this.contentEdit.setHint(itemHint);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 5 is handled; any other id returns false.
    if (5 == variableId) {
      setItem((ContactItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
