package com.app.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import com.welrino.base.widget.bar.BackTitleView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_company (scrolling page under a title bar); no variables.
 */
public abstract class ActivityCompanyBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView serviceBar;
    @NonNull
    public final ScrollView serviceScroll;
    @NonNull
    public final ImageView serviceImage;

    public ActivityCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView serviceBar
        , ScrollView serviceScroll
        , ImageView serviceImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceBar = serviceBar;
        this.serviceScroll = serviceScroll;
        this.serviceImage = serviceImage;
    }
}
