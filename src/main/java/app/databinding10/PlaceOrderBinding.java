/*
 * Base binding for one place-order row. It exposes the row's title, hint, date, note input, normal
 * and emergency radio buttons, and cut, count and add views. It holds one bindable PlaceOrderItem,
 * and subclasses implement setPlaceOrder to store it and drive the title text and hint visibility.
 */
package app.databinding10;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.server.ui.adapter.bean.PlaceOrderItem;

public abstract class PlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCountView;

  @NonNull
  public final TextView cutCountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final RadioButton emergencyRadio;

  @NonNull
  public final LinearLayout orderCountLayout;

  @NonNull
  public final TextView orderCountView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LinearLayout textShowLayout;

  @NonNull
  public final RadioButton normalRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleView;

  /**
   * May be null; the subclass then shows a null title and makes the hint invisible.
   */
  @Bindable
  public PlaceOrderItem mPlaceOrder;

  /**
   * Parameter order differs from field order; the subclass passes each slot to the matching
   * parameter, so both sides must change together.
   */
  public PlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addContentView, TextView addCountView, TextView cutCountView, EditText noteInput,
      RadioButton emergencyRadio, LinearLayout orderCountLayout, LinearLayout textShowLayout,
      RadioButton normalRadio, TextView orderCountView, TextView titleView,
      RadioGroup radioGroup, TextView dateView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCountView = addCountView;
    this.cutCountView = cutCountView;
    this.noteInput = noteInput;
    this.emergencyRadio = emergencyRadio;
    this.orderCountLayout = orderCountLayout;
    this.textShowLayout = textShowLayout;
    this.normalRadio = normalRadio;
    this.orderCountView = orderCountView;
    this.hintView = hintView;
    this.radioGroup = radioGroup;
    this.dateView = dateView;
    this.titleView = titleView;
  }

  /**
   * Implementations also schedule a rebind after storing the item.
   */
  public abstract void setPlaceOrder(@Nullable PlaceOrderItem placeOrder);
}
