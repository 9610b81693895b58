/*
 * Fills each detail row after the base binding has run. The item's detail info list goes to the
 * row's detailContentView, along with its creation time formatted as year-month-day hour:minute.
 */
package app.doctor.ui.adapter.items;

import androidx.annotation.NonNull;

import com.welrino.doctor.ui.activity.adapter.bean.FUNItem;

import app.adapter.BindingViewHolder;
import app.databinding7.DetailContentBinding;
import app.format.DateFormatter;

/**
 * 详细信息展示 Adapter
 *
 */
public class FunInfoItem extends FunInfoAdapter {

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<DetailContentBinding> holder, int position, FUNItem data) {
        FUNItem funItem = data;
        // The base binding runs first, so the detail values set below are the last ones written to
        // the view.
        super.onBindViewHolder(holder, position, funItem);
        holder.dataBinding.detailContentView.setDetailInfoList(funItem.getDetailInfo());
        holder.dataBinding.detailContentView.setCreateTime(DateFormatter.formatDate(funItem.getCreateTime(), "yyyy-MM-dd HH:mm"));
    }

}
