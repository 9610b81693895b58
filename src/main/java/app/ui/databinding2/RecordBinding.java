/*
 * Abstract binding base for a record row. It holds four text views and a @Bindable BaseRecord
 * field and leaves setRecord to a subclass; RecordItemBinding2 stores the record there and
 * schedules a rebind.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.pay.net.bean.BaseRecord;

public abstract class RecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView tradeTypeView;

    @Bindable
    public BaseRecord record;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView costView;

    public RecordBinding(
            Object bindingComponent,
            View root,
            int localFieldCount
            ,
            TextView createTimeView
            ,
            TextView descriptionView
            ,
            TextView costView
            ,
            TextView tradeTypeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.createTimeView = createTimeView;
        this.descriptionView = descriptionView;
        this.costView = costView;
        this.tradeTypeView = tradeTypeView;
    }

    public abstract void setRecord(@Nullable BaseRecord record);
}
