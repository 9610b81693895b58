/*
 * Declares the two text views and the PhoneNumberItem variable of a phone-number row. A subclass
 * passes in the views, phone number first and then title, and implements setItem to store the item
 * and refresh the row.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.ui.adapter.bean.PhoneNumberItem;

public abstract class PhoneNumberItemBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView phoneNumberText;
  @NonNull
  public final TextView titleText;
  // variables
  @Bindable
  public PhoneNumberItem mItem;

  public PhoneNumberItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView phoneNumberText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.phoneNumberText = phoneNumberText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable PhoneNumberItem Item);
}
