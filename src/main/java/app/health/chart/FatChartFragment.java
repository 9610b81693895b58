/*
 * Charts body-composition readings from FatData, one of eleven indicators at a time, chosen
 * through a type selector. selectedType3 is the shared state: each createPoint(x, type) call
 * overwrites it, createChartConfig picks the axis unit and constants from it, and
 * FatValueFormatter reads it to choose which field and unit suffix to print. Each indicator pairs
 * a value parsed from a string field with a classification code that sets both colour and label.
 * Body age is the exception, always plain green, and so is score, which is classified from the
 * value itself. onCreateView resets the indicator to 1.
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
import app.health.presenter.FatPresenter;
import app.ui.model.AxisRange;
import app.format.DateFormatter;
import app.util2.CommonUtils;
import com.welrino.basehealth.utils.ColorConfigure;
import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.FatData;
import com.welrino.health_data.ui.adapter.bean.TypeSelect;
import health.ui.adapter.ChartAdapter;
import health.ui.adapter.TypeSelectAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 体脂数据折线图界面Fragment，支持体重、体脂率等11项指标切换
 */
public class FatChartFragment extends BaseHealthChartFragment {
    public int selectedType3=1;
    /**
     * Reads whatever type the latest createPoint call or onCreateView stored, so the axis follows
     * the indicator being plotted. For instance, type 9 uses the kcal unit with its own constants,
     * and any value outside 1 to 11 falls to the last branch with no unit.
     */
    @Override
    public AxisRange createChartConfig() {
        if (this.selectedType3 == 1) {
            return new AxisRange("", 120, 20.0f, 7);
        } else if (this.selectedType3 == 2) {
            return new AxisRange("%", 49, 0.0f, 7);
        } else if (this.selectedType3 == 3) {
            return new AxisRange("", 42, 0.0f, 7);
        } else if (this.selectedType3 == 4) {
            return new AxisRange("%", 100,0.0f, 7);
        } else if (this.selectedType3 == 5) {
            return new AxisRange("%", 42,0.0f, 7);
        } else if (this.selectedType3 == 6) {
            return new AxisRange("%", 100,0.0f, 7);
        } else if (this.selectedType3 == 7) {
            return new AxisRange("%", 21,0.0f, 7);
        } else if (this.selectedType3 == 8) {
            return new AxisRange("%", 20,0.0f, 7);
        } else if (this.selectedType3 == 9) {
            return new AxisRange("kcal", 3100,500.0f, 7);
        } else if (this.selectedType3 == 10) {
            return new AxisRange("", 105,0.0f, 7);
        } else if (this.selectedType3 == 11) {
            return new AxisRange("", 100,0.0f, 7);
        } else {
            return new AxisRange("", 21,0.0f, 7);
        }
    }

