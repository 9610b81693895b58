/*
 * Formats SPO2HData list rows for whichever measure the activity's chartType selects. The primary
 * text is the oxygen or pulse number, and the secondary text is its unit.
 */
package app.health.chart;

import com.welrino.bluetooth.bean.SPO2HData;

import health.ui.adapter.ChartDataAdapter;
import app.util2.CommonUtils;

public class Spo2hDotAdapter extends ChartDataAdapter {
    private final Spo2hChartActivity spo2hChartActivity;

    public Spo2hDotAdapter(Spo2hChartActivity spo2hChartActivity) {
        this.spo2hChartActivity = spo2hChartActivity;
    }

    @Override
    public String primaryText(Object item) {
        SPO2HData data = (SPO2HData) item;
        StringBuilder text = new StringBuilder();
        // Producing the text also writes the parsed number back to the record and recomputes its
        // level, so drawing a row changes the record. For example, a stored result of "97" gives
        // the text 97 and the level rateLevelByCount(97).
        if (spo2hChartActivity.chartType == 1) {
            int oxygen = CommonUtils.parseIntSafe(data.getResult());
            data.setResult(String.valueOf(oxygen));
            data.setResultType(CommonUtils.rateLevelByCount(oxygen));
            text.append(oxygen);
        } else if (spo2hChartActivity.chartType == 2) {
            int frequencyResult = CommonUtils.parseIntSafe(data.getFrequency_result());
            data.setFrequency_result(String.valueOf(frequencyResult));
            data.setPulseType(CommonUtils.rateLevelByAge(frequencyResult));
            text.append(frequencyResult);
        }
        return text.toString();
    }

    @Override
    public String secondaryText(Object item) {
        SPO2HData data = (SPO2HData) item;
        if (spo2hChartActivity.chartType == 1) {
            return " %";

        } else if (spo2hChartActivity.chartType == 2) {
            return " bpm";
        }
        // Any chartType other than 1 or 2 gives empty primary and secondary text.
        return "";

    }
}
