/*
 * Base binding for a layout with a BackTitleView title bar and a plain View for the empty content,
 * both held as final fields set in the constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final View emptyView;

    public AbstractEmptyBinding(Object bindingComponent, View root, int localFieldCount, BackTitleView titleBar, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.emptyView = emptyView;
    }
}
