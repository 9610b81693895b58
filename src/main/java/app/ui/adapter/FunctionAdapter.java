/*
 * Shows ten fixed function entries, each a text label with an icon drawn above it. initDataList
 * builds the entries in display order, getLayoutId and initViewHolder supply the row layout and
 * its holder, and bindItem fills one row from one entry. The icon size is converted to pixels once
 * per adapter into iconSize and applied to every icon.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrino.user.adapter.bean.FunctionData;
import com.ralvalix.clez.R;

import app.format.DateFormatter;
import core.framework.app.AppContext;
import app.common.utils.adapter.BaseRecyclerAdapter;
import app.common.utils.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends BaseRecyclerAdapter {

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, Object o) {

        // The casts assume holders come from initViewHolder and items from initDataList; any other
        // type throws ClassCastException.
        FunctionViewHolder viewHolder = (FunctionViewHolder) holder;
        FunctionData data = (FunctionData) o;

        Drawable drawable = viewHolder.titleView.getContext().getResources().getDrawable(data.getDrawableId());
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the icon
        // would have no size; iconSize by iconSize gives every icon the same square.
        drawable.setBounds(0, 0, iconSize, iconSize);
        // Passing the drawable as the second argument places it above the text, and the left,
        // right and bottom slots are cleared.
        viewHolder.titleView.setCompoundDrawables(null, drawable, null, null);
        viewHolder.titleView.setText(data.getTitleResId());
    }

    @Override
    public int getItemCount() {
        // Reads dataList directly, so initDataList must have assigned it before the count is asked
        // for, or this throws on null.
        return this.dataList.size();
    }

    @Override
    public List<FunctionData> initDataList() {
        // Capacity 10 matches the ten entries added below, so the list never has to grow.
        dataList = new ArrayList<>(10);
        // Each entry takes a title string, an icon and an int; the ints run from 1 to 10 in the
        // same order as the entries.
        dataList.add(new FunctionData(
                R.string.ls_rw_warn,
                R.mipmap.ls_jkez_rw,
                1));
        dataList.add(new FunctionData(
                R.string.ls_health_measure,
                R.mipmap.ls_jkez_cl,
                2));
        dataList.add(new FunctionData(
                R.string.ls_health_data,
                R.mipmap.ls_jkez_sj,
                3));
        dataList.add(new FunctionData(
                R.string.ls_locate_now,
                R.mipmap.ls_jkez_dw,
                4));
        dataList.add(new FunctionData(
                R.string.ls_location_path,
                R.mipmap.ls_jkez_gj,
                5));
        dataList.add(new FunctionData(
                R.string.ls_merchant_server,
                R.mipmap.ls_jkez_fw,
                6));
        dataList.add(new FunctionData(
                R.string.ls_familydoctor,
                R.mipmap.ls_jkez_ys,
                7));
        dataList.add(new FunctionData(
                R.string.ls_news,
                R.mipmap.ls_jkez_zx,
                8));
        dataList.add(new FunctionData(
                R.string.ls_nurse,
                R.mipmap.ls_jkez_hl,
                9));
        dataList.add(new FunctionData(
                R.string.ls_nurse_house,
                R.mipmap.ls_jkez_yly,
                10));
        return dataList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_function;
    }

    @Override
    public ItemViewHolder initViewHolder(View v) {
        return new FunctionViewHolder(v);
    }

    /**
     * Converted to pixels once when the adapter is created, before any bindItem call can read it.
     */
    public int iconSize = DateFormatter.dimenToPx(AppContext.context, R.dimen.x45);

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter.
     */
    public class FunctionViewHolder extends ItemViewHolder {

        public TextView titleView;

        public FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            // The id comes from a different R class than the adapter's layout, so item_function
            // must contain a view with this id, or titleView is null and bindItem fails.
            titleView = itemView.findViewById(com.welrino.ecg.R.id.textView);
        }
    }
}
