/*
 * Fixes the binding, holder and item types for the payment option list, creating plain
 * BindingViewHolder instances and inflating the recharge_way_item layout for each row.
 */
package d.f.t.j.payment;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.LayoutRes2;
import app.ui.databinding2.PayWayBinding;
import com.welrino.pay.ui.adapter.bean.RechargeWayData;

public class RechargeWayBaseAdapter extends BaseBindingAdapter<PayWayBinding, BindingViewHolder<PayWayBinding>, RechargeWayData> {

    @Override
    public BindingViewHolder<PayWayBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.recharge_way_item;
    }
}
