/*
 * Shows one blood pressure record as three value and unit pairs, two in mmHg and one in bpm, bound
 * to the layout's left, center and right slots. initView must run before bind, since bind writes
 * into the list that initView creates. setChecked switches the text between the active and
 * inactive styles.
 */
package app.health.urine.item;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.welrino.bluetooth.bean.BpData;

import app.health.LayoutRes;
import app.health.databinding.ChartInfoBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class BpItemView extends AbstractItemView<ChartInfoBaseBinding, BpData> {
    /**
     * The three ValueUnit objects are reused on every bind. Index 0 holds getPcp, index 1 getPdp
     * and index 2 getPm.
     */
    public List<ValueUnit> items;

    public BpItemView(Context context) {
        super(context);
    }

    @Override
    public int getResId() {
        return LayoutRes.bp_item_view;
    }

    @Override
    public void initView() {
        super.initView();
        items = new ArrayList<>(3);
        items.add(new ValueUnit("", "mmHg"));
        items.add(new ValueUnit("","mmHg"));
        items.add(new ValueUnit("","bpm"));
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Only firstText, thirdText and fifthText change color, size and weight. secondText,
        // fourthText and sixthText change only color.
        this.viewDataBinding.firstText.setTextColor(isChecked ? activeColor : inactiveColor);
        this.viewDataBinding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, isChecked ? bigTextSize : smallTextSize);
        this.viewDataBinding.firstText.setTypeface(isChecked ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        this.viewDataBinding.thirdText.setTextColor(isChecked ? activeColor : inactiveColor);
        this.viewDataBinding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, isChecked ? bigTextSize : smallTextSize);
        this.viewDataBinding.thirdText.setTypeface(isChecked ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        this.viewDataBinding.fifthText.setTextColor(isChecked ? activeColor : inactiveColor);
        this.viewDataBinding.fifthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, isChecked ? bigTextSize : smallTextSize);
        this.viewDataBinding.fifthText.setTypeface(isChecked ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        this.viewDataBinding.secondText.setTextColor(isChecked ? activeColor : inactiveColor);
        this.viewDataBinding.fourthText.setTextColor(isChecked ? activeColor : inactiveColor);
        this.viewDataBinding.sixthText.setTextColor(isChecked ? activeColor : inactiveColor);
    }

    @Override
    public CheckableItem bind(BpData data) {
        // Appending "" turns each reading into its string form, so a reading of 120 becomes "120".
        items.get(0).value = data.getPcp()+"";
        items.get(1).value = data.getPdp()+"";
        items.get(2).value = data.getPm()+"";
        viewDataBinding.setLeftData(items.get(0));
        viewDataBinding.setCenterData(items.get(1));
        viewDataBinding.setRightData(items.get(2));
        return this;
    }
}
