package app.health.chart;

import com.welrino.bluetooth.bean.CholData;

import health.ui.adapter.ChartDataAdapter;

public class CholDotAdapter extends ChartDataAdapter {
    private final CholChartFragment activity;

    public CholDotAdapter(CholChartFragment cholChartFragment) {
        this.activity = cholChartFragment;
    }

    //1：总胆固醇 2：高密度脂蛋白  3：低密度脂蛋白 4：甘油三酯
    @Override
    public String getValueText(Object item) {
        CholData data = (CholData) item;
        // selectedType2 on the fragment picks which result is shown. Values outside 1 to 4 give
        // null text, while the unit stays mmol/L.
        if (activity.selectedType2 == 1) {
            return data.getCholResult() + "";
        } else if (activity.selectedType2 == 2) {
            return data.getCholHdlResult() + "";
        } else if (activity.selectedType2 == 3) {
            return data.getCholLdlResult() + "";

        } else if (activity.selectedType2 == 4) {
            return data.getTrigResult() + "";
        }
        return null;
    }

    @Override
    public String getUnitText(Object item) {
        CholData data = (CholData) item;
        return " mmol/L";
    }
}
