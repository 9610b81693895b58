/*
 * Binding for the device binding form. Two label views are found by their binding tags and seven
 * more by id, giving a ten-slot array with the root in slot 0. setBindInfo and invalidateAll set
 * dirty bits and schedule a pass, and executeBindings takes the bits under the lock and copies the
 * holder's second and third texts into the account and password labels.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.data.StringHolder;
import app.databinding6.ViewIds;

import com.welrino.base.widget.bar.BackTitleView;

public class DeviceBindBinding extends DeviceBindBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Id-based slots start at 3 because slots 1 and 2 belong to the tagged accountText and
    // passwordText views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.bind_device_bar, 3);
    sViewsWithIds.put(ViewIds.device_account_view, 4);
    sViewsWithIds.put(ViewIds.device_account, 5);
    sViewsWithIds.put(ViewIds.password_view, 6);
    sViewsWithIds.put(ViewIds.device_password, 7);
    sViewsWithIds.put(ViewIds.bind_device, 8);
    sViewsWithIds.put(ViewIds.bind_info, 9);
  }

  // views
  @NonNull
  public final ConstraintLayout deviceBindRoot;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView passwordText;

  // state
  public long mDirtyFlags = -1L;

  public DeviceBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DeviceBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so slot 8, the bind button, comes first and
    // slot 3, the title bar, second.
    super(bindingComponent, root, 0, (Button) bindings[8], (BackTitleView) bindings[3], (TextView) bindings[9], (EditText) bindings[5], (LinearLayout) bindings[4], (EditText) bindings[7], (LinearLayout) bindings[6]);
    this.deviceBindRoot = (ConstraintLayout) bindings[0];
    this.deviceBindRoot.setTag(null);
    this.accountText = (TextView) bindings[1];
    this.accountText.setTag(null);
    this.passwordText = (TextView) bindings[2];
    this.passwordText.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first pass writes both labels even before any holder is set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 9, the one setBindInfo reports, is taken; other ids return false.
    if (9 == variableId) {
      setBindInfo((StringHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindInfo(@Nullable StringHolder bindInfo) {
    this.mBindInfo = bindInfo;
    synchronized(this) {
      // 0x1 marks a new holder; OR-ing keeps a pending 0x2, so 0x2 | 0x1 gives 0x3 and one pass
      // covers both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
    StringHolder bindInfo = mBindInfo;
    java.lang.String bindInfoThirdText = null;
    java.lang.String bindInfoSecondText = null;

    // Either bit in mask 0x3 causes a re-read; the holder's fields are read directly, and a null
    // holder leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {


      if (bindInfo != null) {
        // read bindInfo.thirdText
        bindInfoThirdText = bindInfo.thirdText;
        // read bindInfo.secondText
        bindInfoSecondText = bindInfo.secondText;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // secondText feeds the account label and thirdText the password label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, bindInfoSecondText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordText, bindInfoThirdText);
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
