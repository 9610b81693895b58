/*
 * Abstract data-binding base for a user row that keeps only the divider View and the title
 * TextView as non-null references, and declares no bindable variable.
 */
package app.personal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseUserItemBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleView;
    public BaseUserItemBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, ImageView imageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.titleView = titleView;
    }
}
