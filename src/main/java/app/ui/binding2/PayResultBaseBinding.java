/*
 * Holds typed references to the payment result screen's title bar, result text and tips text, set
 * once from views a subclass locates; the constructor also takes a container and a status image at
 * fixed positions.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class PayResultBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView payResult;
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final TextView resultTips;

    public PayResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView payResult, BackTitleView titleBar, LinearLayout view, TextView resultTips
        , ImageView payStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payResult = payResult;
        this.titleBar = titleBar;
        this.resultTips = resultTips;
    }
}
