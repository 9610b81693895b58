/*
 * Keeps the item view in its own public field, set to the same view that is given to the base
 * holder.
 */
package app.common.utils.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项view holder
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public View itemView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
