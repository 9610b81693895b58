/*
 * Turns urine test records (UrtData) into chart points for a landscape chart that has a type
 * selector with eleven tabs. The overrides of BaseHealthChartFragment supply the tab list, the
 * value formatter, the background, the view model and a filter that tests each record's create
 * time. createPoint(data, type) maps a tab code to one UrtData getter and one UrtType. It then
 * grades the value into a level that sets both the point's color and its label, and stores the
 * code in selectedType4. onCreateView sets that field back to 1 after the base view is built.
 */
package app.health.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.UrtData;
import com.welrino.health_data.ui.adapter.bean.TypeSelect;
import com.welrino.health_judgement.configure.UrtType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.model.AxisRange;
import app.format.DateFormatter;
import app.health.presenter.UrinePresenter;
import app.databinding8.DrawableIds;
import app.health.IconIds;
import health.ui.adapter.ChartAdapter;
import health.ui.adapter.TypeSelectAdapter;
import app.health.report.HealthReportHelper;
import app.ui.state.viewmodel.BaseViewModel;

public class UrtLandscapeChart extends BaseHealthChartFragment {

    /**
     * Holds the type code last passed to createPoint(data, type). onCreateView resets it to 1, the code of the
     * first tab.
     */
    public int selectedType4 = 1;

    @Override
    public ChartPoint createPoint(Serializable serializable) {
        // The cast throws ClassCastException for any record that is not a UrtData. This
        // one-argument form builds no point from the record.
        UrtData item = (UrtData) serializable;
        return null;
    }

    @Override
    public TypeSelectAdapter createTypeAdapter() {
        // Each TypeSelect pairs a gray and a black icon constant with a type code. The list order
        // runs from code 1 to code 11.
        return new TypeSelectAdapter() {
            @Override
            public List<TypeSelect> getTypeSelects() {
                List<TypeSelect> typeSelects = new ArrayList<>(4);
                // The codes 1 to 11 must match the branches in createPoint(data, type). Only code 1 gets the
                // extra true argument.
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_leu_gray, IconIds.ls_jkez_pic_leu_black,
                        1, true));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_nit_gray, IconIds.ls_jkez_pic_nit_black,
                        2));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_ubg_gray, IconIds.ls_jkez_pic_ubg_black,
                        3));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_pro_gray, IconIds.ls_jkez_pic_pro_black,
                        4));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_ph_gray, IconIds.ls_jkez_pic_ph_black,
                        5));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_bld_gray, IconIds.ls_jkez_pic_bld_black,
                        6));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_sg_gray, IconIds.ls_jkez_pic_sg_black,
                        7));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_ket_gray, IconIds.ls_jkez_pic_ket_black,
                        8));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_bil_gray, IconIds.ls_jkez_pic_bil_black,
                        9));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_glu_gray, IconIds.ls_jkez_pic_glu_black,
                        10));
                typeSelects.add(new TypeSelect(IconIds.ls_jkez_pic_vc_gray, IconIds.ls_jkez_pic_vc_black,
                        11));
                return typeSelects;
            }

            @Override
            public boolean isFixedWidth() {
                return false;
            }
        };
    }

    @Override
    public ChartAdapter createAdapter() {
        // Passes this fragment to the formatter, so the formatter can reach the fragment's public
        // state, such as selectedType4.
        return new UrtValueFormatter(this);
    }

    @Override
    public String getRoute() {
        return "/health/UrtLandscapeActivity";
    }


    @Override
    public AxisRange createChartConfig() {
        return new AxisRange("", 7.0F, 0.0F, 7);
    }

    @Override
    public int getBackgroundResId() {
        return DrawableIds.ls_chol_chart_bg;
    }

    @Override
    public boolean isInTimeQuantum(int year, int month, int day, int type, Serializable data) {
        // Only the record's create time is tested: year, month, day and type go unchanged to
        // isTimeInQuantum. A record that is not a UrtData makes the cast throw.
        UrtData item = (UrtData)data;
        return isTimeInQuantum(year, month, day, type, item.getCreateTime());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The reset comes after super.onCreateView, so the returned view always starts at 1. This
        // holds even if an earlier createPoint call, including one made during the base setup,
        // stored another code.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        selectedType4 = 1;
        return view;
    }

    @Override
    public ChartPoint createPoint(Serializable serializable, int type) {
        UrtData item = (UrtData)serializable;
        // The code is stored before any branch is chosen, so even a code outside 1 to 11 ends up
        // in selectedType4.
        this.selectedType4 = type;
        // Stays null for any code outside 1 to 11, and that null is what the caller gets back.
        ChartPoint point = null;

        if (type == 1) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiLEU();
            // The level is worked out once and feeds both the color and the label text, so a
            // point's color and label always describe the same level. For example, a LEU reading
            // graded to some level gets that level's color and that level's text.
            int level = HealthReportHelper.getUrineLevel((int)point.value, UrtType.LEU);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        } else if (type == 2) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiNIT();
            int level = HealthReportHelper.getUrineLevel((int) point.value, UrtType.NIT);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        } else if (type == 3) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiUBG();
            int level = HealthReportHelper.getUrineLevel((int) point.value, UrtType.UBG);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        } else if (type == 4) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiPRO();
            int level = HealthReportHelper.getUrineLevel((int) point.value, UrtType.PRO);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        } else if (type == 5) {
            // pH gets no level grading, so no color and a placeholder label
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiPH();
            // The color is not set and keeps whatever default ChartPoint gives it.
            point.label = "--";
        } else if (type == 6) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiBLD();
            int level = HealthReportHelper.getUrineLevel((int) point.value, UrtType.BLD);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        } else if (type == 7) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiSG();
            int level = HealthReportHelper.getUrineLevel((int) point.value, UrtType.SG);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        } else if (type == 8) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiKET();
            int level = HealthReportHelper.getUrineLevel((int) point.value, UrtType.KET);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        } else if (type == 9) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiBIL();
            int level = HealthReportHelper.getUrineLevel((int) point.value, UrtType.BIL);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        } else if (type == 10) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiGLU();
            int level = HealthReportHelper.getUrineLevel((int) point.value, UrtType.GLU);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        } else if (type == 11) {
            point = new ChartPoint();
            point.time = item.getCreateTime();
            point.value = item.getiVC();
            int level = HealthReportHelper.getUrineLevel((int) point.value, UrtType.VC);
            point.color = HealthColorUtils.getUrtTypeColor(level);
            point.label = DateFormatter.getLevelText(level);
        }

        // Every matched branch fills time, value and label. Nine of the eleven branches (all but
        // type 5) also fill color.
        return point;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Each call returns a new UrinePresenter. Nothing is cached here.
        return new UrinePresenter();
    }

    @Override
    public String getTitle() {
        // The title is a fixed literal, not a string resource, so it does not follow the device
        // language.
        return "尿常规数据";
    }

    @Override
    public boolean hasTypeSelector() {
        // The urine chart plots the test picked in its type selector.
        return true;
    }
}
