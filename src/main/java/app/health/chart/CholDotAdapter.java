/*
 * Formats cholesterol list rows, showing whichever of the four lipid results matches the
 * fragment's selectedType, always followed by the mmol/L unit.
 */
package app.health.chart;

import com.welrino.bluetooth.bean.CholData;

import health.ui.adapter.ChartDataAdapter;

public class CholDotAdapter extends ChartDataAdapter {
    /**
     * Kept so that selectedType is read on every call, which lets rows follow the current
     * selection without rebuilding the adapter.
     */
    private final CholChartFragment activity;

    public CholDotAdapter(CholChartFragment cholChartFragment) {
        this.activity = cholChartFragment;
    }

    //1：总胆固醇 2：高密度脂蛋白  3：低密度脂蛋白 4：甘油三酯
    @Override
    public String primaryText(Object item) {
        CholData data = (CholData) item;
        if (activity.selectedType == 1) {
            return data.getCholResult() + "";
        } else if (activity.selectedType == 2) {
            return data.getCholHdlResult() + "";
        } else if (activity.selectedType == 3) {
            return data.getCholLdlResult() + "";

        } else if (activity.selectedType == 4) {
            return data.getTrigResult() + "";
        }
        // A selectedType outside 1 to 4 gives null primary text.
        return null;
    }

    @Override
    public String secondaryText(Object item) {
        CholData data = (CholData) item;
        return " mmol/L";
    }
}
