/*
 * Declares the three views of this screen as final, non-null fields, set once after the base
 * ViewDataBinding takes the root and field count. TrainBindingImpl supplies them from the mapped
 * view tree.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.welrino.base.widget.bar.BackTitleView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_train (title bar, progress bar, video list); no variables.
 */
public abstract class TrainBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView trainBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order is fixed by TrainBindingImpl's call, which passes slots 1 to 3.
     */
    public TrainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView trainBar
        , ProgressBar progressBar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trainBar = trainBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
