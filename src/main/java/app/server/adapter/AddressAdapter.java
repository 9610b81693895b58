/*
 * Supplies the view holder and the history_server_search_item layout for lists of Address rows. It
 * does not override onBindViewHolder, so the text of each row is set by a subclass such as
 * AddressSelectAdapter.
 */
package app.server.adapter;

import android.view.View;

import com.welrino.server.ui.adapter.bean.Address;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app3.LayoutIds;
import app.databinding10.SearchHistoryBinding2;

public class AddressAdapter extends BaseBindingAdapter<SearchHistoryBinding2, BindingViewHolder<SearchHistoryBinding2>, Address> {

    @Override
    public BindingViewHolder<SearchHistoryBinding2> initViewHolder(View view) {
        // Wraps the inflated row view; subclasses read the row's text views through this holder's
        // dataBinding.
        return new BindingViewHolder<>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.history_server_search_item;
    }

}
