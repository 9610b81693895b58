/*
 * Supplies a fixed list of three sort options, with ids 1 to 3, and binds each one. The checked
 * option gets a highlighted background and accent text colour, and the other options are greyed.
 */
package app.region.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welrino.server.ui.widget.adapter.bean.SortData;

import app.adapter.BindingViewHolder;
import app.service.R;
import app.databinding10.SortDataBinding;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends SortBaseAdapter{
    @Override
    public List<SortData> initDataList() {
        // Stores the list in the inherited dataList field as well as returning it.
        dataList = new ArrayList<>(3);
        dataList.add(new SortData("近一月订单数",1));
        dataList.add(new SortData("历史订单数",2));
        dataList.add(new SortData("离我最近",3));
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<SortDataBinding> holder, int position, SortData t) {
        SortData sortData = t;
        // The shared binding runs first, then the checked-state colours are applied on top.
        super.bindSortItem(holder,position,sortData);
        Context context = holder.dataBinding.getRoot().getContext();
        holder.dataBinding.title.setBackgroundResource(sortData.isChecked() ? R.color.ls_jkez_e4ecff :R.color.ls_jkez_f3f3f3);
        holder.dataBinding.title.setTextColor(context.getResources().getColor(sortData.isChecked() ? R.color.colorAccent:R.color.ls_jkez_999999));
    }
}
