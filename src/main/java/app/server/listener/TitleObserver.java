package app.server.listener;

import b.n.p;

public class TitleObserver implements p {

    public final OrderListFragment fragment;

    @Override
    public void a(Object o) { {
        // The received value is ignored, and every call shows the loading callback.
        OrderListFragment.showLoadingCallback(fragment);
    }}

    public TitleObserver(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
