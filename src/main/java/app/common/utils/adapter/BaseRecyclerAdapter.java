/*
 * Base for RecyclerView adapters. Subclasses supply the layout, the holder, the data list and the
 * binding of each item. Clicks go through ItemClickListener, which finds the item from the
 * position stored in the view's tag.
 */
package app.common.utils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配基类
 */
public abstract class BaseRecyclerAdapter<VH extends ItemViewHolder, T> extends RecyclerView.Adapter {

    public OnItemClickListener<T> listener;
    /**
     * initDataList runs while this base class is being constructed, before a subclass's own field
     * initializers, so it must not rely on them.
     */
    public List<T> dataList = initDataList();
    public boolean clickable = true;

    public abstract int getLayoutId();

    public abstract VH initViewHolder(View itemView);

    public abstract List<T> initDataList();

    public abstract void bindItem(@NonNull VH holder, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        VH viewHolder = initViewHolder(view);
        // clickable is read only when a holder is created, so changing it later affects new
        // holders only.
        if (clickable) {
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH viewHolder = (VH) holder;
        // ItemClickListener reads this tag to find the item; it is reset on every bind, so a
        // recycled view carries its current position.
        viewHolder.itemView.setTag(position);
        // A position at or past the end of dataList leaves the holder unbound, still showing what
        // it last held.
        if (dataList.size() > position) {
            bindItem(viewHolder, dataList.get(position));
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T object);
    }
}