    @Override
    public int getBackgroundResId() {
        return DrawableIds.ls_fat_chart_bg;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean hasTypeSelector() {
        return true;
    }

    /**
     * Lists the eleven indicators in the order of their type codes 1 to 11. Only the weight entry
     * gets the extra true argument, matching the type 1 default that onCreateView restores.
     */
    @Override
    public TypeSelectAdapter createTypeAdapter() {
        return new TypeSelectAdapter(){

            @Override
            public List<TypeSelect> getTypeSelects() {
                ArrayList<TypeSelect> typeSelects = new ArrayList<>(4);
                typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_weight_gray
                        ,DrawableIds2.ls_jkez_pic_weight_black
                        , 1,true));
                typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_fat_gray
                        , DrawableIds2.ls_jkez_pic_fat_black
                        , 2));
                typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_bmi_gray
                        , DrawableIds2.ls_jkez_pic_bmi_black
                        , 3));
                typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_muscle_gray
                        , DrawableIds2.ls_jkez_pic_muscle_black
                        , 4));
                typeSelects.add(new TypeSelect(DrawableIds2.ls_pic_protein_gray
                        , DrawableIds2.ls_pic_protein_black
                        , 5));
                typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_water_gray
                        , DrawableIds2.ls_jkez_pic_water_black
                        , 6));
                typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_bone_gray
                        , DrawableIds2.ls_jkez_pic_bone_black
                        , 7));
                typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_visceral_gray
                        , DrawableIds2.ls_jkez_pic_visceral_black
                        , 8));
                typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_bmr_gray
                        , DrawableIds2.ls_jkez_pic_bmr_back
                        , 9));
                    typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_age_gray
                        , DrawableIds2.ls_jkez_pic_age_black
                        , 10));
                typeSelects.add(new TypeSelect(DrawableIds2.ls_jkez_pic_score_gray,
                        DrawableIds2.ls_jkez_pic_score_black,
                        11));
                return typeSelects;
            }

            @Override
            public boolean isFixedWidth() {
                return false;
            }
        };
    }

    /**
     * Restores type 1 after the base view exists, so the axis, the points and the formatter all
     * start from weight whenever the view is recreated.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            selectedType3 = 1;
            return view;
    }

    @Override
    public ChartAdapter createAdapter() {
        return new FatValueFormatter(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        return new FatPresenter();
    }

    @Override
    public ChartPoint createPoint(Serializable x) {
        FatData data = (FatData) x;
        return null;
    }

    /**
     * Storing the requested type before branching keeps createChartConfig and FatValueFormatter in
     * step with the indicator being plotted. Unlike the cholesterol chart, a point is always
     * created here, so a type outside 1 to 11 returns a point with no fields assigned by this
     * method.
     */
    @Override
    public ChartPoint createPoint(Serializable x,int type) {
        FatData data = (FatData) x;
        ChartPoint point = new ChartPoint();
        ChartPoint point2 = point;
        selectedType3 = type;
        // Weight and BMI (types 1 and 3) share the BMI classification code for colour and label.
        // The other coded types each use their own code with the matching colour and label
        // helpers.
        if (this.selectedType3 == 1) {
            point2.color = HealthColorUtils.getFatTypeColor(data.getBmitype());
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getWeight());
            point2.label = DateFormatter.getBmiStatusText(data.getBmitype());
        } else if (this.selectedType3 == 2) {
            point2.color = HealthColorUtils.getFatTypeColor(data.getBodyfattype());
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getBodyfat());
            point2.label = DateFormatter.getBodyFatLabel(data.getBodyfattype());
        } else if (this.selectedType3 == 3) {
            point2.color = HealthColorUtils.getFatTypeColor(data.getBmitype());
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getBmi());
            point2.label = DateFormatter.getBmiStatusText(data.getBmitype());
        } else if (this.selectedType3 == 4) {
            point2.color = HealthColorUtils.getMuscleTypeColor(data.getMuscletype());
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getMuscle());
            point2.label = DateFormatter.getMuscleLabel(data.getMuscletype());
        } else if (this.selectedType3 == 5) {
            point2.color = HealthColorUtils.getProteinTypeColor(data.getProteintype());
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getProtein());
            point2.label = DateFormatter.getProteinLabel(data.getProteintype());
        } else if (this.selectedType3 == 6) {
            point2.color = HealthColorUtils.getBodyWaterTypeColor(data.getBodywatertype());
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getBodywater());
            point2.label = DateFormatter.getBodyWaterLabel(data.getBodywatertype());
        } else if (this.selectedType3 == 7) {
            point2.color = HealthColorUtils.getBoneTypeColor(data.getBonetype());
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getBone());
            point2.label = DateFormatter.getBoneLabel(data.getBonetype());
        } else if (this.selectedType3 == 8) {
            point2.color = HealthColorUtils.getVisFatTypeColor(data.getVisfattype());
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getVisceralfat());
            point2.label = DateFormatter.getVisceralFatLabel(data.getVisfattype());
        } else if (this.selectedType3 == 9) {
            point2.color = HealthColorUtils.getBmrTypeColor(data.getBmrtype());
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getBmr());
            point2.label = DateFormatter.getBmrLabel(data.getBmrtype());
        } else if (this.selectedType3 == 10) {
            point2.color = ColorConfigure.GREEN;
            point2.time = data.getCreateTime();
            point2.value = CommonUtils.parseFloatSafe(data.getBodyAge());
            point2.label = "";
            point2.label = "";
        } else if (this.selectedType3 == 11) {
            // 评分: 0 视为无效, 60 分及以上为正常
            int score = CommonUtils.parseIntSafe(data.getScore());
            // Worked cases: score 0 stays gray with label "0=", 75 becomes green with "60<=", and
            // 45 becomes red with "60>". The parsed integer is also the plotted value.
            int color = ColorConfigure.GRAY;
            String label = "0=";
            if (score != 0) {
                color = score >= 60 ? ColorConfigure.GREEN : ColorConfigure.RED;
                label = score >= 60 ? "60<=" : "60>";
            }
            point2.color = color;
            point2.time = data.getCreateTime();
            point2.value = score;
            point2.label = label;
        }
        return point2;
    }

    /**
     * Filters on the creation time string alone, the same way the other health charts do.
     */
    @Override
    public boolean isInTimeQuantum(int minValue, int maxValue, int dataCount, int chartWidth, Serializable x) {
        FatData data = (FatData) x;
        String createTime = data.getCreateTime();
        return isTimeInQuantum(minValue, maxValue, dataCount, chartWidth, createTime);
    }

    @Override
    public String getRoute() {
        return "/health/FatLandscapeActivity";
    }



}
