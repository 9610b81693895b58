/*
 * Named task that reloads NursingBillActivity's bills and then asks FunctionManager to run
 * whatever is registered as REFRESH_WALLET.
 */
package nursing.bill.ui;

import app.common.utils.function.FunctionManager;
import app.common.utils.function.VoidFunction;
import com.welrino.nursing.ui.NursingBillActivity;

//刷新账单列表，并通知刷新钱包
public class RefreshWalletTask extends VoidFunction {
    public final NursingBillActivity activity;

    /**
     * func is the name passed on to VoidFunction.
     */
    public RefreshWalletTask(NursingBillActivity activity, String func) {
        super(func);
        this.activity = activity;
    }

    @Override
    public void invoke() {
        NursingBillActivity.reloadBills(activity);
        FunctionManager.getInstance().call("REFRESH_WALLET");
    }
}
