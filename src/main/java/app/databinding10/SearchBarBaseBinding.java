/*
 * Abstract base that keeps a search EditText and an ImageView in public final fields. Subclasses
 * pass them in after mapping their layout, and the constructor forwards the remaining arguments to
 * ViewDataBinding.
 */
package app.databinding10;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText merchantSearch;

    @NonNull
    public final ImageView searchImage;

    /**
     * The edit text must come before the image view; the parameter types are the only check on
     * that order.
     */
    public SearchBarBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.merchantSearch = editText;
        this.searchImage = imageView;
    }
}
