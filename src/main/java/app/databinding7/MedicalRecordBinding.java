/*
 * Abstract binding base that holds an XListView, a back-title bar and a divider view. A subclass
 * locates these views in its inflated layout and passes them in, and the constructor stores each
 * one in a final field.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class MedicalRecordBinding extends ViewDataBinding {
    @NonNull
    public final XListView listView;
    @NonNull
    public final BackTitleView backTitleBar;
    @NonNull
    public final View dividerLine;

    public MedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XListView listView
        , BackTitleView backTitleBar
        , View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.backTitleBar = backTitleBar;
        this.dividerLine = dividerLine;
    }

}
