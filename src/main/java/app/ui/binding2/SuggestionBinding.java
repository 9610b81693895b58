/*
 * Declares the four views of this screen as final, non-null fields and assigns them once, after
 * the base ViewDataBinding has taken the binding component, root and field count.
 * SuggestionBindingImpl finds the views and calls this constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.welrino.base.widget.bar.BackTitleView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_suggestion (title bar, reason box with its count, submit button); no variables.
 */
public abstract class SuggestionBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView orderBar;
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final Button submitButton;

    /**
     * Callers must pass the views in this order; the subclass takes them from mapBindings slots 1
     * to 4.
     */
    public SuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView orderBar
        , EditText reasonEdit
        , TextView textCount
        , Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderBar = orderBar;
        this.reasonEdit = reasonEdit;
        this.textCount = textCount;
        this.submitButton = submitButton;
    }
}
