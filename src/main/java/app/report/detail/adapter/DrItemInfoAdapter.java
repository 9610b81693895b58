/*
 * Raw-typed adapter that binds ItemInfo values into dr_item_info rows. DetailInfoView uses it for
 * its list.
 */
package app.report.detail.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.doctor.ui.widget.bean.ItemInfo;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.LayoutRes2;
import app.databinding7.ItemInfoBinding;

public class DrItemInfoAdapter extends BaseBindingAdapter {

    @Override
    public BindingViewHolder<ItemInfoBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.dr_item_info;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object dataP) {
        // Items in the data list must be ItemInfo, or this cast throws.
        ItemInfo data = (ItemInfo) dataP;
        // The base binding runs before the item is set on the row binding.
        super.onBindViewHolder(holder, position, data);
        ((ItemInfoBinding) holder.dataBinding).setItemInfo(data);
    }

}
