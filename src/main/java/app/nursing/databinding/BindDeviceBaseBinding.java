/*
 * Base holder for a device-binding screen: a title bar, an action text and an ID-card input.
 * Subclasses pass the views found in the layout, and the constructor keeps those three as final
 * fields for screen code to read and wire up.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class BindDeviceBaseBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView bindTitleBar;

  @NonNull
  public final TextView tvBindAction;

  /**
   * Input field that screen code reads the entered ID number from.
   */
  @NonNull
  public final EditText etIdCard;

  /**
   * Parameters are positional; a subclass must pass the title bar, action text, account container
   * and edit field in exactly this order.
   */
  public BindDeviceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView bindTitleBar, TextView tvBindAction, LinearLayout deviceAccountView,
      EditText etIdCard) {
    // Parent setup runs before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindTitleBar = bindTitleBar;
    this.tvBindAction = tvBindAction;
    this.etIdCard = etIdCard;
  }
}
