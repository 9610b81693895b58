/*
 * Bottom list dialog that offers six time-of-day ranges, from the whole day to the evening, and
 * reports the chosen one as hour and minute bounds. getAdapter builds a TimeQuantumAdapter whose
 * fixed list order matches the switch in the click handler, so position 0 maps to 00:00-23:59 and
 * position 3 to 12:00-13:59. A click passes the index, the item and the bounds to the
 * OnClickTimeItemListener and then dismisses the dialog. Items with isChecked true are drawn in
 * black with their focus icon, and the others in the hint color with their normal icon.
 */
package com.welrino.basehealth.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding2.DrawableIds;
import app3.LayoutIds;
import app.ui.binding.TimeBaseBinding;
import app.address.picker.BottomListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间段窗口
 */
public class TimeQuantumWindow extends BottomListDialog {

    public TimeQuantumWindow(Context context) {
        super(context);
    }

    public TimeQuantumWindow(Context context, boolean placeOnTop) {
        super(context, placeOnTop);
    }

    /**
     * Replaced by a new adapter on each getAdapter call, so it refers only to the adapter most
     * recently handed to the dialog.
     */
    public TimeQuantumAdapter adapter;
    @Override
    public RecyclerView.Adapter getAdapter() {
        adapter = new TimeQuantumAdapter();
        adapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                TimeQuantum timeQuantum = (TimeQuantum) item;
                if (onClickTimeItemListener != null) {
                    // The cases must stay in step with the order in initDataList. Position 2, for
                    // example, is the row labelled 08:00 - 11:59 and reports 8, 0, 11, 59. Each
                    // range ends on minute 59 of its last hour, so neighbouring ranges meet
                    // without overlapping. A position outside 0-5 matches no case but still
                    // dismisses the dialog.
                    switch (position) {
                        case 0: {
                            onClickTimeItemListener.onClickTimeQuantum(0, timeQuantum, 0, 0, 23, 59);
                            break;
                        }
                        case 1: {
                            onClickTimeItemListener.onClickTimeQuantum(1, timeQuantum, 0, 0, 7, 59);
                            break;
                        }
                        case 2: {
                            onClickTimeItemListener.onClickTimeQuantum(2, timeQuantum, 8, 0, 11, 59);
                            break;
                        }
                        case 3: {
                            onClickTimeItemListener.onClickTimeQuantum(3, timeQuantum, 12, 0, 13, 59);
                            break;
                        }
                        case 4: {
                            onClickTimeItemListener.onClickTimeQuantum(4, timeQuantum, 14, 0, 19, 59);
                            break;
                        }
                        case 5: {
                            onClickTimeItemListener.onClickTimeQuantum(5, timeQuantum, 20, 0, 23, 59);
                            break;
                        }
                    }
                    // Sits inside the listener null check, so with no listener set a tap neither
                    // reports anything nor closes the dialog.
                    dismiss();
                }
            }
        });
        return adapter;
    }

    public static class TimeQuantumAdapter extends BaseBindingAdapter<TimeBaseBinding, BindingViewHolder<TimeBaseBinding>, TimeQuantum> {
        /**
         * Both colors are parsed once per adapter in the instance initializer. black is used for
         * the text of checked rows and hint for all other rows.
         */
        public final int black;
        public final int hint;
        {
            black = Color.parseColor("#000000");
            hint = Color.parseColor("#808080");
        }

        @Override
        public List<TimeQuantum> initDataList() {
            // Assigns the base class's dataList and returns it. The order of the six entries
            // defines the positions the click switch relies on, and the range printed in each
            // label matches the bounds reported for that row.
            dataList = new ArrayList<>(6);
            // The all-day row takes ls_pic_allday_gray as its normal icon and ls_pic_allday as its
            // focus icon.
            dataList.add(new TimeQuantum(DrawableIds.ls_pic_allday_gray, DrawableIds.ls_pic_allday, "全 天（00:00 - 23:59）"));
            dataList.add(new TimeQuantum(DrawableIds.ls_pic_before_dawn, DrawableIds.ls_pic_before_dawn_focus, "凌 晨（00:00 - 07:59）"));
            dataList.add(new TimeQuantum(DrawableIds.ls_pic_morning, DrawableIds.ls_pic_morning_focus, "上 午（08:00 - 11:59）"));
            dataList.add(new TimeQuantum(DrawableIds.ls_pic_noon, DrawableIds.ls_pic_noon_focus, "中 午（12:00 - 13:59）"));
            dataList.add(new TimeQuantum(DrawableIds.ls_pic_afternoon, DrawableIds.ls_pic_afternoon_focus, "下 午（14:00 - 19:59）"));
            dataList.add(new TimeQuantum(DrawableIds.ls_pic_evening, DrawableIds.ls_pic_evening_focus, "晚 上（20:00 - 23:59）"));
            return dataList;
        }

        @Override
        public BindingViewHolder<TimeBaseBinding> initViewHolder(View itemRootView) {
            return new BindingViewHolder<>(itemRootView);
        }

        @Override
        public int onCreateItemView() {
            return LayoutIds.time_quantum;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<TimeBaseBinding> holder, int position, TimeQuantum item) {
            // The base bind runs first, so the text, color and icon set below are the last values
            // applied to these views.
            super.onBindViewHolder(holder, position, item);
            holder.dataBinding.timeText.setText(item.getContent());
            holder.dataBinding.timeText.setTextColor(item.isChecked() ? black : hint);
            holder.dataBinding.timeIcon.setBackgroundResource(item.isChecked() ? item.getFocusDrawableId() : item.getDrawableId());
        }
    }

    public static class TimeQuantum {
        public int drawableId;
        public int focusDrawableId;
        public String content;
        /**
         * Starts false and is read only by onBindViewHolder. Nothing in this class sets it, so a
         * row is highlighted only after setChecked is called on it and the row is bound again.
         */
        public boolean isChecked;

        public TimeQuantum(int drawableId, int focusDrawableId, String content) {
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

    // 时间段条目点击监听接口类
    public interface OnClickTimeItemListener {
        /**
         * The four ints are the bounds printed in the row label, on a 24-hour clock; for the
         * afternoon row they are 14, 0, 19 and 59.
         */
        void onClickTimeQuantum(int position, TimeQuantum timeQuantum, int startHour, int startMin, int EndHour, int EndMin);
    }

    /**
     * Read when a row is clicked, not when the adapter is built, so it can be set before or after
     * getAdapter runs.
     */
    public OnClickTimeItemListener onClickTimeItemListener;

    public void setOnClickTimeItemListener(OnClickTimeItemListener onClickTimeItemListener) {
        this.onClickTimeItemListener = onClickTimeItemListener;
    }
}
