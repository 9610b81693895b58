/*
 * ListView adapter whose rows are data-binding layouts. getView inflates getItemLayoutId() only
 * when no recycled view is offered, and keeps the binding in a ViewHolder stored in the view's
 * tag. On every call it hands that binding, the position and the matching element of items to
 * bindItem. The list object is created once and refilled in place by setItems.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：使用DataBinding的列表适配器
 */
public abstract class BaseListAdapter<V extends ViewDataBinding, T> extends BaseAdapter {

    public List<T> items = new ArrayList<>(0);

    /**
     * 设置数据列表
     *
     * @param dataList 数据列表
     */
    public void setItems(List<T> dataList) {
        // Clears and refills the same list instead of replacing it, and does not notify, so the
        // caller must still call notifyDataSetChanged; a null dataList makes addAll throw.
        if (null != items) {
            items.removeAll(items);
        }
        items.addAll(dataList);
    }

    /**
     * Get the data item associated with the specified
     * position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to view type -2 if the superclass lookup throws.
        try {
            return super.getItemViewType(position);
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view already carries its ViewHolder in the tag, so inflation happens only for
        // new rows.
        if (convertView == null) {
            V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(), parent, false);
            viewHolder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        T item = items.get(position);
        // Exceptions from bindItem are printed and swallowed, so the row view is still returned.
        try {
            bindItem(viewHolder.binding, position, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public abstract int getItemLayoutId();

    public abstract void bindItem(V dataBindingView, int position, T item);

    public class ViewHolder {
        public V binding;

        public ViewHolder(V binding) {
            this.binding = binding;
        }
    }
}
