/*
 * Row click handler for the order list that dispatches the clicked order under "SELECT_ORDER" and
 * then opens the order detail page.
 */
package app.server.listener;

import android.view.View;
import android.widget.AdapterView;

import app.util.CallbackRegistry;
import app.ui.list.ItemClickListenerBase;

public class OrderItemClickListener extends ItemClickListenerBase {

  public final OrderListFragment owner;

  public OrderItemClickListener(OrderListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(
      AdapterView<?> parent, View view, int position, long id) {
    // The adapter index is position minus one, so list row 1 maps to item 0. Dispatching before
    // navigation makes the order available when the detail page registers.
    CallbackRegistry.getInstance().dispatch("SELECT_ORDER", owner.adapter.items.get(position - 1));
    owner.turnIn("/server/ui/OrderDetailActivity");
  }
}
