/*
 * Abstract binding for the device binding form: it keeps the bind button, the title bar and the
 * account and password input fields, plus the bindable StringHolder whose texts a subclass shows,
 * with setBindInfo as the way new data enters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.device.data.StringHolder;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class DeviceBindBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button bindButton;

  @NonNull
  public final BackTitleView backTitleBar;

  @NonNull
  public final EditText deviceAccountInput;

  @NonNull
  public final EditText devicePasswordInput;

  /**
   * Holder last set through setBindInfo; the subclass reads its text fields during a pass, and a
   * null holder leaves those texts null.
   */
  @Bindable
  public StringHolder mBindInfo;

  public DeviceBindBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bindButton, BackTitleView backTitleBar, TextView bindInfo, EditText deviceAccountInput,
      LinearLayout deviceAccountView, EditText devicePasswordInput, LinearLayout passwordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindButton = bindButton;
    this.backTitleBar = backTitleBar;
    this.deviceAccountInput = deviceAccountInput;
    this.devicePasswordInput = devicePasswordInput;
  }

  public abstract void setBindInfo(@Nullable StringHolder bindInfo);
}
