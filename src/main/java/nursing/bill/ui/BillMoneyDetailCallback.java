/*
 * Named callback that takes a pay bill and fills the money-detail screen with its cycle, status
 * text and colour, animated cost, and the values of the adapter's key/value rows. The rows are
 * changed in place, and the adapter then redraws once.
 */
package nursing.bill.ui;

import com.welrino.nursing.net.bean.PayBill;
import com.welrino.nursing.ui.BillMoneyDetailActivity;

import app.adapter.BaseBindingAdapter;
import app.common.utils.function.ParamFunction;
import app.nursing.databinding.BillMoneyBaseBinding;
import app.common.pair.StringPair;
import app.util2.CommonUtils;

public class BillMoneyDetailCallback extends ParamFunction {

    public final BillMoneyDetailActivity activity;

    public BillMoneyDetailCallback(BillMoneyDetailActivity activity, String name) {
        super(name);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object param) {
        PayBill payBill = (PayBill) param;
        activity.binding.tvBillCycle.setText(payBill.getPayCycle());
        activity.binding.tvBillStatus.setText(CommonUtils.getPaymentStatusText(payBill.getState()));
        activity.binding.tvBillStatus.setTextColor(CommonUtils.getPayStatusColor(payBill.getState()));
        // Unlike the bill-detail header, this path parses the cost but does not round it before
        // the animation.
        activity.binding.billMoneyText.setNumberWithAnim(CommonUtils.parseFloatSafe(payBill.getCost()));
        // Rows in order: name, bed, phone, payment time
        BaseBindingAdapter adapter = activity.adapter;
        // Each row's position decides which bill field goes into its second value. Rows after
        // index 3 are left as they are, and if there are fewer than four rows the later fields are
        // simply not written.
        for (int i = 0; i < adapter.dataList.size(); i++) {
            StringPair stringPair = (StringPair) adapter.dataList.get(i);
            if (i == 0) {
                stringPair.second = payBill.getName();
            }
            if (i == 1) {
                stringPair.second = payBill.getBedInfo();
            }
            if (i == 2) {
                stringPair.second = payBill.getPhone();
            }
            if (i == 3) {
                // A null result time is turned into an empty string, so the fourth row shows blank
                // text instead of null.
                stringPair.second = payBill.getPayResultTime() == null ? "" : payBill.getPayResultTime();
            }
        }
        // The notify call comes after the loop, so the list redraws once with all four values set.
        activity.adapter.notifyDataSetChanged();
    }
}
