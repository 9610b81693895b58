/*
 * Abstract data-binding base for the health warning screen: a subclass finds the BackTitleView
 * title bar and the RecyclerView of warnings and passes both to the constructor, which keeps them
 * as final fields.
 */
package app.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class HealthWarnBaseBinding extends ViewDataBinding {

    @NonNull
    public final BackTitleView backTitleView;

    @NonNull
    public final RecyclerView warnList;

    public HealthWarnBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             BackTitleView backTitleView, RecyclerView warnList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitleView = backTitleView;
        this.warnList = warnList;
    }
}
