/*
 * Holds fixed references to the views of the integral layout: an empty-state image, a title bar, a
 * RaiseNumberAnimTextView count, a bottom view and a record list. A subclass supplies them once
 * after finding them, so callers read the fields instead of searching the tree.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class IntegralBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final BackTitleView integralBar;
    @NonNull
    public final RaiseNumberAnimTextView integralCount;
    @NonNull
    public final View integralBottomView;
    @NonNull
    public final XListView integralRecordList;


    /**
     * The first three arguments pass straight to the library base class, and the view arguments
     * are assigned to final fields that never change afterwards.
     */
    public IntegralBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyView
        , BackTitleView integralBar
        , View integralBottomView
        , RaiseNumberAnimTextView integralCount
        , View integralCountView
        , XListView integralRecordList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.integralBar = integralBar;
        this.integralBottomView = integralBottomView;
        this.integralCount = integralCount;
        this.integralRecordList = integralRecordList;
    }
}
