/*
 * Supplies list text for ECG records: the primary line is the record's DGS result, or empty when
 * that is null, and the secondary line is always empty.
 */
package app.health.chart;

import com.welrino.ecg.bean.EcgData;
import health.ui.adapter.EcgDataAdapter;

public class EcgTextFormatter extends EcgDataAdapter {
    public EcgTextFormatter(EcgChartFragment fragment) {
    }

    @Override
    public String primaryText(EcgData data) {
        String dgsResult = data.getDGSResult();
        return ("" + (dgsResult == null? "" :  dgsResult)) + "";
    }

    @Override
    public String secondaryText(EcgData data) {
        return "";
    }
}
