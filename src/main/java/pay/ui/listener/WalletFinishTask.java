/*
 * Named function that finishes the wallet activity it was built with whenever invoke is called.
 */
package pay.ui.listener;

import app.common.utils.function.VoidFunction;
import com.welrino.pay.ui.WalletActivity;

public class WalletFinishTask extends VoidFunction {
    public final WalletActivity activity;

    public WalletFinishTask(WalletActivity activity, String functionName) {
        super(functionName);
        this.activity = activity;
    }

    @Override
    public void invoke() {
        activity.finish();
    }
}
