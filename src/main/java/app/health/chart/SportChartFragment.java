/*
 * Charts sport records in four modes: steps, distance, spend time and calories. The typed
 * createPoint stores its mode in chartType, which createChartConfig and SportValueFormatter read.
 * It also colors each point green or red from the matching type flag on the record. onCreateView
 * drops the first bottom tab, registers a REFRESH_HEALTH_SET callback in the shared
 * FunctionManager map that updates the cached HealthSet, and then sets the mode to 1; onDestroy
 * clears that map entry.
 */
package app.health.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.SportData;
import com.welrino.basehealth.utils.ColorConfigure;
import com.welrino.health_data.ui.adapter.bean.TypeSelect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.databinding8.DrawableIds;
import app.databinding8.DrawableIds2;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import app.health.databinding.AbstractHealthDataBinding;
import app.health.presenter.SportPresenter;
import app.ui.bottombar.BottomTabAdapter;
import app.ui.model.AxisRange;
import app.ui.state.viewmodel.BaseViewModel;
import health.ui.adapter.ChartAdapter;
import health.ui.adapter.TypeSelectAdapter;

public class SportChartFragment extends BaseHealthChartFragment<SportData, SportPresenter, ChartAdapter> implements SportPresenter.SportView {
    /**
     * Cached settings updated in place by the REFRESH_HEALTH_SET callback; while this is null,
     * refreshes change nothing.
     */
    public HealthSet healthSet;

    @Override
    public String getRoute() {
        return "/health/SportLandscapeActivity";
    }

    @Override
    public AxisRange createChartConfig() {
        // The constructor gives the fallback, so a mode outside 1 to 4, including the initial 0 of
        // chartType, returns this config unchanged.
        AxisRange config = new AxisRange("", 0, 0);
        if (chartType == 1) {
            // Each mode sets start to its top value with end at 0, and step is that top divided by
            // segments; integer division drops any remainder.
            config.start = 21000;
            config.end = 0;
            config.label = "";
            config.step = 21000 / config.segments;
        } else if (chartType ==  2) {
            config.start = 14000;
            config.end = 0;
            config.label = "";
            config.step = 14000 / config.segments;
        } else if (chartType ==  3) {
            config.start = 420;
            config.end = 0;
            // Only the spend-time mode carries a unit label.
            config.label = "min";
            config.step = 420 / config.segments;
        } else if (chartType ==  4) {
            config.start = 700;
            config.end = 0;
            config.label = "";
            config.step = 700 / config.segments;
        }
        return config;
    }

    @Override
    public ChartPoint createPoint(SportData serializable, int type) {
        SportData d = serializable;
        // Storing the mode makes the axis and the formatter follow the points built last.
        chartType=type;
        ChartPoint entry;
        int color;
        if (type == 1) {
            //步数
            boolean is_real = d.getStepType() == 1 ? true : false;
            color = is_real ? ColorConfigure.GREEN : ColorConfigure.RED;//1 green;0 red
            entry = new ChartPoint();
            // Both outcomes of the flag give an empty label.
            entry.label=is_real?"":"";
            entry.color = color;
            entry.time = d.getCreateTime();
            entry.value = d.getStep();
        } else if (type == 2) {
            //距离
            boolean is_real = d.getDistanceType() == 1 ? true : false;
            color = is_real ? ColorConfigure.GREEN : ColorConfigure.RED;//1 green;0 red
            entry = new ChartPoint();
            entry.color = color;
            entry.time = d.getCreateTime();
            entry.value = d.getDistance();
            entry.label=is_real?"":"";
        } else if (type == 3) {
            //耗时
            boolean is_real = d.getSpendTimeType() == 1 ? true : false;
            color = is_real ? ColorConfigure.GREEN : ColorConfigure.RED;//1 green;0 red
            entry = new ChartPoint();
            entry.color = color;
            entry.time = d.getCreateTime();
            entry.value = d.getSpendTime();
            entry.label=is_real?"":"";
        } else if (type == 4) {
            //卡路里
            boolean is_real = d.getCalType() == 1 ? true : false;
            color = is_real ? ColorConfigure.GREEN : ColorConfigure.RED;//1 green;0 red
            entry = new ChartPoint();
            entry.color = color;
            entry.time = d.getCreateTime();
            entry.value = d.getCal();
            entry.label=is_real?"":"";
        } else {
            // A mode outside 1 to 4 yields no point at all.
            entry = null;
        }
        return entry;
    }


    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public ChartPoint createPoint(SportData sportData) {
        // Sport points come only from the typed overload, so this one returns null.
        return null;
    }

