/*
 * Abstract binding base that keeps a back-title bar and a divider view from an inflated layout. A
 * subclass finds both views and passes them to the constructor, which stores them in final fields.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class BackTitleBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView backTitleBar;
    @NonNull
    public final View dividerLine;

    /**
     * The FrameLayout argument is accepted but not stored in any field.
     */
    public BackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout0
        , BackTitleView backTitleBar
        , View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTitleBar = backTitleBar;
        this.dividerLine = dividerLine;
    }

}
