/*
 * Shows a point as the result scaled by 1000, the same value the chart plots, with a umol/L unit
 * as the secondary line.
 */
package app.health.chart;

import com.welrino.bluetooth.bean.UaData;

import health.ui.adapter.ChartDataAdapter;

public class UaValueFormatter extends ChartDataAdapter {

        /**
         * Ignores the fragment it is given.
         */
        public UaValueFormatter(UaChartFragment fragment) {
        }

        @Override
        public String primaryText(Object o) {
            UaData obj = (UaData) o;
            return ((obj.getUaOtherResult() * 1000.0F)) + "";
        }

        @Override
        public String secondaryText(Object obj) {
            return " " + "umol/L";
        }
    }
