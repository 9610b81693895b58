/*
 * Shows a list of health warning entries that starts empty, each row with a formatted date, a
 * title, a count followed by 条 and an icon chosen from the entry's numeric type. The last row
 * hides its divider line.
 */
package health.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.health.DrawableIds;
import app.health.LayoutRes;
import app.health.databinding.HealthDataItemBaseBinding;
import app.util2.CommonUtils;

import com.welrino.health_data.net.bean.HealthWarnItem;

import app.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class HealthWarnAdapter extends BaseBindingAdapter<HealthDataItemBaseBinding, BindingViewHolder<HealthDataItemBaseBinding>, HealthWarnItem> {

    @Override
    public List<HealthWarnItem> initDataList() {
        dataList = new ArrayList<>(8);
        return dataList;
    }

    @Override
    public BindingViewHolder<HealthDataItemBaseBinding> initViewHolder(View view) {
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<HealthDataItemBaseBinding> holder, int position
            , HealthWarnItem item) {
        super.onBindViewHolder(holder, position, item);
        HealthDataItemBaseBinding binding = holder.dataBinding;
        // A blank date shows as empty text; otherwise the timestamp is cut from yyyy-MM-dd
        // HH:mm:ss.SSS to yyyy-MM-dd HH:mm, dropping seconds and milliseconds.
        binding.dateText.setText(CommonUtils.isBlankString(item.getDate()) ? ""
                : DateFormatter.formatDate(item.getDate(), "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm"));
        binding.deviceText.setText(item.getTitle());
        // The count is joined to the suffix, so a count of 3 gives "3条".
        binding.countText.setText(item.getCount() + "条");
        int drawableResId;
        // Types 1 to 8 each pick an icon; any other value falls into default, which shares type
        // 1's branch, so unknown types show the blood pressure icon and drawableResId is always
        // assigned.
        switch (item.getType()) {
            case 1:
            default:
                // 血压 BP
                drawableResId = DrawableIds.ls_jkez_sjxy;
                break;
            case 2:
                // 血糖 BS
                drawableResId = DrawableIds.ls_jkez_sjxt;
                break;
            case 3:
                // 尿酸
                drawableResId = DrawableIds.ls_jkez_sjns;
                break;
            case 4:
                // 血脂 BL
                drawableResId = DrawableIds.ls_jkez_sjxz;
                break;
            case 5:
                // 体温 TM
                drawableResId = DrawableIds.ls_jkez_sjtw;
                break;
            case 6:
                // 心率 HR
                drawableResId = DrawableIds.ls_jkez_sjxl;
                break;
            case 7:
                // 血氧 BO
                drawableResId = DrawableIds.ls_jkez_sjxya;
                break;
            case 8:
                // 尿液
                drawableResId = DrawableIds.ls_jkez_sjny;
                break;
        }
        binding.drawableImage.setBackgroundResource(drawableResId);
        // Only the row at getItemCount() - 1 hides its separator; INVISIBLE keeps the line's
        // space.
        binding.warnLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes.health_warn_item;
    }

}
