/*
 * Holds typed references to the nine child views of one layout: three image views, two linear
 * layouts, three SelectTextView widgets and one text view. A concrete binding maps the inflated
 * layout, casts each view and passes it into the constructor. The constructor stores each one in a
 * public final field, so callers reach the views without findViewById.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.SelectTextView;

public abstract class ClassSelectBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView classSpinner;

    @NonNull
    public final ImageView nearSpinner;

    @NonNull
    public final ImageView selectSpinner;

    @NonNull
    public final LinearLayout selectLayout;

    @NonNull
    public final LinearLayout nearClick;

    @NonNull
    public final SelectTextView nearText;

    @NonNull
    public final TextView saleCount;

    @NonNull
    public final SelectTextView selectText;

    @NonNull
    public final SelectTextView selectClassText;

    public ClassSelectBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView classSpinner, ImageView nearSpinner, ImageView selectSpinner, LinearLayout selectLayout, LinearLayout nearClick, SelectTextView nearText, TextView saleCount, SelectTextView selectText, SelectTextView selectClassText) {
        super(bindingComponent, root, localFieldCount);
        this.classSpinner = classSpinner;
        this.nearSpinner = nearSpinner;
        this.selectSpinner = selectSpinner;
        this.selectLayout = selectLayout;
        this.nearClick = nearClick;
        this.nearText = nearText;
        this.saleCount = saleCount;
        this.selectText = selectText;
        this.selectClassText = selectClassText;
    }
}
