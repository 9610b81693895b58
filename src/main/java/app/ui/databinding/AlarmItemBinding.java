/*
 * Concrete binding for the alarm row layout. The constructor finds the root and the three text
 * views, and setItem or invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later reads and clears those bits under the lock, then copies the item's title,
 * type and time into the matching text views.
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

public class AlarmItemBinding extends AlarmItemBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings locates all four views through their binding tags only.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout alarmItemRoot;

  // state
  public long mDirtyFlags = -1L;

  public AlarmItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 is the root and slots 1 to 3 the text views,
    // which the private constructor casts by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AlarmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    this.typeText.setTag(null);
    this.alarmItemRoot = (ConstraintLayout) bindings[0];
    this.alarmItemRoot.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x2 and schedules a pass, so texts are written once
    // even if no item is ever set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7, the id setItem reports, is accepted; any other id returns false.
    if (7 == variableId) {
      setItem((com.welrino.device.ui.adapter.bean.AlarmItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.welrino.device.ui.adapter.bean.AlarmItem item) {
    this.mItem = item;
    // Bit 0x1 marks a new item; OR-ing keeps a pending 0x2, so 0x2 | 0x1 gives 0x3.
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
    // Copying then zeroing under the lock means a setItem made during this pass sets a fresh bit
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welrino.device.ui.adapter.bean.AlarmItem item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemType = null;
    java.lang.String itemTime = null;

    // Mask 0x3 covers both bits, so either a new item or invalidateAll re-reads it; a null item
    // leaves all three strings null.
    if ((dirtyFlags & 0x3L) != 0) {


      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.type
        itemType = item.getType();
        // read item.time
        itemTime = item.getTime();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, itemType);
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
