/*
 * Base binding for one invoice list row that exposes only the title text view, which
 * InvoiceTypeAdapter fills with each label.
 */
package invoice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractInvoiceTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * ivInvoiceTitle, topLine and tvInvoiceOperate are accepted, but only titleText is kept.
     */
    public AbstractInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivInvoiceTitle
        , View topLine
        , TextView tvInvoiceOperate
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
