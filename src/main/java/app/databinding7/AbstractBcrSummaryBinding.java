/*
 * Abstract base for the binding of a BCR summary card that has no bindable variable. It exposes
 * the title, doctor name, count and warn text views so callers can fill them directly. The
 * constructor passes the binding component, root and local field count to ViewDataBinding before
 * it stores the views.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBcrSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView bcrTitle;
    @NonNull
    public final TextView checkCount;
    @NonNull
    public final TextView doctorName;
    @NonNull
    public final TextView normalCount;
    @NonNull
    public final TextView warnNormal;

    /**
     * The argument order is fixed by BcrSummaryBinding, which passes the mapped views by position.
     * Reordering these parameters means changing that call in step.
     */
    public AbstractBcrSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView bcrTitle, TextView checkCount, TextView doctorName,
                                     LinearLayout lineOne, LinearLayout lineTwo,
                                     TextView normalCount, ImageView turnRightIcon, TextView warnNormal
                                     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bcrTitle = bcrTitle;
        this.checkCount = checkCount;
        this.doctorName = doctorName;
        this.normalCount = normalCount;
        this.warnNormal = warnNormal;
    }

}
