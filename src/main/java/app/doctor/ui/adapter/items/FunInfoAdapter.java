/*
 * Fixes the row binding to DetailContentBinding, the item type to FUNItem and the layout to
 * fun_info_item. Each inflated view is wrapped in a plain BindingViewHolder, and filling each row
 * is left to subclasses such as FunInfoItem.
 */
package app.doctor.ui.adapter.items;

import android.view.View;

import com.welrino.doctor.ui.activity.adapter.bean.FUNItem;

import app.databinding4.LayoutRes2;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding7.DetailContentBinding;

/**
 * 详细信息展示 Adapter
 *
 */
public class FunInfoAdapter extends BaseBindingAdapter<DetailContentBinding, BindingViewHolder<DetailContentBinding>, FUNItem> {

    @Override
    public BindingViewHolder<DetailContentBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<>(itemView);
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.fun_info_item;
    }

}
