/*
 * A named parameter callback that passes a chosen address to the server list fragment's view
 * model.
 */
package app.server.listener;

import app.address.presenter.ServiceListViewModel;
import com.welrino.server.ui.adapter.bean.Address;
import app.common.utils.function.ParamFunction;

public class ServerAddressSelectCallback extends ParamFunction {
    public final ServerListFragment fragment;

    public ServerAddressSelectCallback(ServerListFragment fragment, String name) {
        super(name);
        this.fragment = fragment;
    }

    @Override
    public void invokeFunction(Object value) {
        Address address = (Address) value;
        // The refreshing flag is set even when the view model is null. In that case the address is
        // simply not forwarded.
        fragment.refreshing = true;
        if (fragment.viewModel != null) {
            fragment.viewModel.selectAddress(address);
        }
    }
}
