/*
 * Selects tab 3 on the order list. The tab number is stored first because loadByTab is then called
 * with the stored value, after the presenter is released.
 */
package app.server.listener;

import android.view.View;

public class ThirdTabClickListener implements View.OnClickListener {

  public final OrderListFragment owner;

  public ThirdTabClickListener(OrderListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.selectedTab = 3;
    owner.releasePresenter();
    owner.viewModel.loadByTab(owner.selectedTab);
  }
}
