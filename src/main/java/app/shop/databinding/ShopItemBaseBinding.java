/*
 * Abstract binding base for one shop list row, exposing the name, type, distance, telephone and
 * address text views to code that fills the row.
 */
package app.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ShopItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView shopAddress;
    @NonNull
    public final TextView shopType;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final TextView telephoneText;
    /**
     * The parameter order must match the casts in the subclass constructor. Of the ten views
     * passed in, only the five text views above are stored as fields.
     */
    public ShopItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, TextView clickMe, ImageView img, TextView shopAddress, CardView shopContentView, TextView shopType, View topLine, TextView distanceText, TextView shopNameText, TextView telephoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopAddress = shopAddress;
    this.shopType = shopType;
    this.distanceText = distanceText;
    this.shopNameText = shopNameText;
    this.telephoneText = telephoneText;
  }
}
