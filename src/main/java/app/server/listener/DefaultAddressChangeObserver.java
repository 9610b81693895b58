/*
 * Observer that, on each change it sees, calls the functions registered under
 * CHANGE_DEFAULT_ADDRESS_SERVER and then CHANGE_DEFAULT_ADDRESS_HOME; the activity passed to the
 * constructor is not stored.
 */
package app.server.listener;

import androidx.lifecycle.Observer;

import com.welrino.server.ui.ServerAddressActivity;

import app.common.utils.function.FunctionManager;

public class DefaultAddressChangeObserver implements Observer {
    public DefaultAddressChangeObserver(ServerAddressActivity serverAddressActivity) {
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        FunctionManager.getInstance().call("CHANGE_DEFAULT_ADDRESS_SERVER");
        FunctionManager.getInstance().call("CHANGE_DEFAULT_ADDRESS_HOME");
    }
}
