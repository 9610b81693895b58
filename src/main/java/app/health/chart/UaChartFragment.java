/*
 * Charts UaData records on a fixed axis labelled umol/L, building each point through the
 * single-argument createPoint. The point's value is the record's result scaled by 1000, and its
 * color and status label come from the result type. The typed overload returns null. Records
 * arrive as Serializable because the base class is used without type arguments.
 */
package app.health.chart;

import com.welrino.basehealth.utils.HealthColorUtils;
import com.welrino.bluetooth.bean.UaData;

import java.io.Serializable;

import app.databinding8.DrawableIds;
import app.health.presenter.UaPresenter;
import app.ui.model.AxisRange;
import app.ui.state.viewmodel.BaseViewModel;
import app.format.DateFormatter;
import health.ui.adapter.ChartAdapter;

public class UaChartFragment extends BaseHealthChartFragment {

    @Override
    public String getRoute() {
        return "/health/UaLandscapeActivity";
    }

    @Override
    public AxisRange createChartConfig() {
        return new AxisRange("umol/L",490 , 0, 7);
    }

    @Override
    public ChartPoint createPoint(Serializable params, int type) {
        return null;
    }

    @Override
    public ChartPoint createPoint(Serializable serializable) {
        UaData d = (UaData) serializable;
        ChartPoint entry = new ChartPoint();
        entry.color = HealthColorUtils.getUaTypeColor(d.getResultType());
        entry.time = d.getCreateTime();
        // Float multiplication by 1000, so a result of 0.35 plots as about 350, on the same scale
        // UaValueFormatter shows.
        entry.value = (d.getUaOtherResult() * 1000.0F);
        d.getResultType();
        entry.label= DateFormatter.getUaStatusText(d.getResultType());

        return entry;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean isInTimeQuantum(int leftHourOfDay, int leftMinute,int rightHourOfDay,int rightMinute,Serializable model) {
        // The cast to UaData throws ClassCastException for any other record.
        return isTimeInQuantum(leftHourOfDay,leftMinute,rightHourOfDay,rightMinute,((UaData) model).getCreateTime());
    }

    @Override
    public ChartAdapter createAdapter() {
        return new UaValueFormatter(this);
    }

    @Override
    public int getBackgroundResId() {
        return DrawableIds.ls_ua_chart_bg;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new UaPresenter();
    }

}
