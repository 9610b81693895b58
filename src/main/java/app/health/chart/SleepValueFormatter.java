/*
 * Supplies the text for a selected sleep point, picking the SleepData field from the fragment's
 * current chartType so the text matches the plotted mode.
 */
package app.health.chart;

import com.welrino.basehealth.net.bean.SleepData;

import health.ui.adapter.ChartDataAdapter;

public class SleepValueFormatter extends ChartDataAdapter {
        public final SleepChartFragment fragment;

        public SleepValueFormatter(SleepChartFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public String primaryText(Object o) {
            // The object is cast to SleepData, so any other type throws ClassCastException.
            SleepData data = (SleepData) o;
            if (fragment.chartType==1) {
                // Concatenating with an empty string turns each field into text; modes 2 and 3
                // read getFall_asleep and getWake_up rather than the numeric variants the chart
                // plots.
                return data.getAll_day()+"";

            } else if (fragment.chartType==2) {
                return data.getFall_asleep()+"";
            } else if (fragment.chartType==3) {
                return data.getWake_up()+"";
            } else if (fragment.chartType == 4) {
                return data.getDeep_sleep()+"";
            } else if (fragment.chartType == 5) {
                return data.getLatent_sleep()+"";
            } else if (fragment.chartType == 6) {
                return data.getSober()+"";
            }
            // A mode outside 1 to 6 gives null instead of text.
            return null;
        }

        @Override
        public String secondaryText(Object data) {
            // Every mode, and any other value, gets an empty secondary line.
            if (fragment.chartType==1) {
                return "";

            } else if (fragment.chartType==2) {
                return "";
            } else if (fragment.chartType==3) {
                return "";
            } else if (fragment.chartType == 4) {
                return "";
            } else if (fragment.chartType == 5) {
                return "";
            } else if (fragment.chartType == 6) {
                return "";
            }
            return "";
        }
    }
