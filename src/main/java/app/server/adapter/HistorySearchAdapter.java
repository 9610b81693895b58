/*
 * Shows saved search strings, one per row, using the history_server_search_item layout and the raw
 * BaseBindingAdapter type.
 */
package app.server.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.server.ui.adapter.bean.HistorySearch;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.databinding10.SearchHistoryBinding2;

public class HistorySearchAdapter extends BaseBindingAdapter {

    @Override
    public BindingViewHolder<SearchHistoryBinding2> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int pos, Object data) {
        // Because the adapter type is raw, the item and the binding are cast here. An item that is
        // not a HistorySearch would throw ClassCastException.
        HistorySearch item = (HistorySearch) data;
        // Base binding runs before the search text is set on the row.
        super.onBindViewHolder(holder, pos, item);
        ((SearchHistoryBinding2) holder.dataBinding).serverSearchHistory.setText(item.getSearch());
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.history_server_search_item;
    }

}
