/*
 * Fills PayBillActivity with a fetched bill. It keeps the PayBill on the activity and copies its
 * name, bed and phone into rows 1 to 3 of the detail list. It then shows the cost and recomputes
 * the amount to pay from the integral switch's current state.
 */
package nursing.bill.ui;

import app.common.utils.function.ParamFunction;
import com.welrino.nursing.net.bean.PayBill;
import com.welrino.nursing.ui.PayBillActivity;

import java.util.List;

import app.common.pair.StringPair;

//获取账单详情 回调
public class PayBillDetailCallback extends ParamFunction {
    public final PayBillActivity activity;

    public PayBillDetailCallback(PayBillActivity activity, String func) {
        super(func);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object data) {
        activity.payBill = (PayBill) data;

        List<StringPair> pairList = activity.adapter.dataList;
        PayBill bill = activity.payBill;
        // Starting at 1 leaves row 0 for the house name set by HouseNameObserver; rows past 3 stay
        // as they are, and a shorter list just fills fewer rows.
        for (int i = 1; i < pairList.size(); i++) {
            StringPair stringPair = pairList.get(i);
            if (i == 1) {
                stringPair.second = bill.getName();
            }
            if (i == 2) {
                stringPair.second = bill.getBedInfo();
            }
            if (i == 3) {
                stringPair.second = bill.getPhone();
            }
        }

        activity.adapter.notifyDataSetChanged();

        activity.binding.totalMoney.setText("");
        activity.binding.totalMoney.append(activity.payBill.getCost());
        activity.binding.totalMoney.append("");

        // Runs last, so it sees the bill just stored in activity.payBill.
        PayBillActivity.updatePayAmount(activity, activity.binding.integralSwitch.isChecked());
    }
}
