/*
 * Lists work-mode choices, each with a text label and an icon that shows whether it is the
 * selected one. WorkModeViewHolder looks up its two views once, and bindItem then sets them on
 * each bind. The item count comes from dataList.
 */
package app.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrino.device.ui.adapter.bean.WorkModeSet;

import app.common.utils.adapter.BaseRecyclerAdapter;
import app.common.utils.adapter.ItemViewHolder;

import app.databinding6.ImageIds;
import app3.LayoutIds;
import app.databinding6.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换工作模式适配器
 */
public class WorkModeAdapter extends BaseRecyclerAdapter<ItemViewHolder, WorkModeSet> {


    /**
     * holder must be a WorkModeViewHolder, as produced by initViewHolder, or the cast fails.
     */
    @Override
    public void bindItem(@NonNull ItemViewHolder holder, WorkModeSet data) {
        final WorkModeViewHolder viewHolder = (WorkModeViewHolder) holder;
        final WorkModeSet mode = data;

        viewHolder.contentText.setText(mode.getWorkModeContent());
        // Selected modes show the focus image, and all other modes show the no-focus image.
        viewHolder.selectedIcon.setImageResource(mode.isSelected() ? ImageIds.ls_pic_click_focus : ImageIds.ls_pic_click_no_focus);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public List<WorkModeSet> initDataList() {
        // Builds a new list with three entries in a fixed order, each created with the values 1, 3
        // and 2 and not selected. It returns that list without storing it in dataList here.
        List<WorkModeSet> workModeSetList = new ArrayList<>(3);
        workModeSetList.add(new WorkModeSet("", 1, false));
        workModeSetList.add(new WorkModeSet("", 3, false));
        workModeSetList.add(new WorkModeSet("", 2, false));
        return workModeSetList;
    }

    @Override
    public ItemViewHolder initViewHolder(View itemView) {
        return new WorkModeViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_work_mode;
    }

    public class WorkModeViewHolder extends ItemViewHolder {
        public TextView contentText;
        public ImageView selectedIcon;

        /**
         * Looks up the text and icon views once per holder, so bindItem does not search the row
         * again on each bind.
         */
        public WorkModeViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(ViewIds.tv_work_mode);
            selectedIcon = (ImageView) itemView.findViewById(ViewIds.iv_work_selected);
        }
    }
}
