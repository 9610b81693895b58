/*
 * Shows a temperature point as its body temperature text, with an empty secondary line.
 */
package app.health.chart;

import com.welrino.bluetooth.bean.TptData;

import health.ui.adapter.ChartDataAdapter;

public class TptValueFormatter extends ChartDataAdapter {

        /**
         * The fragment argument is ignored.
         */
        public TptValueFormatter(TptChartFragment fragment) {
        }

        @Override
        public String primaryText(Object o) {
            TptData data = (TptData) o;
            return data.getBody_temperature()+"";
        }

        @Override
        public String secondaryText(Object data) {
            return  "";
        }
    }
