/*
 * Abstract binding base that holds a back-title bar, a RecyclerView and a divider view. A subclass
 * locates these views in its inflated layout and passes them to the constructor, which stores each
 * one in a final field.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class BackTitleListBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView backTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View dividerLine;

    public BackTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView backTitleBar
        , RecyclerView recyclerView
        , View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitleBar = backTitleBar;
        this.recyclerView = recyclerView;
        this.dividerLine = dividerLine;
    }

}
