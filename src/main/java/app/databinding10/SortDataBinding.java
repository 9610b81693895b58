/*
 * Abstract binding that keeps a title TextView and exposes a SortData value as a bindable
 * property. Implementing setSort to assign it is left to subclasses.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.server.ui.widget.adapter.bean.SortData;

public abstract class SortDataBinding extends ViewDataBinding {
    @Bindable
    public SortData mSort;
    @NonNull
    public final TextView title;


    public SortDataBinding(Object bindingComponent,View root,int localFieldCount,@NonNull TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
    public abstract void setSort(@Nullable SortData sortData);
}
