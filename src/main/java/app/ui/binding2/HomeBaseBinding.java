/*
 * Holds typed references to the home screen's views: a banner, a title bar, a refresh layout, a
 * scroll view, four lists and the text views for more news and more services. A subclass locates
 * the views and passes all fourteen to the constructor, and the fields are final and set once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.base.widget.bar.NormalTitleView;
import com.welrino.common.ui.widget.banner.LsBanner;

public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final LsBanner banner;
    @NonNull
    public final TextView moreNews;
    @NonNull
    public final RecyclerView newsList;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final RecyclerView osList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView moreServices;
    @NonNull
    public final NormalTitleView titleBar;

    /**
     * Parameter order differs from field order, so a subclass must pass each view in the position
     * where its type and name appear here.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LsBanner banner, TextView healthTips, NormalTitleView titleBar, TextView hotServer
        , TextView moreNews, RecyclerView newsList, TextView newsTitle
        , RecyclerView orderList, TextView orgTitle, RecyclerView osList
        , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, NestedScrollView
        scrollView, TextView moreServices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.moreNews = moreNews;
        this.newsList = newsList;
        this.orderList = orderList;
        this.osList = osList;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.moreServices = moreServices;
        this.titleBar = titleBar;
    }
}
