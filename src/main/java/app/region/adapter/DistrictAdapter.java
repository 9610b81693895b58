/*
 * Binds district entries into list rows and marks the selected district in one of two ways, chosen
 * by style. Style 2 shows the indicator view and gives the selected row a white background, with a
 * grey background on the others. Style 1 recolours the title text instead.
 */
package app.region.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrino.common.net.bean.Districts;

import app.adapter.BaseListAdapter;
import app.service.R;
import app.databinding10.SelectItemBinding;

public class DistrictAdapter extends BaseListAdapter {

    /**
     * Only 1 and 2 change the row's look; any other value leaves just the title set.
     */
    public int style;
    public int normalTextColor ;
    public int selectedTextColor ;

    public DistrictAdapter(int style){
        this.style = style;
        normalTextColor = Color.parseColor("#000000");;
        selectedTextColor = Color.parseColor("#1E90FF");
    }

    @Override
    public void bindItem(ViewDataBinding holder, int position,Object t) {
        SelectItemBinding binding = (SelectItemBinding)holder;
        Districts parseData = (Districts) t;
        if(style == 2){
            binding.selectView.setVisibility(parseData.isSelected()?View.VISIBLE:View.INVISIBLE);
            binding.selectItemTitle.setTextColor(normalTextColor);
            binding.getRoot().setBackgroundColor(Color.parseColor(parseData.isSelected()?"#ffffff":"#f5f5f5"));
        }else if(style == 1){
            binding.selectItemTitle.setTextColor(parseData.isSelected() ? selectedTextColor : normalTextColor);
            binding.selectView.setVisibility(View.INVISIBLE);
        }
        // This runs for every style, so the title is filled in whatever style holds.
        binding.selectItemTitle.setText(parseData.getName());

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_districts;
    }

}
