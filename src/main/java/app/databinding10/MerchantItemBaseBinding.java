/*
 * Holds the text views of a merchant list row as public final fields, set once by a subclass
 * constructor from its mapped view array. The constructor takes ten views but stores only five of
 * them.
 */
package app.databinding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MerchantItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView merchantAddress;
    @NonNull
    public final android.widget.TextView merchantType;

    @NonNull
    public final android.widget.TextView distance;

    @NonNull
    public final android.widget.TextView merchantName;
    @NonNull
    public final android.widget.TextView telephone;
    public MerchantItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLine
        , android.widget.TextView clickMe
        , android.widget.ImageView img
        , android.widget.TextView merchantAddress
        , androidx.cardview.widget.CardView merchantContentView
        , android.widget.TextView merchantType
        , android.view.View topLine
        , android.widget.TextView distance
        , android.widget.TextView merchantName
        , android.widget.TextView telephone
    ) {
        // The local field count goes to ViewDataBinding unchanged, and MerchantItemBinding passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantAddress = merchantAddress;
        this.merchantType = merchantType;
        this.distance = distance;
        this.merchantName = merchantName;
        this.telephone = telephone;
    }
}
