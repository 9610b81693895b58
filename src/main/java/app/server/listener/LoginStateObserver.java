/*
 * Reacts to login changes. On true it refreshes the current view model and reloads the order list
 * and counts; false is ignored.
 */
package app.server.listener;

import app.address.presenter.OrderViewModel;

import androidx.lifecycle.Observer;

public class LoginStateObserver implements Observer {
    public final OrderListFragment fragment;

    @Override
    public void onChanged(Object o) { {
        // The cast and unboxing expect a non-null Boolean.
        boolean isLogin = (Boolean) o;
        if(isLogin){
            ((OrderViewModel) OrderListFragment.getCurrentViewModel(fragment)).refresh();
            fragment.viewModel.reloadOrders();
            fragment.viewModel.reloadCount();
        }
    }}

    public LoginStateObserver(OrderListFragment orderListFragment) {
        this.fragment  = orderListFragment;
    }
}
