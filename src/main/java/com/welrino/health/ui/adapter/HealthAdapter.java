/*
 * Adapter for the grid of measurement types on the health page. initDataList fills a fixed list of
 * nine entries, one for each HealthItem code. Each entry carries two name characters, a romanized
 * name, an icon, a tile background and its code. The order of the list is the order of the tiles.
 * Each new holder starts a scale animation, and binding copies an entry's texts and images into
 * the item layout.
 */
package com.welrino.health.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.health.R;
import com.welrino.health.databinding.ItemHealthBinding;
import com.welrino.health.ui.adapter.bean.HealthItemData;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量项目列表
 */
public class HealthAdapter extends BaseBindingAdapter<ItemHealthBinding, HealthAdapter.HealthViewHolder, HealthItemData> {

    @Override
    public List<HealthItemData> initDataList() {
        // A new list replaces any earlier one each time this runs.
        dataList = new ArrayList<>();
        // The last argument is the HealthItem code that identifies the tile; a new measurement
        // needs its own code and a row here.
        dataList.add(new HealthItemData("血", "压", "Xueya", R.mipmap.ls_jkez_xya, R.drawable.ls_bp_bg, HealthItem.BP));
        dataList.add(new HealthItemData("血", "糖", "Xuetang", R.mipmap.ls_jkez_xt, R.drawable.ls_bs_bg, HealthItem.BS));
        dataList.add(new HealthItemData("血", "脂", "Xuezhi", R.mipmap.ls_jkez_xz, R.drawable.ls_chol_bg, HealthItem.CHOL));
        dataList.add(new HealthItemData("血", "氧", "Xueyang", R.mipmap.ls_jkez_xy, R.drawable.ls_bo_bg, HealthItem.BO));
        dataList.add(new HealthItemData("尿", "酸", "Niaosuan", R.mipmap.ls_jkez_ns, R.drawable.ls_ua_bg, HealthItem.UA));
        dataList.add(new HealthItemData("体", "温", "Tiwen", R.mipmap.ls_jkez_tw, R.drawable.ls_tpt_bg, HealthItem.TPT));
        dataList.add(new HealthItemData("心", "电", "Xindian", R.mipmap.ls_jkez_xd, R.drawable.ls_ecg_bg, HealthItem.ECG));
        dataList.add(new HealthItemData("体", "脂", "Tizhi", R.mipmap.ls_jkez_tz, R.drawable.ls_fat_bg, HealthItem.FAT));
        dataList.add(new HealthItemData("尿", "液", "Niaoye", R.mipmap.ls_jkez_ny, R.drawable.ls_urt_bg, HealthItem.URT));
        return dataList;
    }

    @Override
    public int onCreateItemView() {
        return R.layout.item_health;
    }

    @Override
    public HealthViewHolder initViewHolder(View itemView) {
        // The animation starts once per created holder, not on each rebind, so recycled tiles do
        // not animate again.
        startScaleAnimator(itemView);
        return new HealthViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull HealthViewHolder holder, int position, HealthItemData healthItemData) {
        // super runs first so the base adapter's binding happens before these fields are set.
        super.onBindViewHolder(holder, position, healthItemData);
        holder.dataBinding.healthTextPinyin.setText(healthItemData.getPinYinText());
        holder.dataBinding.healthTextView.setBigText(healthItemData.getBigText());
        holder.dataBinding.healthTextView.setSmallText(healthItemData.getSmallText());
        // The icon is set as the image view's background, not its image source.
        holder.dataBinding.ivHealthDrawable.setBackgroundResource(healthItemData.getDrawableResId());
        // The whole tile takes the entry's background.
        holder.itemView.setBackgroundResource(healthItemData.getBackgroundResId());
    }

    /**
     * Holder that only exposes the item's data binding.
     */
    public class HealthViewHolder extends BindingViewHolder<ItemHealthBinding> {

        public HealthViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
