/*
 * Event callback registered under the given key. When invoked, it sets the order view model's
 * refresh state to true so that observers of that state react.
 */
package app.server.listener;

import app.address.presenter.OrderViewModel;

import app.common.utils.function.VoidFunction;

public class ServerTaskCallback extends VoidFunction {
    public final OrderListFragment fragment;

    @Override
    public void invoke() {
        ((OrderViewModel) OrderListFragment.getViewModel(fragment)).getRefreshState().setValue(Boolean.valueOf(true));
    }

    public ServerTaskCallback(OrderListFragment orderListFragment, String eventKey) {
        super( eventKey);
        this.fragment  = orderListFragment;
    }
}
