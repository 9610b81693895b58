/*
 * Holds typed references to the service screen's back title bar, image and scroll view, set once
 * in the constructor from views a subclass locates; the constructor also takes a text view between
 * the image and the scroll view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class ServiceBaseBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView serviceBar;
    @NonNull
    public final ImageView serviceImage;
    @NonNull
    public final NestedScrollView serviceScroll;

    public ServiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView serviceBar, ImageView serviceImage, TextView serviceText
        , NestedScrollView serviceScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceBar = serviceBar;
        this.serviceImage = serviceImage;
        this.serviceScroll = serviceScroll;
    }
}
