/*
 * Formats blood sugar list rows. The primary text is the reading itself, and the secondary text is
 * the unit plus a time-of-day label in full-width brackets.
 */
package app.health.chart;

import com.welrino.bluetooth.bean.BsData;

import health.ui.adapter.ChartDataAdapter;

public class BsDotAdapter extends ChartDataAdapter {
    public BsDotAdapter(BsChartActivity bsChartActivity) {
    }

    @Override
    public String primaryText(Object item) {
        return ((BsData) item).getBsResult() + "";
    }

    @Override
    public String secondaryText(Object item) {
        BsData data = (BsData) item;
        StringBuilder sb = new StringBuilder(" mmol/L（");

        int timeType = data.getTimeType();
        // Codes 1 to 4 each pick one label, and any other code, such as 0, falls through to the
        // not-selected label.
        String time = timeType == 1 ? "餐后"
                : timeType == 2 ? "餐前"
                : timeType == 3 ? "睡前"
                : timeType == 4 ? "凌晨"
                : "未选择时间段";
        sb.append(time);
        sb.append("）");

        return sb.toString();

    }
}
