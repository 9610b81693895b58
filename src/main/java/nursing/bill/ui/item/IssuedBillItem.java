/*
 * Binds each issued PayBill to a bill_issued_item row. It shows the pay cycle, pay date, status
 * text and color, and the total, and hides the pay button for one state. It also wires the detail
 * and pay buttons to click handlers that carry the row position.
 */
package nursing.bill.ui.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrino.nursing.net.bean.PayBill;

import app.adapter.BaseListAdapter;
import app.text.UrlBuilder;
import app.util2.CommonUtils;
import nursing.bill.R;
import app.nursing.databinding.BillDetailLayoutBinding;

//已出账的item
public class IssuedBillItem extends BaseListAdapter {

    public interface ItemListener {
    }

    /**
     * Stays null unless set from outside; both click handlers do nothing while it is null.
     */
    public ItemListener listener;

    @Override
    public int getItemLayoutId() {
        return R.layout.bill_issued_item;
    }


    @Override
    public void bindItem(ViewDataBinding dataBinding, final int position, Object model) {
        BillDetailLayoutBinding dataBind = (BillDetailLayoutBinding) dataBinding;

        final PayBill payBill = (PayBill) model;
        dataBind.billTimeCycle.setText(UrlBuilder.joinToBuilder("").append(payBill.getPayCycle()).toString());
        dataBind.payTime.setText(UrlBuilder.joinToBuilder("").append(payBill.getPayDate()).toString());
        dataBind.billStatus.setText(CommonUtils.getPaymentStatusText(payBill.getState()));
        dataBind.billStatus.setTextColor(CommonUtils.getPayStatusColor(payBill.getState()));

        dataBind.total.setText(UrlBuilder.joinToBuilder("").append(payBill.getCost()).toString());


        // A state of 3 hides the pay button with GONE, so it takes no space; any other state shows
        // it.
        dataBind.payBill.setVisibility(payBill.getState() == 3 ? View.GONE : View.VISIBLE);
        dataBind.billDetail.setOnClickListener(new PayBillOpenClickListener(this, position));// 账单详情
        dataBind.payBill.setOnClickListener(new PayBillClickListener(this, position));//支付
    }

}
