/*
 * Holds the time, title and type text views of an alarm row and the AlarmItem shown in them;
 * subclasses take new data through setItem and copy its values into the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.ui.adapter.bean.AlarmItem;

public abstract class AlarmItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Last item passed to setItem; a null item makes the subclass pass null text to all three views.
   */
  @Bindable
  public AlarmItem mItem;

  public AlarmItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, TextView titleText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  public abstract void setItem(@Nullable AlarmItem item);
}
