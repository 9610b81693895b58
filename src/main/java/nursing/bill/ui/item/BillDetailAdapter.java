/*
 * Recycler adapter for a fixed four-row title and content list. It seeds four StringPair rows
 * whose contents are set later, binds each pair to a bill_detail_item row and hides the divider
 * under the last row.
 */
package nursing.bill.ui.item;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BindingViewHolder;
import com.app.frame.ui.adapter.BaseRecyclerAdapter;
import nursing.bill.R;
import app.nursing.databinding.TitleContentBinding;
import app.common.pair.StringPair;

import java.util.ArrayList;
import java.util.List;

public class BillDetailAdapter extends BaseRecyclerAdapter {

    @Override
    public List<StringPair> initDataList() {
        // The rows are created up front, so their contents can be set by index without adding
        // rows.
        dataList = new ArrayList<>(4);
        dataList.add(new StringPair("", ""));
        dataList.add(new StringPair("", ""));
        dataList.add(new StringPair("", ""));
        dataList.add(new StringPair("", ""));
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object o) {
        StringPair pair = (StringPair) o;
        super.onBindViewHolder(holder, position, pair);
        TitleContentBinding bind = (TitleContentBinding) holder.dataBinding;
        bind.setItem((StringPair) o);

        // With four rows, positions 0 to 2 keep their divider and position 3 hides it; INVISIBLE
        // still keeps the divider's space.
        boolean show = position != getItemCount() - 1;
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        bind.divider.setVisibility(visibility);
    }

    @Override
    public int onCreateItemView() {
        return R.layout.bill_detail_item;
    }

}
