/*
 * Holds the image and two text views of a list item, which the subclass DemandBinding looks up by
 * id and passes in. The abstract class only stores them after forwarding the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_train (thumbnail, name, time); no variables.
 */
public abstract class DemandBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView service;
    @NonNull
    public final TextView demand;

    public DemandBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView service
        , TextView demand
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.service = service;
        this.demand = demand;
    }
}
