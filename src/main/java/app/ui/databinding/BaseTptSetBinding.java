/*
 * Declares the binding type for the TptSet layout, keeping a nested TptTimeBaseBinding item, a
 * LinearLayout as tptContent and a TextView as tptText.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTptSetBinding extends ViewDataBinding {
    @NonNull
    public final TptTimeBaseBinding tptSetItem;

    @NonNull
    public final LinearLayout tptContent;

    @NonNull
    public final TextView tptText;

    public BaseTptSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TptTimeBaseBinding tptSetItem
        , LinearLayout tptLayout
        , LinearLayout tptContent
        , TextView tptText
        , TextView tptTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tptSetItem = tptSetItem;
        // Making this binding the item's container means a rebind requested by tptSetItem is
        // forwarded here, which keeps the nested item on the same binding pass as its parent.
        setContainedBinding(this.tptSetItem);
        this.tptContent = tptContent;
        this.tptText = tptText;
    }
}
