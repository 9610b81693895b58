/*
 * Supplies the row layout and holder type for SortData lists, plus a shared bind step that
 * subclasses call from their own onBindViewHolder.
 */
package app.region.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.server.ui.widget.adapter.bean.SortData;

import app.adapter.BindingViewHolder;
import app.adapter.BaseBindingAdapter;
import app.service.R;
import app.databinding10.SortDataBinding;

public class SortBaseAdapter extends BaseBindingAdapter<SortDataBinding,BindingViewHolder<SortDataBinding>,SortData> {

    @Override
    public int onCreateItemView() {
        return R.layout.service_sort_item;
    }

    @Override
    public BindingViewHolder<SortDataBinding> initViewHolder(View v) {
        BindingViewHolder<SortDataBinding> holder = new BindingViewHolder<>(v);
        return holder;
    }

    public  void bindSortItem(@NonNull  BindingViewHolder<SortDataBinding> holder, int position, SortData sortData){
         // Calls the parent adapter's version directly, so a subclass override that calls
         // bindSortItem does not recurse back into itself.
         super.onBindViewHolder(holder,position,sortData);
        holder.dataBinding.setSort(sortData);
    }
}
