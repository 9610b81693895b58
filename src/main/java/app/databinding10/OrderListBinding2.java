/*
 * Base binding for an order list screen, exposing a title bar, an order condition view and an
 * XListView. The constructor also receives the list's container layout from the subclass, and the
 * three stored views stay fixed for the binding's life.
 */
package app.databinding10;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiTitleView;
import com.welrino.base.widget.listview.XListView;
import com.welrino.server.ui.widget.OrderConditionView;

public abstract class OrderListBinding2 extends ViewDataBinding {
  @NonNull
  public final OrderConditionView orderConditionView;

  @NonNull
  public final XListView listView;

  @NonNull
  public final MultiTitleView titleBar;

  public OrderListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContentView, OrderConditionView orderConditionView, XListView listView,
      MultiTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderConditionView = orderConditionView;
    this.listView = listView;
    this.titleBar = titleBar;
  }
}