    @Override
    public boolean isInTimeQuantum(int leftHourOfDay, int leftMinute,int rightHourOfDay,int rightMinute, SportData model) {

        // The base class decides window membership from the record's create time.
        return isTimeInQuantum(leftHourOfDay,leftMinute,rightHourOfDay,rightMinute,model.getCreateTime());
    }

    @Override
    public ChartAdapter createAdapter() {
        // The formatter keeps this fragment so it can read chartType when text is requested.
        return new SportValueFormatter(this);
    }

    @Override
    public boolean hasTypeSelector() {
        return true;
    }

    @Override
    public boolean hasCalendar() {
        return true;
    }

    @Override
    public int getBackgroundResId() {
        return DrawableIds.ls_sport_chart_bg;
    }

    @Override
    public SportPresenter getViewModel() {
        // A new presenter is returned on every call.
        return new SportPresenter();
    }

    @Override
    public TypeSelectAdapter createTypeAdapter() {
        return new TypeSelectAdapter() {
            @Override
            public List<TypeSelect> getTypeSelects() {
                ArrayList<TypeSelect> selects = new ArrayList<>(4);
                // Mode 1 is the only entry given the extra true flag, in line with chartType being
                // set to 1 in onCreateView.
                selects.add(new TypeSelect(DrawableIds2.ls_pic_step_gray, DrawableIds2.ls_pic_step, 1, true));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_distance_gray, DrawableIds2.ls_pic_distance, 2));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_spendtime_gray, DrawableIds2.ls_pic_spendtime, 3));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_kcal_gray, DrawableIds2.ls_pic_kcal, 4));

                return selects;
            }
        };
    }

    /**
     * Current mode, 1 to 4; it stays 0 from construction until onCreateView or createPoint sets
     * it, and SportValueFormatter reads it directly.
     */
    public int chartType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // the first bottom tab is not used on this chart
        BottomTabAdapter adapter = viewDataBinding.bottomView.getBottomAdapter();
        List<?> list = adapter.getDataList();
        // Needs at least one tab; the first one is removed and the adapter is told to redraw.
        list.remove(0);
        adapter.notifyDataSetChanged();

        // keeps the cached health settings in sync when they are refreshed elsewhere
        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction function = new ParamFunction("REFRESH_HEALTH_SET") {
            @Override
            public void invokeFunction(Object healthSet0) {
                // The cast throws ClassCastException for anything but a HealthSet; four fields are
                // copied into the existing object, which is kept rather than replaced.
                HealthSet healthSet=(HealthSet) healthSet0;
                if (SportChartFragment.this.healthSet !=null){
                    SportChartFragment.this. healthSet.setStep(healthSet.getStep());
                    SportChartFragment.this. healthSet.setDistance(healthSet.getDistance());
                    SportChartFragment.this. healthSet.setCalorie(healthSet.getCalorie());
                    SportChartFragment.this. healthSet.setSpendTime(healthSet.getSpendTime());

                }

            }

        };
        // Uses the same key as the sleep chart, so whichever fragment registers last owns the
        // callback.
        functionManager.functionMap.put(function.getFunctionName(), function);

        // The mode is set only after super.onCreateView has returned, so anything the base class
        // does during that call still sees the previous value.
        chartType= 1;
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears whatever is stored under the key, whichever fragment put it there.
        FunctionManager.getInstance().functionMap.put("REFRESH_HEALTH_SET", null);
    }
    @Override
    public String getHelpRoute() {
        return "/health/SportSettingActivity";
    }

    public void showMessage(String message) {
        // Delegates to the base class's toast helper.
        showToast(message);
    }
}
