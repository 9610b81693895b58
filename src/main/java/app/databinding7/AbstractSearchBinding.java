/*
 * Abstract base for a search bar binding with no bindable variable. It exposes the search input
 * field and its icon, so callers read and write the EditText directly.
 */
package app.databinding7;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText reportSearch;
    @NonNull
    public final ImageView searchImage;

    /**
     * SearchBarBinding passes the EditText first and the ImageView second, which matches this
     * order.
     */
    public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText reportSearch, ImageView searchImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportSearch = reportSearch;
        this.searchImage = searchImage;
    }

}
