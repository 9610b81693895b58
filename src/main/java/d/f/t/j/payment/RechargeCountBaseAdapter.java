/*
 * Fixes the binding, holder and item types for the recharge amount list, using a plain
 * BindingViewHolder and the recharge_count_item layout. The subclass supplies the data and the
 * per-item binding.
 */
package d.f.t.j.payment;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.LayoutRes2;
import app.ui.databinding2.RechargeInputBinding;
import com.welrino.pay.ui.adapter.bean.RechargeCountData;

public class RechargeCountBaseAdapter extends BaseBindingAdapter<RechargeInputBinding, BindingViewHolder<RechargeInputBinding>, RechargeCountData> {

    @Override
    public BindingViewHolder<RechargeInputBinding> initViewHolder(View view) {
        return new BindingViewHolder<RechargeInputBinding>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.recharge_count_item;
    }
}
