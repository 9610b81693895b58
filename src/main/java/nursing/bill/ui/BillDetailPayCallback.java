/*
 * Named callback that receives a pay bill and stores it on the bill-detail activity. It fills the
 * header views from that bill and then requests the bill's details from the view model. The bill
 * it stores is the one the pay click listener later dispatches.
 */
package nursing.bill.ui;

import com.welrino.nursing.net.bean.PayBill;
import com.welrino.nursing.ui.BillDetailActivity;

import app.common.utils.function.ParamFunction;
import app.nursing.databinding.BillDetailBaseBinding;
import app.util2.CommonUtils;

public class BillDetailPayCallback extends ParamFunction {

    public final BillDetailActivity activity;

    public BillDetailPayCallback(BillDetailActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object param) {
        // The parameter is cast without a check, so an argument that is not a PayBill throws here.
        activity.payBill = (PayBill) param;
        // The cost text is parsed with parseFloatSafe and rounded to two decimals, then animated
        // into the money view.
        activity.binding.billMoneyText.setNumberWithAnim(CommonUtils.roundToTwoDecimals(CommonUtils.parseFloatSafe(activity.payBill.getCost())));
        activity.binding.tvBillTimeCycle.setText(new StringBuilder("").append(activity.payBill.getPayDate()).toString());
        activity.binding.tvBillCount.setText(CommonUtils.getPaymentStatusText(activity.payBill.getState()));
        activity.binding.tvBillCount.setTextColor(CommonUtils.getPayStatusColor(activity.payBill.getState()));
        activity.binding.tvBillStatus.setText(activity.payBill.getPayCycle());
        // The numeric bill id becomes text by appending an empty string before the request is
        // made.
        activity.viewModel.requestBill(activity.payBill.getPayBillId() + "");
    }
}
