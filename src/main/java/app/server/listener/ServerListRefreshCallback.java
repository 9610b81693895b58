/*
 * A named no-argument callback that resets the server list fragment's services through its view
 * model.
 */
package app.server.listener;

import app.address.presenter.ServiceListViewModel;
import app.common.utils.function.VoidFunction;

public class ServerListRefreshCallback extends VoidFunction {
    public final ServerListFragment fragment;

    public ServerListRefreshCallback(ServerListFragment fragment, String name) {
        super(name);
        this.fragment = fragment;
    }

    @Override
    public void invoke() {
        // The refreshing flag is cleared even when the view model is null. In that case no reset
        // happens.
        fragment.refreshing = false;
        if (fragment.viewModel != null) {
            fragment.viewModel.resetServices();
        }
    }
}
