/*
 * Abstract binding that keeps one TextView from its layout and forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchHistoryBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView serverSearchHistory;


    public SearchHistoryBinding2(Object bindingComponent, View root, int localFieldCount, @NonNull TextView serverSearchHistory

    ) {
        super(bindingComponent, root, localFieldCount);
        this.serverSearchHistory = serverSearchHistory;
    }
}
