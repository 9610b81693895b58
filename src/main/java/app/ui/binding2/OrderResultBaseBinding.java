/*
 * Holds the views of the order pay-result page: a BackTitleView and four TextViews named for
 * result, tips, order detail and return home. OrderResultBinding finds them by id and passes them
 * in. No variables are declared, so the constructor only stores the views after forwarding the
 * component, root and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import com.welrino.base.widget.bar.BackTitleView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_order_pay (the service order pay result); no variables.
 */
public abstract class OrderResultBaseBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final TextView payResult;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView readOrderDetail;
    @NonNull
    public final TextView returnHome;

    public OrderResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView titleBar
        , TextView payResult
        , TextView tips
        , TextView readOrderDetail
        , TextView returnHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.payResult = payResult;
        this.tips = tips;
        this.readOrderDetail = readOrderDetail;
        this.returnHome = returnHome;
    }
}
