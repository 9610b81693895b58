/*
 * Formats weight list rows as the record's weight followed by a fixed kg unit.
 */
package app.health.chart;

import com.welrino.bluetooth.bean.FatData;

import health.ui.adapter.ChartDataAdapter;

public class WeightValueAdapter extends ChartDataAdapter {

    public WeightValueAdapter(WeightChartActivity baseHealthChartFragment) {
    }

    @Override
    public String primaryText(Object item) {
        return ((FatData) item).getWeight() + "";
    }

    @Override
    public String secondaryText(Object item) {
        FatData data = (FatData) item;
        // The unit is fixed and does not depend on the record.
        return " kg";
    }
}
