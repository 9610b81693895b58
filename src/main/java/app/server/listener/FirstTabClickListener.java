/*
 * Selects tab 1 on the order list. The tab number is stored first because loadByTab is then called
 * with the stored value, after the presenter is released.
 */
package app.server.listener;

import android.view.View;

public class FirstTabClickListener implements View.OnClickListener {

  public final OrderListFragment owner;

  public FirstTabClickListener(OrderListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.selectedTab = 1;
    owner.releasePresenter();
    owner.viewModel.loadByTab(owner.selectedTab);
  }
}
