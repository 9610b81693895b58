/*
 * List adapter for banner page indicators: createSelectors builds one item per page with the first
 * one focused, and binding shows the focus drawable for a checked item and the normal one
 * otherwise.
 */
package app.ui.banner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.DrawableIds2;
import app.databinding4.LayoutRes2;
import app.databinding5.AbstractSelectorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * banner选择器
 */
public class BannerSelectorAdapter extends BaseBindingAdapter {


    @Override
    public int onCreateItemView() {
        return LayoutRes2.banner_selector_item;
    }

    @Override
    public BindingViewHolder<AbstractSelectorBinding> initViewHolder(View root) {
        return new BindingViewHolder<>(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object item) {
        final com.welrino.common.ui.widget.banner.bean.Selector selector = (com.welrino.common.ui.widget.banner.bean.Selector) item;
        // Base binding runs first, then the indicator image is chosen from the item's checked
        // state.
        super.onBindViewHolder(holder, position, selector);
        ((AbstractSelectorBinding) holder.dataBinding).imageView.setBackgroundResource(!selector.isChecked() ? selector.getDrawableId() : selector.getFocusDrawableId());
    }

    /**
     * For size 3 the items are checked, unchecked, unchecked; size 0 yields an empty list. The
     * whole data list is replaced.
     */
    public void createSelectors(int size) {
        final List<com.welrino.common.ui.widget.banner.bean.Selector> selectors = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            selectors.add(new com.welrino.common.ui.widget.banner.bean.Selector(i == 0, DrawableIds2.ls_page_indicator, DrawableIds2.ls_page_indicator_focused));
        }
        setDataList(selectors);
    }


}
