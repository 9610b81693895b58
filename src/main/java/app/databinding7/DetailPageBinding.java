/*
 * Abstract binding base that holds a DetailPageView, a back-title bar and a divider view. A
 * subclass finds these views in its inflated layout and passes them in, and the constructor keeps
 * each one in a final field.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.doctor.ui.widget.DetailPageView;

public abstract class DetailPageBinding extends ViewDataBinding {
    @NonNull
    public final DetailPageView detailPageView;
    @NonNull
    public final BackTitleView backTitleBar;
    @NonNull
    public final View dividerLine;

    public DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailPageView detailPageView
        , BackTitleView backTitleBar
        , View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailPageView = detailPageView;
        this.backTitleBar = backTitleBar;
        this.dividerLine = dividerLine;
    }

}
