/*
 * RecyclerView holder that also carries its row's data binding, either passed to the constructor
 * or set afterwards through setDataBinding, as BaseBindingAdapter does after initViewHolder.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用databinding的一个封装viewHolder的类
 */
public class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * Shadows the superclass itemView; setItemView changes only this field, not the view
     * RecyclerView lays out.
     */
    public View itemView;
    public V dataBinding;

    public V getDataBinding() {
        return dataBinding;
    }

    public View getItemView() {
        return itemView;
    }

    public void setDataBinding(V dataBinding) {
        this.dataBinding = dataBinding;
    }

    public BindingViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
    }

    public BindingViewHolder(@NonNull View itemView, V dataBinding) {
        super(itemView);
        this.itemView = itemView;
        this.dataBinding = dataBinding;
    }
}
