/*
 * A fixed list of four payment methods shown as rows. initDataList builds the items with label,
 * icon, checked flag and type, and onBindViewHolder fills each row's text, icon and selection mark
 * from its item.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.common.ui.adapter.bean.PayWayItem;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.DrawableIds2;
import app.databinding4.LayoutRes2;
import app.databinding5.AbstractPayBinding;
import app.pay.Drawables;

/**
 * 支付方式列表：钱包、现金、微信、支付宝（类型1到4），选中项显示选中图标
 */
public class PayWayAdapter extends BaseBindingAdapter<AbstractPayBinding, BindingViewHolder<AbstractPayBinding>, PayWayItem> {

    @Override
    public List<PayWayItem> initDataList() {
        List<PayWayItem> list = new ArrayList<>(4);
        // The wallet starts checked and the others unchecked, so at first one row shows the
        // selected icon.
        list.add(new PayWayItem("钱包支付", DrawableIds2.ls_jkez_integral_way, true, 1));
        list.add(new PayWayItem("现金支付", DrawableIds2.ls_jkez_cash_way, false, 2));
        list.add(new PayWayItem("微信支付", DrawableIds2.ls_jkez_wechat_way, false, 3));
        list.add(new PayWayItem("支付宝支付", DrawableIds2.ls_jkez_zhifubao_way, false, 4));
        return list;
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.pay_way_item;
    }

    @Override
    public BindingViewHolder<AbstractPayBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<AbstractPayBinding> holder, int position, PayWayItem item) {
        // All three views are set on every bind, so a recycled row never keeps the text or icons
        // of its previous item.
        super.onBindViewHolder(holder, position, item);
        holder.dataBinding.payWay.setText(item.getPayWay());
        holder.dataBinding.payIcon.setImageResource(item.getPayWayResId());
        // The checked flag alone chooses between the two selection drawables.
        holder.dataBinding.paySelect.setImageResource(item.isChecked() ? Drawables.ls_jkez_czxz : Drawables.ls_jkez_czwxz);
    }
}
