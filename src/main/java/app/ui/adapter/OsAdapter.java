/*
 * Shows three fixed entries, each with a title, a content line, an icon and its own row
 * background. initDataList fills dataList in display order, and bindItem copies one entry into the
 * three views found by OsViewHolder and onto the row itself.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrino.user.adapter.bean.OsData;
import com.ralvalix.clez.R;

import app.common.utils.adapter.BaseRecyclerAdapter;
import app.common.utils.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OsAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemCount() {
        // Depends on initDataList having assigned dataList first; a null list here throws.
        return this.dataList.size();
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, Object o) {
        OsViewHolder viewHolder = (OsViewHolder) holder;
        OsData data = (OsData) o;

        //设置值
        viewHolder.titleView.setText(data.getTitleResId());
        // Unlike the title, the content is a plain string taken from the entry, not a resource id.
        viewHolder.contentView.setText(data.getContent());
        viewHolder.iconView.setImageResource(data.getDrawableId());
        // The background goes on the whole row view, so each entry can look different even though
        // all rows share one layout.
        viewHolder.itemView.setBackgroundResource(data.getBackgroundId());
    }

    /**
     * 设置数据列表
     */
    @Override
    public List<OsData> initDataList() {
        // Capacity 3 matches the three entries added below.
        dataList = new ArrayList<>(3);
        dataList.add(new OsData(R.string.ls_jkez_yanglao, "",
                R.mipmap.ls_jkez_wdfwz, R.drawable.ls_yanglao_selector
        ));
        dataList.add(new OsData(R.string.ls_jkez_laonianchaoshi, "",
                R.mipmap.ls_jkez_cs, R.drawable.ls_laonianchaoshi_selector
        ));
        dataList.add(new OsData(R.string.ls_jkez_fuwushangjia, "",
                R.mipmap.ls_jkez_sh, R.drawable.ls_fuwushangjia_selector
        ));

        return dataList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_os;
    }

    @Override
    public ItemViewHolder initViewHolder(View v) {
        return new OsViewHolder(v);
    }

    public class OsViewHolder extends ItemViewHolder {
        public TextView titleView;
        public TextView contentView;
        public ImageView iconView;

        public OsViewHolder(@NonNull View itemView) {
            super(itemView);
            // All three ids must exist in item_os, or the matching field stays null and bindItem
            // fails on it.
            titleView = itemView.findViewById(R.id.tv_os_title);
            contentView = itemView.findViewById(R.id.tv_os_content);
            iconView = itemView.findViewById(R.id.iv_os_img);
        }
    }
}
