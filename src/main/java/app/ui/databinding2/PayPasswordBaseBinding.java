/*
 * Holds fixed references to the views of a payment password layout: a content container, a
 * PwdEditText input, a title bar and a title text. The subclass finds the views once and passes
 * them to the constructor.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.PwdEditText;
import com.welrino.base.widget.bar.BackTitleView;

public abstract class PayPasswordBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout payContentView;
    @NonNull
    public final PwdEditText payEditText;
    @NonNull
    public final BackTitleView payPasswordBar;
    @NonNull
    public final TextView payPasswordTitle;


    /**
     * The first three arguments pass straight to the library base class, and the view arguments
     * are assigned to their final fields.
     */
    public PayPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout payContentView
        , PwdEditText payEditText
        , BackTitleView payPasswordBar
        , TextView payPasswordTips
        , TextView payPasswordTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payContentView = payContentView;
        this.payEditText = payEditText;
        this.payPasswordBar = payPasswordBar;
        this.payPasswordTitle = payPasswordTitle;
    }
}
