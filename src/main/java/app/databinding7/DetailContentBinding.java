/*
 * Abstract binding base that holds one DetailContentView. A subclass finds that view in its
 * inflated layout and passes it to the constructor, which keeps it in a final field.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.doctor.ui.widget.DetailContentView;

public abstract class DetailContentBinding extends ViewDataBinding {
    @NonNull
    public final DetailContentView detailContentView;

    public DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailContentView detailContentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailContentView = detailContentView;
    }

}
