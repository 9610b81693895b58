/*
 * List adapter for pulse readings: the primary text is the pm value as a string, and the secondary
 * text is a fixed bpm suffix.
 */
package app.health.chart;

import com.welrino.bluetooth.bean.BpData;

import health.ui.adapter.ChartDataAdapter;

/**
 * Description: 血压的适配器
 *
 */

public class BpValueFormatter extends ChartDataAdapter {
    public BpValueFormatter(BpChartFragment bpChartFragment) {
    }

    @Override
    public String primaryText(Object item) {
        return ((BpData) item).getPm() + "";
    }

    @Override
    public String secondaryText(Object item) {
        BpData data = (BpData) item;
        return " bpm";
    }
}
