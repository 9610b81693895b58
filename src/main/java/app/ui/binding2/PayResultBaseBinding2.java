/*
 * Stores the three views of the recharge-result page, a BackTitleView and two TextViews, which
 * PayResultBinding2 looks up by id. With no variables, the constructor only forwards the
 * component, root and field count to ViewDataBinding and keeps the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import com.welrino.base.widget.bar.BackTitleView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_integral_recharge (the points recharge result); no variables.
 */
public abstract class PayResultBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final TextView payResult;
    @NonNull
    public final TextView tips;

    public PayResultBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView titleBar
        , TextView payResult
        , TextView tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.payResult = payResult;
        this.tips = tips;
    }
}
