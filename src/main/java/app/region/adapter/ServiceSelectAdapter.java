/*
 * Binds ItemData entries into selectable rows by handing each item to the layout's binding and
 * then styling its selection state. It uses the same two modes as the district list: style 2 uses
 * the indicator view and row background, and style 1 the title colour.
 */
package app.region.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrino.server.ui.widget.adapter.bean.ItemData;

import app.adapter.BaseListAdapter;
import app.service.R;
import app.databinding10.ItemDataBinding;

public class ServiceSelectAdapter extends BaseListAdapter{
    public int style;
    public int normalTextColor = Color.parseColor("#000000");
    public int selectedTextColor = Color.parseColor("#1E90FF");

    public ServiceSelectAdapter(int style){
        this.style = style;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select;
    }

    @Override
    public void bindItem(ViewDataBinding holder, int position, Object t) {
        ItemDataBinding binding = (ItemDataBinding) holder;
        ItemData parseData = (ItemData) t;
        // The item goes to the binding first, and the styling below only sets colours and
        // visibility on top of it.
        binding.setItem(parseData);
        if(style == 2){
            binding.selectView.setVisibility(parseData.isSelected()?View.VISIBLE:View.INVISIBLE);
            binding.selectItemTitle.setTextColor(normalTextColor);
            binding.getRoot().setBackgroundColor(Color.parseColor(parseData.isSelected()?"#ffffff":"#f5f5f5"));
        }else if(style == 1){

            binding.selectItemTitle.setTextColor(parseData.isSelected() ? selectedTextColor : normalTextColor );
            binding.selectView.setVisibility(View.INVISIBLE);
        }

    }
}
