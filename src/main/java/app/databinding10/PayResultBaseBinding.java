/*
 * Abstract base for a payment-result layout binding. Its constructor takes six child views but
 * forwards only the component, root and local field count to ViewDataBinding.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class PayResultBaseBinding extends ViewDataBinding {

    public PayResultBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView payResult, BackTitleView payResultBar, TextView payResultTips, ImageView payStatus, TextView readOrderDetail, TextView returnHome) {
        super(bindingComponent, root, localFieldCount);
    }
}
