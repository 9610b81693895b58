/*
 * Shows a fixed set of three order entries, each an icon drawn above a title. The icon size is
 * resolved once in the constructor. Each bind loads the entry's drawable, sizes it to that square
 * and places it on the title text.
 */
package app.personal.ui.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.personal.ui.adapter.bean.UserItemData;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.modules.nursing.DimenIds;
import app.resources.DrawableIds;
import app3.LayoutIds;
import app.personal.databinding.TextOnlyBaseBinding;
import base.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseBindingAdapter<TextOnlyBaseBinding, BindingViewHolder<TextOnlyBaseBinding>, UserItemData> {
    /**
     * Icon edge in pixels, taken from the x30 dimension. Every row's icon is drawn at iconSize by
     * iconSize.
     */
    public int iconSize;
    public OrderAdapter(){
        iconSize = UiUtils.getDimensionPixelSize(AppContext.context, DimenIds.x30);
    }
    /**
     * initViewHolder always creates this type, which the cast in onBindViewHolder relies on.
     */
    public class OrderViewHolder extends BindingViewHolder<TextOnlyBaseBinding>{

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    @Override
    public List<UserItemData> initDataList() {
        // Replaces dataList on each call with three entries that have fixed drawables and empty
        // titles.
        dataList = new ArrayList<UserItemData>(3);
        dataList.add(new UserItemData(DrawableIds.ls_jkez_dqdd,""));
        dataList.add(new UserItemData(DrawableIds.ls_jkez_lsdd,""));
        dataList.add(new UserItemData(DrawableIds.ls_jkez_tsdd,""));
        return dataList;
    }

    @Override
    public BindingViewHolder<TextOnlyBaseBinding> initViewHolder(View itemView) {
        return new OrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<TextOnlyBaseBinding> viewHolder, int position, UserItemData data) {
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        super.onBindViewHolder(holder, position, data);
        Resources resources = holder.dataBinding.getRoot().getContext().getResources();
        Drawable drawable = resources.getDrawable(data.getDrawableId());
        // The bounds must be set, because setCompoundDrawables draws with the drawable's current
        // bounds. Without them the icon would not get the iconSize square.
        drawable.setBounds(0,0,iconSize,iconSize);
        // The second slot is the top position, so the icon sits above the title.
        adapterDataBinding.titleText.setCompoundDrawables(null,drawable,null, null );
        adapterDataBinding.titleText.setText(data.getTitle());
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.order_item;
    }
}
