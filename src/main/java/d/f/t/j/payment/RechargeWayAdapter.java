/*
 * Lists the two recharge payment options and binds each one's label, icon and selection marker.
 */
package d.f.t.j.payment;

import androidx.annotation.NonNull;

import com.welrino.pay.ui.adapter.bean.RechargeWayData;

import app.adapter.BindingViewHolder;
import app.pay.DrawableResources;
import app.pay.Drawables;
import app.ui.databinding2.PayWayBinding;

import java.util.ArrayList;
import java.util.List;

public class RechargeWayAdapter extends RechargeWayBaseAdapter {

    /**
     * 填充dataList
     *
     * @return List
     */
    @Override
    public List<RechargeWayData> initDataList() {
        // The options carry codes 1 and 2 and both start unselected, so the first bind shows both
        // with the unselected marker.
        dataList = new ArrayList<>(2);
        dataList.add(new RechargeWayData("微信支付", 1, DrawableResources.ls_jkez_wechat_way, false));
        dataList.add(new RechargeWayData("支付宝支付", 2, DrawableResources.ls_jkez_zhifubao_way, false));
        return dataList;
    }

    /**
     * @param holder   viewHolder
     * @param position item 位置
     * @param item     item数据
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<PayWayBinding> holder, int position, RechargeWayData item) {
        RechargeWayData data = item;
        super.onBindViewHolder(holder, position, data);
        holder.dataBinding.rechargeWay.setText(data.getWay());
        holder.dataBinding.rechargeWayImage.setImageResource(data.getResId());
        // The marker image depends on isSelected alone, so a change to an item's flag shows up at
        // its next bind.
        holder.dataBinding.paySelector.setImageResource(data.isSelected() ? Drawables.ls_jkez_czxz : Drawables.ls_jkez_czwxz);
    }
}
