/*
 * Binds a ValueUnit to the detail row. setInfo, or setVariable with id 20, stores it, sets dirty
 * bit 0 and requests a rebind, and executeBindings later copies value into titleText and unit into
 * contentText. All three views are found by binding tags, because no id map is given.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.health.urine.item.ValueUnit;

import binding.adapter.TextBindingAdapter;

public class HealthDetailBinding extends HealthDetailBaseBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout rootLayout;

  // bit 0: info changed, bit 1: rebind everything
  public long dirtyFlags = -1L;

  public HealthDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HealthDetailBinding(DataBindingComponent bindingComponent, View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The tags mapBindings used to find these views are cleared once the views are cached in
    // fields.
    this.titleText.setTag(null);
    this.contentText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 1, dropping any pending bit 0; the 0x3 mask in executeBindings still covers
      // it, so both texts are rewritten from mInfo.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false; a value for id 20 that is not a ValueUnit fails the cast.
    if (20 == variableId) {
      setInfo((ValueUnit) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable ValueUnit info) {
    this.mInfo = info;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners with the same id that setVariable dispatches on.
    notifyPropertyChanged(20);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ValueUnit info = mInfo;
    java.lang.String infoValue = null;
    java.lang.String infoUnit = null;

    // Example: after construction the flags are 0x2, and setInfo makes them 0x3; either bit passes
    // the mask, and a null info leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (info != null) {
        // read info.value
        infoValue = info.value;
        // read info.unit
        infoUnit = info.unit;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.titleText, infoValue);
      TextBindingAdapter.setText(this.contentText, infoUnit);
    }
  }
}
