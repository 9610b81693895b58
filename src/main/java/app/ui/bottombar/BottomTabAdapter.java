/*
 * Supplies a fixed bottom bar of three tabs to a binding-based adapter. initDataList builds the
 * entries, each with a title, a normal drawable, a focused drawable and an index. onCreateItemView
 * and initViewHolder supply the item layout and the holder. onBindViewHolder gives each item an
 * equal share of totalWidth and picks its icon and text colour from the entry's click state. It
 * reads dataList, which initDataList fills.
 */
package app.ui.bottombar;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrino.health_data.ui.widget.adapter.bean.BottomData;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.databinding4.DimenRes;
import app.databinding8.DrawableIds2;
import app.databinding4.LayoutRes2;
import app.databinding8.ViewIds;
import app.health.databinding.BottomTabBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class BottomTabAdapter extends BaseBindingAdapter {

    /**
     * The x360 dimension is converted to pixels once, when the adapter is created; the tabs split
     * this width evenly.
     */
    public int totalWidth = app.format.DateFormatter.dimenToPx(AppContext.context, DimenRes.x360);
    /**
     * Both colours are parsed once and reused on every bind.
     */
    public final int normalColor = Color.parseColor("#4C4948");
    public final int selectedColor = Color.parseColor("#0068FF");


    @Override
    public List<BottomData> initDataList() {
        // The last constructor argument is the tab's position: 0, 1 or 2.
        dataList = new ArrayList<>(3);
        dataList.add(new BottomData("全 天",
                DrawableIds2.ls_pic_allday,
                DrawableIds2.ls_jkez_pic_all_day_focus
                , 0));

        dataList.add(new BottomData("日 期",
                DrawableIds2.ls_jkez_pic_date_black,
                DrawableIds2.ls_jkez_pic_date_blue
                , 1));

        dataList.add(new BottomData("全 屏",
                DrawableIds2.ls_jkez_pic_lanscape,
                DrawableIds2.ls_jkez_pic_lanscape_focus
                , 2));
        return dataList;
    }

    @Override
    public BindingViewHolder initViewHolder(View itemView) {
        return new BottomViewHolder(itemView);
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes2.bottom_item_view;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object item) {
        BindingViewHolder bottomHolder = (BottomViewHolder) holder;
        BottomData data = (BottomData) item;
        // The base binding runs first, and then this method sets the width, icon, title and
        // colour.
        super.onBindViewHolder(bottomHolder, position, data);
        BottomTabBaseBinding dataBinding = (BottomTabBaseBinding) bottomHolder.dataBinding;
        // Integer division: with totalWidth at 1000 px and three entries, each item is 333 px and
        // 1 px is left over. An empty dataList would divide by zero.
        dataBinding.getRoot().getLayoutParams().width = totalWidth / dataList.size();
        final int drawableId = data.getDrawableId();
        final int drawableFocusId = data.getDrawableFocusId();
        // isClick selects both the focused drawable and selectedColor, so a tab's icon and title
        // always switch state together.
        dataBinding.icon.setImageResource(data.isClick() ? drawableFocusId : drawableId);
        dataBinding.title.setText(data.getTitle());
        dataBinding.title.setTextColor(data.isClick() ? selectedColor : normalColor);
    }

    public class BottomViewHolder extends BindingViewHolder<BottomTabBaseBinding> {

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView imageView = itemView.findViewById(ViewIds.bottom_image);
            TextView titleView = itemView.findViewById(ViewIds.bottom_title);
        }
    }
}
