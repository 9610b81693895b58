/*
 * Declares the views and the ContactItem variable shared by contact-item bindings. Subclasses fill
 * the four view fields through the constructor and implement setItem, which stores the item in
 * mItem and schedules a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.ui.widget.bean.ContactItem;

public abstract class ContactItemBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView clearButton;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final EditText contentEdit;
  @NonNull
  public final TextView titleText;
  // variables
  @Bindable
  public ContactItem mItem;

  public ContactItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView clearButton, TextView hintText, EditText contentEdit,
                                TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.clearButton = clearButton;
    this.hintText = hintText;
    this.contentEdit = contentEdit;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable ContactItem Item);
}
