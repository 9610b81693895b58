/*
 * Adapter that binds BCRItemInfo values into bcr_detail_item rows. It does not override
 * onBindViewHolder; bindDetailItem runs the base binding and then sets the item on the row
 * binding, and subclasses call it from their own onBindViewHolder.
 */
package app.report.detail.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.doctor.ui.widget.bean.BCRItemInfo;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.LayoutRes2;
import app.databinding7.AbstractBcrItemBinding;

public class BcrDetailAdapter extends BaseBindingAdapter<AbstractBcrItemBinding, BindingViewHolder<AbstractBcrItemBinding>, BCRItemInfo> {

    public void bindDetailItem(@NonNull BindingViewHolder<AbstractBcrItemBinding> holder, int position, BCRItemInfo data) {
        // Calls the base onBindViewHolder directly, so a subclass override of onBindViewHolder
        // that calls this method does not call itself again.
        super.onBindViewHolder(holder, position, data);
        holder.dataBinding.setBcrItemInfo(data);
    }

    @Override
    public BindingViewHolder<AbstractBcrItemBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.bcr_detail_item;
    }
}
