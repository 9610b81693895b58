/*
 * Works like BillDetailAdapter, a fixed four-row title and content list, except that each bound
 * row also gets the hint color for its content text and the black color for its title, both read
 * from resources.
 */
package nursing.bill.ui.item;

import android.view.View;

import androidx.annotation.NonNull;

import core.framework.app.AppContext;
import app.adapter.BindingViewHolder;
import com.app.frame.ui.adapter.BaseRecyclerAdapter;
import nursing.bill.R;
import app.nursing.databinding.TitleContentBinding;
import app.common.pair.StringPair;

import java.util.ArrayList;
import java.util.List;

public class BillDetailColoredAdapter extends BaseRecyclerAdapter {

    @Override
    public List<StringPair> initDataList() {
        // Four rows exist from the start, so their entries can be changed by index.
        dataList = new ArrayList<>(4);
        dataList.add(new StringPair("", ""));
        dataList.add(new StringPair("", ""));
        dataList.add(new StringPair("", ""));
        dataList.add(new StringPair("", ""));
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object data) {
        StringPair pair = (StringPair) data;
        super.onBindViewHolder(holder, position, pair);
        TitleContentBinding bind = (TitleContentBinding) holder.dataBinding;
        bind.setItem((StringPair) data);

        bind.contentText.setTextColor(AppContext.context.getResources().getColor(R.color.ls_jkez_hint));
        bind.titleText.setTextColor(AppContext.context.getResources().getColor(R.color.ls_jkez_black));

        // The divider shows under every row except the last; with four rows only position 3 hides
        // it, and INVISIBLE keeps its space.
        boolean show = position != getItemCount() - 1;
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        bind.divider.setVisibility(visibility);
    }

    @Override
    public int onCreateItemView() {
        return R.layout.bill_detail_item;
    }

}
