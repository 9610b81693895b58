package app.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.common.net.bean.Districts;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding10.SelectItemBinding;
import app3.LayoutIds;

/**
 * Lists Districts by name in item_districts rows. The row at selectedPosition shows its title in
 * the selected color, the others in the normal color; -1 selects none.
 */
public class SelectableListAdapter extends BaseBindingAdapter<SelectItemBinding, BindingViewHolder<SelectItemBinding>, Districts> {

    public int selectedPosition = -1;
    public int normalTextColor = Color.parseColor("#000000");
    public int selectedTextColor = Color.parseColor("#1E90FF");

    /**
     * Marks the row and rebinds the list so the colors follow.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder<SelectItemBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.item_districts;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<SelectItemBinding> holder, int position, Districts item) {
        super.onBindViewHolder(holder, position, item);
        SelectItemBinding binding = holder.dataBinding;
        binding.selectItemTitle.setTextColor(selectedPosition == position ? selectedTextColor : normalTextColor);
        binding.selectView.setVisibility(View.INVISIBLE);
        binding.selectItemTitle.setText(item.getName());
    }
}
