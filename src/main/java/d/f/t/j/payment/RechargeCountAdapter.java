/*
 * Shows a list of preset recharge amounts plus one trailing custom-amount entry. initDataList
 * builds the items, and onBindViewHolder styles each one by whether it is selected and whether it
 * is last. Presets show a currency sign and an amount, and the unselected custom entry shows a
 * two-word label. The selected custom entry swaps in an input field, whose text
 * RechargeAmountWatcher writes back into that last item.
 */
package d.f.t.j.payment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrino.pay.ui.adapter.bean.RechargeCountData;

import app.adapter.BindingViewHolder;
import app.pay.Drawables;
import app.pay.DrawableResources;
import app.ui.databinding2.RechargeInputBinding;

import java.util.ArrayList;
import java.util.List;

public class RechargeCountAdapter extends RechargeCountBaseAdapter {

    /**
     * 填充dataList
     *
     * @return List
     */
    @Override
    public List<RechargeCountData> initDataList() {
        dataList = new ArrayList<>();
        // The first preset starts selected. The trailing "--" entry is the placeholder whose money
        // the watcher replaces with typed input.
        dataList.add(new RechargeCountData("20", true));
        dataList.add(new RechargeCountData("30"));
        dataList.add(new RechargeCountData("50"));
        dataList.add(new RechargeCountData("80"));
        dataList.add(new RechargeCountData("100"));
        dataList.add(new RechargeCountData("--", false, true));
        return dataList;
    }

    /**
     * @param holder   viewHolder
     * @param position item 位置
     * @param item     item数据
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<RechargeInputBinding> holder, final int position, RechargeCountData item) {
        RechargeCountData data = item;

        super.onBindViewHolder(holder, position, data);
        holder.dataBinding.rechargeCount.setText(data.getMoney());
        // The selected preset gets white text on the focus background. The custom entry always
        // gets black text and the plain background here, though the branches further down set its
        // background again.
        if (!data.isLastOne()) {
            holder.dataBinding.getRoot().setBackgroundResource(data.isSelected() ? Drawables.ls_recharge_focus_corner : Drawables.ls_recharge_circle_corner);
            holder.dataBinding.rechargeCount.setTextColor(data.isSelected() ? Color.parseColor("#ffffff") : Color.parseColor("#000000"));
            holder.dataBinding.rechargeCountUnit.setTextColor(data.isSelected() ? Color.parseColor("#ffffff") : Color.parseColor("#000000"));
        } else {
            holder.dataBinding.rechargeCount.setTextColor(Color.parseColor("#000000"));
            holder.dataBinding.rechargeCountUnit.setTextColor(Color.parseColor("#000000"));
            holder.dataBinding.getRoot().setBackgroundResource(Drawables.ls_recharge_circle_corner);
        }

        TextView unit = holder.dataBinding.rechargeCountUnit;
        TextView count = holder.dataBinding.rechargeCount;
        EditText customerAmount = holder.dataBinding.moneyInput;

        View view = holder.getDataBinding().getRoot();

        // setTextSize(float) uses scaled pixels, so typed text is 21 sp. The hint below is shrunk
        // to 12 dp by a span covering its whole length.
        customerAmount.setTextSize(21);
        SpannableString ss = new SpannableString("输入充值金额");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString portalDefaultSlogan = new SpannedString(ss);
        customerAmount.setHint(portalDefaultSlogan);
        // A new watcher is attached on every bind, and each one holds this adapter so it can reach
        // dataList.
        customerAmount.addTextChangedListener(new RechargeAmountWatcher(this));
        // Every branch sets the visibility, text and size of all three views, because a recycled
        // holder may still carry another item's state.
        if (data.isLastOne()) {
            if (data.isSelected()) {
                unit.setVisibility(View.GONE);
                count.setVisibility(View.GONE);
                customerAmount.setVisibility(View.VISIBLE);
                // While the custom entry is selected, this replaces the background set earlier in
                // this method with the input-field drawable.
                view.setBackgroundResource(DrawableResources.ls_jkez_money_input);
            } else {
                holder.dataBinding.rechargeCountUnit.setTextSize(14f);
                holder.dataBinding.rechargeCountUnit.setText("自定义");
                holder.dataBinding.rechargeCount.setText("金额");
                holder.dataBinding.rechargeCount.setTextSize(14f);
                unit.setVisibility(View.VISIBLE);
                count.setVisibility(View.VISIBLE);
                customerAmount.setVisibility(View.GONE);
            }
        } else {
            holder.dataBinding.rechargeCountUnit.setTextSize(20f);
            holder.dataBinding.rechargeCountUnit.setText("￥");
            holder.dataBinding.rechargeCount.setText(data.getMoney());
            holder.dataBinding.rechargeCount.setTextSize(20f);

            unit.setVisibility(View.VISIBLE);
            count.setVisibility(View.VISIBLE);
            customerAmount.setVisibility(View.GONE);
            holder.dataBinding.getRoot().setBackgroundResource(data.isSelected() ? Drawables.ls_recharge_focus_corner : Drawables.ls_recharge_circle_corner);
        }
    }
}
