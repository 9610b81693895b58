/*
 * Abstract base for a detail list screen binding with no bindable variable. It exposes a count
 * text view, three column title views and a RecyclerView for the rows, and DetailListBinding
 * supplies them from its mapped array.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView countView;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    /**
     * The parameter order must match the positional call in DetailListBinding, where the
     * RecyclerView comes from index 6 of the bindings array and the count view from index 1.
     */
    public AbstractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView countView, RecyclerView detailList, LinearLayout detailTitle,
                                 TextView title1, TextView title2, TextView title3

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.detailList = detailList;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

}
