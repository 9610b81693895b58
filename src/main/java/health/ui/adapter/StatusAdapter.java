/*
 * Renders a caller-supplied list of status entries as dots with labels, drawing both the dot and
 * the label text in the entry's own colour.
 */
package health.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.health.LayoutRes;
import app.health.databinding.DotItemBaseBinding;

import com.welrino.health_data.ui.bean.StatusData;

import java.util.List;

public class StatusAdapter extends BaseBindingAdapter<DotItemBaseBinding, BindingViewHolder<DotItemBaseBinding>, StatusData> {

    /**
     * The given list reference is stored directly, so the caller's later changes show once the
     * adapter is notified; setOpenClick(false) is applied before any row is bound.
     */
    public StatusAdapter(List<StatusData> dataList) {
        this.dataList = dataList;
        setOpenClick(false);
    }

    @Override
    public BindingViewHolder<DotItemBaseBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<DotItemBaseBinding> holder, int position, StatusData data) {
        super.onBindViewHolder(holder, position, data);
        holder.dataBinding.dotView.setColor(data.getColor());
        holder.dataBinding.labelText.setTextColor(data.getColor());
        holder.dataBinding.labelText.setText(data.getContent());
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes.status_item;
    }
}
