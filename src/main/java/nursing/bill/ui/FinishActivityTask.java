/*
 * Named task that closes the given PayBillActivity when invoked; the name passed in is handed on
 * to VoidFunction.
 */
package nursing.bill.ui;

import app.common.utils.function.VoidFunction;
import com.welrino.nursing.ui.PayBillActivity;

public class FinishActivityTask extends VoidFunction {
    public final PayBillActivity activity;

    public FinishActivityTask(PayBillActivity activity, String func) {
        super(func);
        this.activity = activity;
    }

    @Override
    public void invoke() {
        activity.finish();
    }
}
