/*
 * Abstract binding that keeps a title TextView and a second view. The constructor passes the
 * binding component, root and field count to ViewDataBinding and stores the two views.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView selectItemTitle;
    @NonNull
    public final View selectView;



    public SelectItemBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView selectItemTitle, @NonNull View selectView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectItemTitle = selectItemTitle;
        this.selectView = selectView;
    }
}
