/*
 * Charts sleep records in six selectable modes. Each mode plots one SleepData field against the
 * record's create time. The typed createPoint stores the mode it is given in chartType.
 * createChartConfig and SleepValueFormatter both read that field, so the axis and the text for a
 * point follow the mode the points were last built for. onCreateView resets the mode to 1, drops
 * the first bottom tab and registers a REFRESH_HEALTH_SET callback in the shared FunctionManager
 * map, and onDestroy clears that entry.
 */
package app.health.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.SleepData;
import com.welrino.basehealth.utils.ColorConfigure;
import com.welrino.basehealth.utils.HealthColorUtils;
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
import app.health.presenter.SleepPresenter;
import app.ui.bottombar.BottomTabAdapter;
import app.ui.model.AxisRange;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;
import app.format.DateFormatter;
import health.ui.adapter.ChartAdapter;
import health.ui.adapter.TypeSelectAdapter;

public class SleepChartFragment extends BaseHealthChartFragment<SleepData, SleepPresenter, ChartAdapter> implements SleepPresenter.SleepView {
    /**
     * Cached settings that the REFRESH_HEALTH_SET callback updates in place; while this is null,
     * refreshes change nothing.
     */
    public HealthSet healthSet;
    /**
     * Selected mode, 1 to 6, matching the type values in createTypeAdapter; SleepValueFormatter
     * reads it directly through public access.
     */
    public int chartType=1;

    @Override
    public String getRoute() {
        return "/health/SleepLandscapeActivity";
    }

    @Override
    public AxisRange createChartConfig() {
        if (chartType==2)
            return new AxisRange("", 24,12,6);
        else if (chartType == 3) {
            return new AxisRange("", 12,6,6);
        }else if (chartType == 6){
            return new AxisRange(" min", 1400, 0, 7);
        }
        return new AxisRange(" min", 720, 0, 7);
    }

    @Override
    public ChartPoint createPoint(SleepData serializable, int type) {
        SleepData d = serializable;
        // Recording the mode here is what lets createChartConfig and the formatter match the
        // points, so it has to happen before either of them reads chartType.
        this.chartType=type;
        ChartPoint entry = new ChartPoint();
        entry.time = d.getCreateTime();
        int sleepType = d.getSleepType();
        // Color and label come from the sleep type by default, and modes 2 and 3 overwrite both
        // below.
        entry.color = HealthColorUtils.getSleepTypeColor(d.getSleepType());
        entry.label = DateFormatter.sleepTypeLabel(d.getSleepType());
        if (chartType==1) {
            // Fields are parsed with parseFloatSafe; a mode outside 1 to 6 matches no branch, and
            // this method then never sets the point's value.
            entry.value = CommonUtils.parseFloatSafe(d.getAll_day());

        } else if (chartType==2) {
            // fall-asleep and wake-up times are drawn in blue without a label
            entry.value = CommonUtils.parseFloatSafe(d.getFall_asleep_int());
            entry.color = ColorConfigure.BLUE;
            entry.label="";
        } else if (chartType==3) {
            // Mode 3 plots the numeric wake-up field, while SleepValueFormatter shows getWake_up
            // for the same point.
            entry.value = CommonUtils.parseFloatSafe(d.getWake_up_int());
            entry.color = ColorConfigure.BLUE;
            entry.label="";
        } else if (chartType == 4) {
            entry.value = CommonUtils.parseFloatSafe(d.getDeep_sleep());
        } else if (chartType == 5) {
            entry.value = CommonUtils.parseFloatSafe(d.getLatent_sleep());
        } else if (chartType == 6) {
            entry.value = CommonUtils.parseFloatSafe(d.getSober());
        }
        return entry;
    }


    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public ChartPoint createPoint(SleepData sleepData) {
        // Sleep points are built only through the typed overload above, so this one yields no
        // point.
        return null;
    }

    @Override
    public boolean isInTimeQuantum(int leftHourOfDay, int leftMinute,int rightHourOfDay,int rightMinute,SleepData model) {
        // The base class decides whether the record falls in the time window, using only the
        // record's create time.
        return isTimeInQuantum(leftHourOfDay,leftMinute,rightHourOfDay,rightMinute,model.getCreateTime());
    }

    @Override
    public ChartAdapter createAdapter() {
        // Passes this fragment so the formatter can read chartType when text is requested.
        return new SleepValueFormatter(this);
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
        return DrawableIds.ls_sleep_chart_bg;
    }


    @Override
    public SleepPresenter getViewModel() {
        // A new presenter is returned on every call.
        return new SleepPresenter();
    }

    @Override
    public TypeSelectAdapter createTypeAdapter() {
        return new TypeSelectAdapter() {
            @Override
            public List<TypeSelect> getTypeSelects() {
                ArrayList<TypeSelect> selects = new ArrayList<>(4);
                // Only the first entry, mode 1, passes the extra true flag, which lines up with
                // chartType being reset to 1 in onCreateView.
                selects.add(new TypeSelect(DrawableIds2.ls_pic_allday_gray, DrawableIds2.ls_pic_allday, 1, true));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_fallasleep_gray, DrawableIds2.ls_pic_fallasleep, 2));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_wakeup_gray, DrawableIds2.ls_pic_wakeup, 3));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_deepsleep_gray, DrawableIds2.ls_pic_deepsleep, 4));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_latentsleep_gray, DrawableIds2.ls_pic_latentsleep, 5));
                selects.add(new TypeSelect(DrawableIds2.ls_pic_sober_gray, DrawableIds2.ls_pic_sober, 6));
                return selects;
            }

            @Override
            public boolean isFixedWidth() {
                return false;
            }
        };
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first so the base class has built the view before the bottom tabs are changed.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // the first bottom tab is not used on this chart
        BottomTabAdapter adapter = viewDataBinding.bottomView.getBottomAdapter();
        List<?> list = adapter.getDataList();
        // Needs at least one tab, since remove(0) on an empty list throws
        // IndexOutOfBoundsException; notifyDataSetChanged then redraws the shortened list.
        list.remove(0);
        adapter.notifyDataSetChanged();
        // Each new view starts in mode 1, the default selection, whatever mode was active before.
        chartType=1;
        // keeps the cached health settings in sync when they are refreshed elsewhere
        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction function = new ParamFunction("REFRESH_HEALTH_SET") {
            @Override
            public void invokeFunction(Object healthSet0) {

                // The cast throws ClassCastException for anything but a HealthSet; only step,
                // distance, calorie and spend time are copied, into the existing object rather
                // than replacing it.
                HealthSet healthSet=(HealthSet) healthSet0;
                if (SleepChartFragment.this.healthSet !=null){
                    SleepChartFragment.this. healthSet.setStep(healthSet.getStep());
                    SleepChartFragment.this. healthSet.setDistance(healthSet.getDistance());
                    SleepChartFragment.this. healthSet.setCalorie(healthSet.getCalorie());
                    SleepChartFragment.this. healthSet.setSpendTime(healthSet.getSpendTime());

                }


            }

        };
        // Stored under the function's name, so it replaces any callback already registered as
        // REFRESH_HEALTH_SET, including the one SportChartFragment registers under the same key.
        functionManager.functionMap.put(function.getFunctionName(), function);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Putting null under the key drops the callback from the shared map, whichever fragment
        // registered it last.
        FunctionManager.getInstance().functionMap.put("REFRESH_HEALTH_SET", null);
    }

    @Override
    public String getHelpRoute() {
        return "/health/SleepSettingActivity";
    }


}
