/*
 * Holds the key, name and phone text views of a key row and the KeyData shown in them; subclasses
 * take new data through setItem and copy its values into the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.device.ui.adapter.bean.KeyData;

public abstract class KeyItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Last item passed to setItem; a null item makes the subclass pass null to all three views.
   */
  @Bindable
  public KeyData mItem;

  public KeyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyText, TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  public abstract void setItem(@Nullable KeyData item);
}
