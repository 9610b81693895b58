package app.health.chart;

import com.welrino.bluetooth.bean.UaData;

import health.ui.adapter.ChartDataAdapter;

public class UaValueFormatter extends ChartDataAdapter {

        public UaValueFormatter(UaChartFragment fragment) {
        }

        @Override
        public String formatValue(Object o) {
            UaData obj = (UaData) o;
            return ((obj.getUaOtherResult() * 1000.0F)) + "";
        }

        @Override
        public String formatUnit(Object obj) {
            return " " + "umol/L";
        }
    }
