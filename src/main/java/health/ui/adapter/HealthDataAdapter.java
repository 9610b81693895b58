/*
 * Fills a list with thirteen fixed health-measure rows, from blood pressure through urine, each
 * carrying a title, a unit and two drawables, and binds them into a data-bound row layout.
 * onBindViewHolder copies the item's content, time, title and unit into text views, sets the icon
 * and its shadow as backgrounds and logs each bound position. Two small string helpers turn blank
 * values into a dash and shorten timestamps.
 */
package health.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.health.DrawableIds;
import app.health.LayoutRes;
import app.health.databinding.HealthValueItemBaseBinding;
import app.common.utils.LogUtils;
import app.util2.CommonUtils;

import com.welrino.health_data.ui.adapter.bean.HealthItemValue;

import app.text.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

public class HealthDataAdapter extends BaseBindingAdapter<HealthValueItemBaseBinding, HealthDataAdapter.HealthDataHolder, HealthItemValue> {

    /**
     * Input judged blank by CommonUtils.isBlankString becomes "--"; anything else is returned
     * unchanged.
     */
    public final String valueOrDash(String value) {
        return CommonUtils.isBlankString(value) ? "--" : value;
    }

    /**
     * Blank input is returned as is, so no parse is tried on it; other text is reparsed from
     * yyyy-MM-dd HH:mm:ss.SSS into yyyy-MM-dd HH:mm:ss, dropping the milliseconds.
     */
    public final String formatTime(String time) {
        if (CommonUtils.isBlankString(time)) {
            return time;
        }
        return CommonUtils.reformatDate(time, "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public List<HealthItemValue> initDataList() {
        // The capacity matches the thirteen rows added below, and the order they are added in is
        // the order they are displayed in.
        dataList = new ArrayList<>(13);
        // 血压
        dataList.add(new HealthItemValue("血  压", "mmHg", DrawableIds.ls_jkez_sjxy,
                DrawableIds.ls_jkez_tyxy));
        // 血糖
        dataList.add(new HealthItemValue("血  糖", "mmol/L", DrawableIds.ls_jkez_sjxt,
                DrawableIds.ls_jkez_tyxt));
        // 血脂
        dataList.add(new HealthItemValue("血  脂", "mmol/L", DrawableIds.ls_jkez_sjxz,
                DrawableIds.ls_jkez_tyxz));
        // 血氧
        dataList.add(new HealthItemValue("血  氧", "%", DrawableIds.ls_jkez_sjxya,
                DrawableIds.ls_jkez_tyxya));
        // 尿酸
        dataList.add(new HealthItemValue("尿  酸", "umol/L", DrawableIds.ls_jkez_sjns,
                DrawableIds.ls_jkez_tyns));
        // 体脂
        dataList.add(new HealthItemValue("体  脂", "%", DrawableIds.ls_jkez_sjtz, DrawableIds.ls_jkez_tytz));
        // 体温
        dataList.add(new HealthItemValue("体  温", "℃", DrawableIds.ls_jkez_sjtw,
                DrawableIds.ls_jkez_tytw));
        // 体重
        dataList.add(new HealthItemValue("体  重", "kg", DrawableIds.ls_jkez_tzh, DrawableIds.ls_jkez_tytzh));
        // 运动
        dataList.add(new HealthItemValue("运  动", "步", DrawableIds.ls_jkez_sjyd, DrawableIds.ls_jkez_tyyd));
        // 睡眠
        dataList.add(new HealthItemValue("睡  眠", "min", DrawableIds.ls_jkez_sjsm,
                DrawableIds.ls_jkez_tysm));
        // 心电
        dataList.add(new HealthItemValue("心  电", "", DrawableIds.ls_jkez_sjxd, DrawableIds.ls_jkez_tyxd));
        // 心率
        dataList.add(new HealthItemValue("心  率", "bpm", DrawableIds.ls_jkez_sjxl,
                DrawableIds.ls_jkez_tyxl));
        // 尿液
        dataList.add(new HealthItemValue("尿  液", "", DrawableIds.ls_jkez_sjny, DrawableIds.ls_jkez_tyny));
        return dataList;
    }

    @Override
    public HealthDataHolder initViewHolder(View view) {
        return new HealthDataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthDataHolder holder, int position, HealthItemValue itemValue) {
        super.onBindViewHolder(holder, position, itemValue);
        LogUtils.log("HealthDataAdapter", "position = " + position);
        // Content and time are set as given, without valueOrDash or formatTime, so blank values
        // are not replaced here.
        HealthValueItemBaseBinding binding = holder.dataBinding;
        binding.valueText.setText((itemValue.getContent()));
        // 时间
        binding.dateText.setText(itemValue.getTime());
        binding.deviceText.setText(itemValue.getTitle());
        // 单位
        binding.unitText.setText(UrlBuilder.joinToBuilder(" ").append(itemValue.getUnit()).toString());
        // Both images are set as view backgrounds; the second uses the item's shadow resource id.
        binding.drawableImage.setBackgroundResource(itemValue.getDrawableResId());
        binding.shadowImage.setBackgroundResource(itemValue.getShadowResId());
    }

    @Override
    public int onCreateItemView() {
        return LayoutRes.item_health_data;
    }

    /**
     * Adds nothing to BindingViewHolder beyond giving the adapter's holder type its own name; as
     * an inner class, each holder keeps a reference to its adapter.
     */
    public class HealthDataHolder extends BindingViewHolder<HealthValueItemBaseBinding> {
        public HealthDataHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
