/*
 * Shows a PhoneNumberItem's title and phone number in two text views. setItem stores the item,
 * sets dirty bit 0x1 and queues a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock, then copies the two strings from the item into the views
 * when either bit is set. The id 7 ties setItem, notifyPropertyChanged and setVariable together.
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

import com.welrino.device.ui.adapter.bean.PhoneNumberItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PhoneNumberItemBinding extends PhoneNumberItemBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // dirty bits of pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public PhoneNumberItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
    // sViewsWithIds is null, so both text views are found by layout tag: slot 1 holds the title,
    // slot 2 the phone number, and slot 0 the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PhoneNumberItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    // The superclass takes the phone number view first, so slot 2 comes before slot 1.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneNumberText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Narrows the initial all-bits flag to 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable PhoneNumberItem Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneNumberItem item = mItem;
    String phoneNumberContent = null;
    String phoneNumberCode = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // phoneNumberCode receives the item's title. A null item gives both views null text; an item
      // with title "Home" and number "555 0100" shows those two strings.
      if (item != null) {
        // read item.phoneNumber
        phoneNumberContent = item.getPhoneNumber();
        // read item.title
        phoneNumberCode = item.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumberContent);
      TextViewBindingAdapter.setText(this.titleText, phoneNumberCode);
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
    // Only id 7 is handled; other ids return false.
    if (7 == variableId) {
      setItem((PhoneNumberItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
