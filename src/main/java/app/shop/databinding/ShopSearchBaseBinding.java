/*
 * Abstract binding base for the shop search bar, holding the search icon and the text input field.
 */
package app.shop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShopSearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final EditText shopSearch;
    /**
     * Stores the two views that the subclass casts out of its bindings array, taken in this same
     * parameter order.
     */
    public ShopSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView searchImage, EditText shopSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImage = searchImage;
    this.shopSearch = shopSearch;
  }
}
