/*
 * Abstract base binding for the smart device screen. It keeps the two RecyclerViews, the more
 * image and the title bar that a subclass constructor casts from its mapped views. It declares no
 * bound variables or rebind logic of its own; the subclass supplies the dirty-flag handling.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class SmartDeviceBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView functionList;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final MultiBackTitleView titleBar;
    @NonNull
    public final RecyclerView deviceList;

    public SmartDeviceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView functionList, ImageView moreImage, MultiBackTitleView titleBar, RecyclerView deviceList, LinearLayout titleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.functionList = functionList;
        this.moreImage = moreImage;
        this.titleBar = titleBar;
        this.deviceList = deviceList;
    }
}
