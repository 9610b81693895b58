/*
 * Shows the fragment's loading state on every change of the observed value and ignores the value
 * itself.
 */
package app.server.listener;

import androidx.lifecycle.Observer;

public class TitleObserver implements Observer {

    public final OrderListFragment fragment;

    @Override
    public void onChanged(Object o) { {
        OrderListFragment.showLoading(fragment);
    }}

    public TitleObserver(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
