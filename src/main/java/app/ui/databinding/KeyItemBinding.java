/*
 * Binding for the key row layout. The constructor finds the root and three text views by their
 * binding tags, and setItem or invalidateAll set dirty bits and schedule a rebind. executeBindings
 * then swaps the bits for zero under the lock, reads key, name and phone from the item and writes
 * each into its text view.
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

public class KeyItemBinding extends KeyItemBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings locates all four views through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout keyItemRoot;

  // state
  public long mDirtyFlags = -1L;

  public KeyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private KeyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 3 hold the key, name and phone views; slot 0 is the root ConstraintLayout.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.keyText.setTag(null);
    this.keyItemRoot = (ConstraintLayout) bindings[0];
    this.keyItemRoot.setTag(null);
    this.nameText.setTag(null);
    this.phoneText.setTag(null);
    setRootTag(root);
    // Turns the initial -1 flags into 0x2 and schedules the first pass, so texts are written once
    // even with no item.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 matches the id setItem reports; any other id returns false.
    if (7 == variableId) {
      setItem((com.welrino.device.ui.adapter.bean.KeyData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.welrino.device.ui.adapter.bean.KeyData item) {
    this.mItem = item;
    // 0x1 means a new item; OR-ing keeps a pending 0x2 from invalidateAll.
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welrino.device.ui.adapter.bean.KeyData item = mItem;
    java.lang.String itemKey = null;
    java.lang.String itemName = null;
    java.lang.String itemPhone = null;

    // Mask 0x3 covers both bits: right after construction 0x2 alone still triggers the read, and
    // with a null item the three strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {


      if (item != null) {
        // read item.key
        itemKey = item.getKey();
        // read item.name
        itemName = item.getName();
        // read item.phone
        itemPhone = item.getPhone();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, itemKey);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, itemPhone);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
}
