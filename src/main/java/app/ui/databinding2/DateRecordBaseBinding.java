/*
 * Holds fixed references to the views of a date record layout: a title bar, a selected-date label
 * with its own tap area, a total text, a record list and a bottom line. A subclass finds the views
 * once and passes them in, so callers read these fields instead of searching the view tree.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class DateRecordBaseBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView dateSelected;
    @NonNull
    public final View dateSelectedClick;
    @NonNull
    public final BackTitleView payRecordBar;
    @NonNull
    public final TextView payTotal;
    @NonNull
    public final XListView recordList;


    /**
     * The first three arguments go unchanged to the library base class, and the view arguments
     * after them are assigned to the matching final fields.
     */
    public DateRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLine
        , TextView dateSelected
        , View dateSelectedClick
        , ImageView dateSelectedImage
        , BackTitleView payRecordBar
        , TextView payTotal
        , XListView recordList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.dateSelected = dateSelected;
        this.dateSelectedClick = dateSelectedClick;
        this.payRecordBar = payRecordBar;
        this.payTotal = payTotal;
        this.recordList = recordList;
    }
}
