/*
 * Copies the text typed into the custom recharge amount field into the last item of the adapter's
 * list. Blank input is stored as "0".
 */
package d.f.t.j.payment;

import android.text.Editable;
import android.text.TextWatcher;

import com.welrino.pay.ui.adapter.bean.RechargeCountData;

import app.util2.CommonUtils;

import java.util.List;

public class RechargeAmountWatcher implements TextWatcher {

    public final RechargeCountAdapter adapter;

    public RechargeAmountWatcher(RechargeCountAdapter rechargeCountAdapter) {
        adapter = rechargeCountAdapter;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String value = editable.toString();
        List<RechargeCountData> dataList = adapter.dataList;
        // The custom entry is taken to be the list's last element. An empty list makes this index
        // -1, and get throws.
        RechargeCountData input = dataList.get(dataList.size() - 1);

        if (CommonUtils.isBlankString(value)) {
            value = "0";
        }
        input.setMoney(value);
    }
}
