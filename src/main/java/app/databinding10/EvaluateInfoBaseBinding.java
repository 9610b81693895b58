/*
 * Abstract data-binding base exposing a BackTitleView title bar and an XListView list as public
 * final fields, both set once in the constructor after ViewDataBinding receives the component,
 * root and local field count.
 */
package app.databinding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class EvaluateInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final XListView evaluateList;

    public EvaluateInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, BackTitleView titleBar,
                                      XListView evaluateList) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.evaluateList = evaluateList;
    }
}
