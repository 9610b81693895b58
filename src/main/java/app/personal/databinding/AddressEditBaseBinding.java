/*
 * Holds typed references to the address edit screen's views. These are the region and street
 * texts, the detail address input with its character counter, a divider line, a container layout
 * and a multi-action title bar. A subclass finds the views in the inflated layout and the
 * constructor stores them in final fields, so callers reach each view without a lookup by id.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class AddressEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressContent;
    @NonNull
    public final LinearLayout addressContentIn;
    @NonNull
    public final View addressEditBottomLine;
    @NonNull
    public final TextView addressTextCount;
    @NonNull
    public final EditText detailAddressInput;
    @NonNull
    public final TextView streetContent;
    @NonNull
    public final MultiBackTitleView titleBar;

    /**
     * Each field takes the argument in its position: textView becomes addressContent and textView4
     * becomes streetContent. Swapping two views of the same type would bind them to the wrong
     * fields with no error.
     */
    public AddressEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                                  TextView textView, LinearLayout linearLayout, View view,
                                  TextView textView2, TextView textView3, EditText editText,
                                  TextView textView4, MultiBackTitleView multiBackTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressContent = textView;
        this.addressContentIn = linearLayout;
        this.addressEditBottomLine = view;
        this.addressTextCount = textView2;
        this.detailAddressInput = editText;
        this.streetContent = textView4;
        this.titleBar = multiBackTitleView;
    }

}
