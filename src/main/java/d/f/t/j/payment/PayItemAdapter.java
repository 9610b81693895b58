/*
 * Supplies a fixed six-row payment menu. initDataList builds the rows once, and initViewHolder
 * wraps each view in PayItemViewHolder. onBindViewHolder passes the item to the binding, draws its
 * icon at a fixed square size, and sets the icon visibility and divider height by position.
 */
package d.f.t.j.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.pay.ui.adapter.bean.PayItemData;

import app.lib.common.util.tools.AppUtils;
import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.DimenRes;
import app.pay.DrawableResources;
import app.databinding4.LayoutRes2;
import app.health.doctor.StringRes;
import app.ui.databinding2.PayItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PayItemAdapter extends BaseBindingAdapter {

    /**
     * 填充dataList
     *
     * @return List<PayItemData>
     */
    @Override
    public List<PayItemData> initDataList() {
        // Each entry pairs a title string with an icon drawable and an empty third field. The
        // order decides which positions get the thicker dividers in onBindViewHolder.
        dataList = new ArrayList<>(6);
        dataList.add(new PayItemData(StringRes.ls_jkez_hyk, DrawableResources.ls_jkez_kh, ""));
        dataList.add(new PayItemData(StringRes.ls_jkez_ewm, DrawableResources.ls_jkez_ewm, ""));
        dataList.add(new PayItemData(StringRes.ls_jkez_ylyzd, DrawableResources.ls_jkez_ylzd, ""));
        dataList.add(new PayItemData(StringRes.ls_jkez_xfjl_item, DrawableResources.ls_jkez_xfjl, ""));
        dataList.add(new PayItemData(StringRes.ls_jkez_czjl_item, DrawableResources.ls_jkez_czjl, ""));
        dataList.add(new PayItemData(StringRes.ls_jkez_pay_psd_set, DrawableResources.ls_jkez_mm, ""));
        return dataList;
    }

    /**
     * viewholder实现
     *
     * @param view 根视图
     * @return BindingViewHolder
     */
    @Override
    public BindingViewHolder initViewHolder(View view) {
        return new PayItemViewHolder(view);
    }

    /**
     * onBindViewHolder 方法
     *
     * @param holder   viewHolder
     * @param position position
     * @param item     item
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object item) {
        PayItemViewHolder payItemHolder = (PayItemViewHolder) holder;
        PayItemData data = (PayItemData) item;
        super.onBindViewHolder(payItemHolder, position, data);
        Context context = payItemHolder.dataBinding.getRoot().getContext();
        PayItemBinding payItemBinding = payItemHolder.dataBinding;
        payItemBinding.setPayItem(data);
        Drawable drawable = context.getDrawable(data.getDrawableResId());
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to an
        // iconSize square. For example, the bounds are 0,0 to 20,20 if the dimension resolves to
        // 20 px.
        drawable.setBounds(0, 0, iconSize, iconSize);
        payItemBinding.payItemAmount.setCompoundDrawables(drawable, null, null, null);
        payItemBinding.payItemAmount.setText(data.getTitleResId());
        // INVISIBLE, unlike GONE, hides the first row's icon but still reserves its space in the
        // layout.
        payItemBinding.payItemIcon.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Heights are raw pixels, and both branches assign one because a recycled row keeps its
        // previous layout params. Rows 2 and 4 get 40 px; every other row gets 2 px.
        if (position == 2 || position == 4) {
            payItemBinding.payItemDivider.getLayoutParams().height = 40;
        } else {
            payItemBinding.payItemDivider.getLayoutParams().height = 2;
        }
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.item_pay_info;
    }

    public class PayItemViewHolder extends BindingViewHolder<PayItemBinding> {
        public PayItemViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Resolved once, at construction, from the global AppContext.context rather than from a view's
     * context, so it stays fixed for the adapter's lifetime.
     */
    public int iconSize = AppUtils.getDimenPx(AppContext.context, DimenRes.x20);
}
