/*
 * Declares the binding type for the cloud phone layout. It exposes a BackTitleView as titleBar, a
 * LinearLayout as tabLayout and a RecyclerView as contentList, all as public final fields. A
 * subclass resolves these views and supplies them, and the root and local field count are
 * forwarded to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCloudPhoneBinding extends ViewDataBinding {
    @NonNull
    public final com.welrino.base.widget.bar.BackTitleView titleBar;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RecyclerView contentList;

    public BaseCloudPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welrino.base.widget.bar.BackTitleView titleBar
        , LinearLayout tabLayout
        , FrameLayout contentLayout
        , RecyclerView contentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.contentList = contentList;
    }
}
