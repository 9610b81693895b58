/*
 * Base binding for the invoice main screen that exposes the title bar and the list as fields for
 * the code that uses the binding.
 */
package invoice.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class AbstractInvoiceMainBinding extends ViewDataBinding {

    @NonNull
    public final BackTitleView backTitle;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Of the five views passed in, only backTitle and recyclerView are stored. The two card views
     * and the linear layout are taken in argument order and not kept.
     */
    public AbstractInvoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView backTitle
        , CardView cvInvoice
        , CardView cvInvoiceOperate
        , LinearLayout llInvoice
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitle = backTitle;
        this.recyclerView = recyclerView;
    }

}
