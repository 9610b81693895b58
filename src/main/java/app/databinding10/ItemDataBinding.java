/*
 * Abstract binding that keeps a title TextView and a second view, and exposes an ItemData item as
 * a bindable property. The setItem setter is left for subclasses to implement.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.server.ui.widget.adapter.bean.ItemData;

public abstract class ItemDataBinding extends ViewDataBinding {
    @Bindable
    public ItemData mItem;
    @NonNull
    public final TextView selectItemTitle;
    @NonNull
    public final View selectView;


    public ItemDataBinding(Object bindingComponent,View root,int localFieldCount,@NonNull TextView selectItemTitle, @NonNull View selectView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectItemTitle = selectItemTitle;
        this.selectView = selectView;
    }
    public abstract void setItem(@Nullable ItemData itemData);
}
