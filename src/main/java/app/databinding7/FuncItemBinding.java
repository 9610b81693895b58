/*
 * Declares a list item binding that shows one DrFunc. The item's title and detail go into two
 * TextViews, and an ImageView is kept for an icon. The subclass implements setFunc and writes the
 * text fields from mFunc.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.activity.adapter.bean.DrFunc;

public abstract class FuncItemBinding extends ViewDataBinding {
  /**
   * The most recent value given to setFunc. It is read on each binding pass and may be null.
   */
  @Bindable
  public DrFunc mFunc;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Five views are received, but only the detail text, title text and icon are kept as fields.
   */
  public FuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBg, TextView clickRead, TextView detailText, TextView titleText,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setFunc(@Nullable DrFunc func);
}
