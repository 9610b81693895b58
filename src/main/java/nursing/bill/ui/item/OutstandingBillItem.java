/*
 * Binds each CostBill that is not yet issued to a bill_outstanding_item row, showing its charge
 * time, title, count, unit price with its unit, and total cost.
 */
package nursing.bill.ui.item;

import androidx.databinding.ViewDataBinding;

import com.welrino.nursing.net.bean.CostBill;

import app.adapter.BaseListAdapter;
import app.text.UrlBuilder;
import nursing.bill.R;
import app.nursing.databinding.BillItemLayoutBinding;

//未出账的item
public class OutstandingBillItem extends BaseListAdapter {
    @Override
    public int getItemLayoutId() {
        return R.layout.bill_outstanding_item;
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, int position, Object model) {
        BillItemLayoutBinding dataBind = (BillItemLayoutBinding) dataBinding;

        CostBill billPay = (CostBill) model;
        dataBind.billTimeCycle.setText(billPay.getChargeTime());
        dataBind.billTitle.setText(billPay.getName());
        dataBind.billCount.setText(UrlBuilder.joinToBuilder("").append(billPay.getNumber()).toString());
        // The unit price and the unit are joined into a single string in one view.
        dataBind.perPrice.setText(billPay.getCost() + "" + billPay.getUnit());
        // Concatenation converts the total cost to text, whatever its type.
        dataBind.totalCost.setText(billPay.getTotalCost() + "");
        dataBind.billTitle.setText(billPay.getServiceName());
    }
}
