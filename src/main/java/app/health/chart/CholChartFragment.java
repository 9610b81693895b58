/*
 * Plots cholesterol readings as a line chart that switches among four indicators picked from a
 * type selector. The base chart fragment takes its axis config, adapters, presenter and route from
 * the overrides here. It turns each CholData record into a ChartPoint through createPoint(x,
 * type). Each such call stores the requested type in selectedType, so the field tracks the
 * indicator most recently plotted; onCreateView puts it back to the first indicator. Records are
 * filtered by time using only their creation time.
 */
package app.health.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.state.viewmodel.BaseViewModel;
import app.databinding8.DrawableIds;
import app.databinding8.DrawableIds2;
import app.health.presenter.CholPresenter;
import app.ui.model.AxisRange;
import app.format.DateFormatter;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.CholData;
import com.welrino.health_data.ui.adapter.bean.TypeSelect;
import health.ui.adapter.ChartAdapter;
import health.ui.adapter.TypeSelectAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 胆固醇折线图界面Fragment
 * <p>
 * 支持总胆固醇/高密度脂蛋白/低密度脂蛋白/甘油三酯切换
 */
public class CholChartFragment extends BaseHealthChartFragment {

    // 选中的指标类型 (1=总胆固醇, 2=HDL, 3=LDL, 4=甘油三酯)
    public int selectedType = 1;

    /**
     * One fixed mmol/L axis is used for all four indicators, so switching type does not change the
     * scale; the fat chart instead picks its range per type.
     */
    @Override
    public AxisRange createChartConfig() {
        return new AxisRange("mmol/L", 21, 0f, 7);
    }

    public int getBackgroundResId() {
        return DrawableIds.ls_chol_chart_bg;
    }

    public String getTitle() {
        return "";
    }

    public boolean hasTypeSelector() {
        return true;
    }

    public ChartAdapter createAdapter() {
        return new CholDotAdapter(this);
    }

    public BaseViewModel getViewModel() {
        return new CholPresenter();
    }

    /**
     * The entries carry the type codes 1 to 4 that later arrive as the type argument of
     * createPoint. Only the first entry is built with the extra true argument, matching the type 1
     * default set in onCreateView.
     */
    public TypeSelectAdapter createTypeAdapter() {
        return new TypeSelectAdapter() {
            @Override
            public List<TypeSelect> getTypeSelects() {
                ArrayList<TypeSelect> selects = new ArrayList<TypeSelect>(4);
                selects.add(new TypeSelect(DrawableIds2.ls_pic_chol_gray, DrawableIds2.ls_pic_chol_black,
                        1, true));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_hdl_gray, DrawableIds2.ls_pic_hdl_black,
                        2));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_ldl_gray, DrawableIds2.ls_pic_ldl_black,
                        3));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_tg_gray, DrawableIds2.ls_pic_tg_black,
                        4));
                return selects;
            }

        };
    }

    /**
     * Resets the indicator after the base view is created, so a recreated view begins on type 1
     * whatever was plotted before.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            selectedType = 1;
            return view;
    }

    @Override
    public ChartPoint createPoint(Serializable x) {
        CholData data = (CholData) x;
        return null;
    }

    /**
     * Each branch pairs one result value with that indicator's own classification code. The code
     * chooses the colour together with the indicator type, and its string form is looked up as the
     * label. For example, type 3 reads getCholLdlResult for the value and getLdlType for colour
     * and label. A type outside 1 to 4 matches no branch, so the method returns null.
     */
    @Override
    public ChartPoint createPoint(Serializable x, int type) {
        CholData data = (CholData) x;
        selectedType = type;
        ChartPoint point = null;
        if (type == 1) {
            // 胆固醇类型
            point = new ChartPoint();
            point.color = HealthColorUtils.getCholTypeColor(data.getType(), type);
            point.time = data.getCreateTime();
            point.value = data.getCholResult();
            String type1 = String.valueOf(data.getType());
            point.label = DateFormatter.getCholTypeLabel(type1);
        } else if (type == 2) {
            point = new ChartPoint();
            point.color = HealthColorUtils.getCholTypeColor(data.getHdlType(), type);
            point.time = data.getCreateTime();
            point.value = data.getCholHdlResult();
            String type1 = String.valueOf(data.getHdlType());
            point.label = DateFormatter.getCholTypeLabel(type1);
        } else if (type == 3) {
            point = new ChartPoint();
            point.color = HealthColorUtils.getCholTypeColor(data.getLdlType(), type);
            point.time = data.getCreateTime();
            point.value = data.getCholLdlResult();
            String type1 = String.valueOf(data.getLdlType());
            point.label = DateFormatter.getCholTypeLabel(type1);
        } else if (type == 4) {
            // 甘油三酯
            point = new ChartPoint();
            point.color = HealthColorUtils.getCholTypeColor(data.getTrigType(), type);
            point.time = data.getCreateTime();
            point.value = data.getTrigResult();
            String type1 = String.valueOf(data.getTrigType());
            point.label = DateFormatter.getCholTypeLabel(type1);
        }
        return point;
    }

    /**
     * Only the record's creation time string is checked; the window arithmetic is left to the base
     * isTimeInQuantum.
     */
    @Override
    public boolean isInTimeQuantum(int minValue, int maxValue, int dataCount, int chartWidth, Serializable x) {
        CholData data = (CholData) x;
        String createTime = data.getCreateTime();
        return isTimeInQuantum(minValue, maxValue, dataCount, chartWidth, createTime);
    }

    @Override
    public String getRoute() {
        return "/health/CholLandscapeActivity";
    }
}
