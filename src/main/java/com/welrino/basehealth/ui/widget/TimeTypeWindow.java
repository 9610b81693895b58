/*
 * Bottom list dialog listing five times tied to meals and the day: before meal, after meal, before
 * sleep, early morning and all day. Its window size comes from Dimens.x360 and Dimens.x260.
 * getAdapter builds a TimeTypeAdapter and a click handler that turns each list position into a
 * second code, calls OnClickTimeTypeListener and then dismisses the dialog. The codes do not
 * follow list order (position 0 reports 2, position 1 reports 1), so initDataList and the switch
 * must be changed together. With no listener set, clicks do nothing and the dialog stays open.
 */
package com.welrino.basehealth.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.Dimens;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.model.geom.IntPair;
import app.databinding2.DrawableIds;
import app3.LayoutIds;
import app.ui.binding.TimeStatusBaseBinding;
import app.address.picker.BottomListDialog;
import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间类型窗口
 */
public class TimeTypeWindow extends BottomListDialog {
    /**
     * Replaced by a new adapter on each getAdapter call, so it holds only the adapter most
     * recently returned.
     */
    public TimeTypeAdapter timeTypeAdapter;

    public TimeTypeWindow(Context context) {
        super(context);
    }

    public TimeTypeWindow(Context context, boolean placeOnTop) {
        super(context, placeOnTop);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        timeTypeAdapter = new TimeTypeAdapter();
        timeTypeAdapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                TimeType timeType = (TimeType) item;
                if (onClickTimeTypeListener != null) {
                    // Maps list position to newPosition: 0 (before meal) to 2, 1 (after meal) to
                    // 1, 2 (before sleep) to 3, 3 (early morning) to 4, and 4 (all day) to -1.
                    // Positions beyond 4 match no case, but the dialog is still dismissed.
                    switch (position) {
                        case 0: {
                            onClickTimeTypeListener.onClickTimeType(0, 2, timeType);
                            break;
                        }
                        case 1: {
                            onClickTimeTypeListener.onClickTimeType(1, 1, timeType);
                            break;
                        }
                        case 2: {
                            onClickTimeTypeListener.onClickTimeType(2, 3, timeType);
                            break;
                        }
                        case 3: {
                            onClickTimeTypeListener.onClickTimeType(3, 4, timeType);
                            break;
                        }
                        case 4: {
                            onClickTimeTypeListener.onClickTimeType(4, -1, timeType);
                            break;
                        }
                    }
                    dismiss();
                }
            }
        });
        return timeTypeAdapter;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
    }

    /**
     * Converts both dimension values to pixels with DateFormatter.dimenToPx and the dialog's
     * context, and returns them as width then height. TimeQuantumWindow does not override this
     * method.
     */
    @Override
    public IntPair onCreatePopWindowSize() {
        int width = DateFormatter.dimenToPx(context, Dimens.x360);
        int height = DateFormatter.dimenToPx(context, Dimens.x260);
        return new IntPair(width, height);
    }

    public static class TimeTypeAdapter extends BaseBindingAdapter<TimeStatusBaseBinding, BindingViewHolder<TimeStatusBaseBinding>, TimeType> {
        /**
         * Parsed once per adapter in the instance initializer. black is used for checked rows and
         * hint for all other rows.
         */
        public final int black;
        public final int hint;
        {
            black = Color.parseColor("#000000");
            hint = Color.parseColor("#808080");
        }

        @Override
        public List<TimeType> initDataList() {
            // The capacity of 6 is only an initial size, since five entries are added. Their order
            // defines the positions that the click switch remaps.
            dataList = new ArrayList<>(6);
            dataList.add(new TimeType(DrawableIds.ls_pic_bmeal, DrawableIds.ls_pic_bmeal_focus, "餐 前"));
            dataList.add(new TimeType(DrawableIds.ls_pic_ameal, DrawableIds.ls_pic_ameal_focus, "餐 后"));
            // Before sleep reuses the evening drawables and early morning the before-dawn
            // drawables, the same icons used by TimeQuantumWindow's evening and early-morning
            // rows.
            dataList.add(new TimeType(DrawableIds.ls_pic_evening, DrawableIds.ls_pic_evening_focus, "睡 前"));
            dataList.add(new TimeType(DrawableIds.ls_pic_before_dawn, DrawableIds.ls_pic_before_dawn_focus, "凌 晨"));
            // As in TimeQuantumWindow, all day takes the gray drawable as its normal icon and the
            // plain one as its focus icon.
            dataList.add(new TimeType(DrawableIds.ls_pic_allday_gray, DrawableIds.ls_pic_allday, "全 天"));
            return dataList;
        }

        @Override
        public BindingViewHolder<TimeStatusBaseBinding> initViewHolder(View itemRootView) {
            return new BindingViewHolder<>(itemRootView);
        }

        @Override
        public int onCreateItemView() {
            return LayoutIds.time_type;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<TimeStatusBaseBinding> holder, int position, TimeType item) {
            super.onBindViewHolder(holder, position, item);
            holder.dataBinding.timeText.setText(item.getContent());
            holder.dataBinding.timeText.setTextColor(item.isChecked() ? black : hint);
            holder.dataBinding.timeIcon.setBackgroundResource(item.isChecked() ? item.getFocusDrawableId() : item.getDrawableId());
        }
    }

    public static class TimeType {
        public int drawableId;
        public int focusDrawableId;
        public String content;
        /**
         * Starts false and is read only by onBindViewHolder. Nothing in this class sets it, so the
         * highlight appears only after setChecked is called and the row is bound again.
         */
        public boolean isChecked;

        public TimeType(int drawableId, int focusDrawableId, String content) {
            this.drawableId = drawableId;
            this.focusDrawableId = focusDrawableId;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public int getFocusDrawableId() {
            return focusDrawableId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDrawableId(int drawableId) {
            this.drawableId = drawableId;
        }

        public void setFocusDrawableId(int focusDrawableId) {
            this.focusDrawableId = focusDrawableId;
        }
    }

    // 时间类型条目点击监听接口类
    public interface OnClickTimeTypeListener {
        /**
         * position is the tapped row index, and newPosition is the code the switch gives that row
         * (-1 for all day). timeType is the tapped item itself.
         */
        void onClickTimeType(int position, int newPosition, TimeType timeType);
    }

    /**
     * Checked on every click, so it can be set before or after getAdapter runs.
     */
    public OnClickTimeTypeListener onClickTimeTypeListener;

    public void setOnClickTimeTypeListener(OnClickTimeTypeListener onClickTimeTypeListener) {
        this.onClickTimeTypeListener = onClickTimeTypeListener;
    }
}
