package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.BillDetailActivity;

import app.nursing.databinding.BillDetailBaseBinding;

public class BillDetailTextObserver implements Observer<String> {

    public final BillDetailActivity activity;

    public BillDetailTextObserver(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String s) {
        ((BillDetailBaseBinding) activity.binding).tvBillCycle.setText("");
        ((BillDetailBaseBinding) activity.binding).tvBillCycle.append(s);
        ((BillDetailBaseBinding) activity.binding).tvBillCycle.append("");
    }
}
