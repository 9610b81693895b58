/*
 * Routes a tap on a pay item to a screen chosen by the item's position in the list, either through
 * the fragment's open helpers or directly through ARouter.
 */
package pay.ui.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.pay.ui.adapter.bean.PayItemData;

public class PayItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final PayFragment fragment;

    public PayItemClickListener(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int i, Object o) {
        PayItemData item = (PayItemData) o;
        if (i == 1) {
            PayFragment.openPayQrCode(fragment, "/pay/ui/PayQrCodeActivity");
        } else if (i == 4) {
            // Positions 4 and 3 open the same record screen; they are told apart by the type
            // extra, 0 or 1.
            ARouter.getInstance().build("/pay/ui/PayRecordActivity").withInt("type", 0).navigation();
        } else if (i == 3) {
            ARouter.getInstance().build("/pay/ui/PayRecordActivity").withInt("type", 1).navigation();
        } else if (i == 2) {
            PayFragment.openNursingBill(fragment, "/nursing/ui/NursingBillActivity");
        } else if (i == 5) {
            // Any other position, including 0, does nothing.
            PayFragment.openPayPassword(fragment, "/pay/ui/PayPasswordActivity");
        }
    }
}
