/*
 * Base for lists of health readings in which each row shows a dot, a status label and a chart view
 * made by a subclass, with one row marked as selected. bindItem reuses the chart already held in
 * the row's container or asks createChartView for one, feeds it the item's data and selection, and
 * styles the status text by selection. selectItem moves the selection and redraws every row.
 */
package health.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.BaseListAdapter;
import app.health.LayoutRes;
import app.health.databinding.HealthItemBaseBinding;
import app.health.urine.item.AbstractItemView;

import com.welrino.health_data.ui.adapter.bean.HealthItem;

/**
 * <p>图表绘制适配器</p>
 */
public abstract class ChartAdapter<T, VI extends AbstractItemView> extends BaseListAdapter<ViewDataBinding, HealthItem<T>> {

    /**
     * Status text colours: black for the selected item and gray for the rest.
     */
    public int selectedColor = Color.parseColor("#000000");
    public int unselectedColor = Color.parseColor("#808080");

    @Override
    public int getItemLayoutId() {
        return LayoutRes.health_value_item;
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, int position, HealthItem<T> item) {
        HealthItemBaseBinding binding = (HealthItemBaseBinding) dataBinding;
        HealthItem<T> itemValue = item;
        binding.setItem(itemValue);
        binding.dotView.setClick(itemValue.isClick());
        binding.dotView.setColor(itemValue.getColor());
        // 创建图表
        AbstractItemView chartView;
        // A recycled row already holds its chart as the container's first child, so a new view is
        // created only for an empty container.
        if (binding.valueItemContent.getChildCount() == 0) {
            chartView = createChartView(binding.valueItemContent.getContext());
        } else {
            chartView = (AbstractItemView) binding.valueItemContent.getChildAt(0);
        }
        if (chartView != null) {
            Object tag = binding.valueItemContent.getTag();
            // The container's tag records that a chart was added, so rebinding a recycled row does
            // not add a second chart view.
            if (tag == null || (boolean) tag == false) {
                binding.valueItemContent.setTag(true);
                binding.valueItemContent.addView(chartView);
            }
            // 绘制图表
            chartView.bind(itemValue.getData());
            chartView.setChecked(itemValue.isClick());
        }

        // Only the first row shows its label; the others use INVISIBLE, so they keep the label's
        // space.
        binding.labelText.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        // 绘制状态
        binding.statusText.setTextColor(itemValue.isClick() ? this.selectedColor : this.unselectedColor);
        binding.statusText.setTypeface(itemValue.isClick()
                ? Typeface.defaultFromStyle(Typeface.BOLD)
                : Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 选中某一个选项
     */
    public void selectItem(int position) {
        // Every item is cleared and only the one at position is marked; a position outside 0 to
        // size-1 leaves none selected.
        for (int i = 0; i < items.size(); i++) {
            HealthItem<T> item = items.get(i);
            item.setClick(false);
            if (i == position) {
                item.setClick(true);
            }
        }
        notifyDataSetChanged();
    }

    public abstract VI createChartView(Context context);
}
