/*
 * Holds the address layout's bottom line, bar, image and text views as public final fields so
 * callers reach them without lookups, each assigned once after ViewDataBinding's constructor has
 * run.
 */
package app.location.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class AddressEditBindingBase extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final BackTitleView editBar;

  @NonNull
  public final ImageView addressIn;

  @NonNull
  public final TextView addressInfo;

  /**
   * _localFieldCount arrives as 0 from AddressEditBinding, so no observable fields are tracked.
   */
  public AddressEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, BackTitleView editBar, ImageView addressIn, TextView addressInfo,
      View editBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.editBar = editBar;
    this.addressIn = addressIn;
    this.addressInfo = addressInfo;
  }
}
