/*
 * Named function that, when invoked through the shared function map, asks the pay fragment to
 * refresh its wallet data.
 */
package pay.ui.listener;

import app.common.utils.function.VoidFunction;

public class RefreshWalletTask extends VoidFunction {
    public final PayFragment fragment;

    public RefreshWalletTask(PayFragment fragment, String functionName) {
        super(functionName);
        this.fragment = fragment;
    }

    @Override
    public void invoke() {
        PayFragment.refreshViewModel(fragment);
    }
}
