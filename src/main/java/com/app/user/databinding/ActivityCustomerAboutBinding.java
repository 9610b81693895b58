package com.app.user.databinding;

import android.view.View;
import android.widget.TextView;
import com.welrino.base.widget.bar.BackTitleView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_customer_about (version, update check, copyright); no variables.
 */
public abstract class ActivityCustomerAboutBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView bar;
    @NonNull
    public final TextView version;
    @NonNull
    public final TextView versionTips;
    @NonNull
    public final TextView copyRight;

    public ActivityCustomerAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackTitleView bar
        , TextView version
        , TextView versionTips
        , TextView copyRight
    ) {
        // The base class is set up first; each view is then stored once and never reassigned, so
        // the fields stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.version = version;
        this.versionTips = versionTips;
        this.copyRight = copyRight;
    }
}
