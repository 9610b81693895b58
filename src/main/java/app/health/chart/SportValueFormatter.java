/*
 * Turns a selected sport point into text, choosing the SportData field from the fragment's
 * chartType so the text matches the plotted mode.
 */
package app.health.chart;

import com.welrino.basehealth.net.bean.SportData;

import health.ui.adapter.ChartDataAdapter;

public class SportValueFormatter extends ChartDataAdapter {
        public final SportChartFragment fragment;

        public SportValueFormatter(SportChartFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public String primaryText(Object o) {
            // The object is cast to SportData, so any other type throws ClassCastException.
            SportData data = (SportData) o;
            if (fragment.chartType ==  1) {
                return data.getStep()+"";
            } else if (fragment.chartType ==  2) {
                return  data.getDistance()+"";
            } else if (fragment.chartType ==  3) {
                // over an hour the time is shown as hours followed by minutes
                int hour=data.getSpendTime()/ 60;
                int min=data.getSpendTime() % 60;
                if (data.getSpendTime()>60){
                    return(hour) + "" + min+"min";
                }else {
                    return data.getSpendTime()+"min";
                }
            } else if (fragment.chartType ==  4) {
                return data.getCal()+"";
            }
            // Modes outside 1 to 4 give null.
            return null;
        }

        @Override
        public String secondaryText(Object data) {
            // Modes 1 to 4 give an empty secondary line, and any other mode gives null, unlike the
            // sleep formatter, which always returns an empty string.
            if (fragment.chartType ==  1) {
                return "";
            } else if (fragment.chartType ==  2) {
                return "";
            } else if (fragment.chartType ==  3) {
                return "";
            } else if (fragment.chartType ==  4) {
                return "";
            }
            return null;
        }
    }
