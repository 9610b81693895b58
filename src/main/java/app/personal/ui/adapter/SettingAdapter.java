/*
 * Lists five fixed settings rows, each identified by an icon drawable. Each bind hands the row's
 * SettingItemData to the layout's data binding and sets the icon view's background from the item's
 * drawable id. The third row also carries the app version name.
 */
package app.personal.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.personal.ui.adapter.bean.SettingItemData;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.resources.DrawableIds;
import app3.LayoutIds;
import app.personal.databinding.BaseSettingItemBinding;
import base.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends BaseBindingAdapter<BaseSettingItemBinding, BindingViewHolder<BaseSettingItemBinding>, SettingItemData> {
    public SettingAdapter(){
        super();
    }
    @Override
    public List<SettingItemData> initDataList() {
        // Rebuilds dataList with five entries. Each has empty text fields and the value 1 as its
        // last argument.
        dataList = new ArrayList<SettingItemData>(5);
        dataList.add(new SettingItemData( DrawableIds.ls_jkez_xgmm,"","", 1));
        dataList.add(new SettingItemData( DrawableIds.ls_jkez_qhzh,"","", 1));
        // Appending to an empty StringBuilder turns the version name into a String for the item's
        // second text field.
        dataList.add(new SettingItemData( DrawableIds.ls_jkez_gywm,"",
                new StringBuilder("").append(UiUtils.getVersionName(AppContext.context)).toString(), 1));
        dataList.add(new SettingItemData( DrawableIds.ls_jkez_qkhc,"","", 1));
        dataList.add(new SettingItemData( DrawableIds.ls_jkez_fk,"","", 1));
        return dataList;
    }

    @Override
    public BindingViewHolder<BaseSettingItemBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<BaseSettingItemBinding>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<BaseSettingItemBinding> holder, int position, SettingItemData data) {
        super.onBindViewHolder(holder, position, data);
        // Gives the item to the binding, so the layout can read its fields.
        holder.dataBinding.setSettingItem(data);
        // The icon is applied as a background, so it stretches to the icon view's size.
        holder.dataBinding.iconView.setBackgroundResource(data.getDrawableId());
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.setting_item;
    }
}
