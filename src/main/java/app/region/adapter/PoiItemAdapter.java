/*
 * Binds map POI results into list rows, showing each item's title and highlighting at most one row
 * by text colour. The highlighted row is the one whose position equals selectedPosition, a public
 * field that outside code can set.
 */
package app.region.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;

import app.adapter.BaseListAdapter;
import app.service.R;
import app.databinding10.SelectItemBinding;

public class PoiItemAdapter extends BaseListAdapter {

    /**
     * -1 matches no row, since list positions start at 0, so nothing is highlighted until the
     * field is changed.
     */
    public int selectedPosition = -1 ;
    public int normalTextColor ;
    public int selectedTextColor ;

    public PoiItemAdapter(int style){
        normalTextColor = Color.parseColor("#000000");;
        selectedTextColor = Color.parseColor("#1E90FF");

    }

    @Override
    public void bindItem(ViewDataBinding holder, int position, Object t) {
        SelectItemBinding binding = (SelectItemBinding) holder;
        PoiItem parseData = (PoiItem) t;
        binding.selectItemTitle.setTextColor(selectedPosition == position ? selectedTextColor : normalTextColor);
        binding.selectView.setVisibility(View.INVISIBLE);
        binding.selectItemTitle.setText(parseData.getTitle());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_districts;
    }
}
