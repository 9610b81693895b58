/*
 * Abstract data-binding holder for the shop info screen that keeps direct references to its title
 * bar and shop list views. A subclass finds those views and passes them up through the
 * constructor.
 */
package app.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class ShopInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final MultiBackTitleView titleBar;
    @NonNull
    public final XListView shopList;
    /**
     * The local field count goes straight to ViewDataBinding, and the two views are stored once
     * and never reassigned.
     */
    public ShopInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MultiBackTitleView titleBar, XListView shopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.shopList = shopList;
  }
}
