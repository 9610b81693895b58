/*
 * Wraps a home refresh as a named FunctionManager function, so calling that name reloads the home
 * view model's data.
 */
package app.home.ui;

import app.common.utils.function.VoidFunction;

public class RefreshAddressTask extends VoidFunction {

    public final HomeFragment fragment;

    public RefreshAddressTask(HomeFragment fragment, String functionName) {
        super(functionName);
        this.fragment = fragment;
    }

    @Override
    public void invoke() {
        fragment.refreshContent(fragment);
    }

}
