/*
 * Formats list text for a FatData record according to the indicator held in the fragment's
 * selectedType3, so its output changes whenever the fragment plots a different type. primaryText
 * turns the matching field into a string, and secondaryText returns that indicator's unit suffix.
 * Both return an empty string for a type outside 1 to 11.
 */
package app.health.chart;

import com.welrino.bluetooth.bean.FatData;
import health.ui.adapter.ChartDataAdapter;

public class FatValueFormatter extends ChartDataAdapter {
    /**
     * selectedType3 is read on every call rather than cached here, so the text follows the latest
     * type the fragment stored.
     */
    public final FatChartFragment fragment;
    public FatValueFormatter(FatChartFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public String primaryText(Object data) {
        FatData dailyData = (FatData) data;
        String str = "";
        if (this.fragment.selectedType3 == 1) {
            str = "" + dailyData.getWeight();
        } else if (this.fragment.selectedType3 == 2) {
            str = "" + dailyData.getBodyfat();
        } else if (this.fragment.selectedType3 == 3) {
            str = "" + dailyData.getBmi();
        } else if (this.fragment.selectedType3 == 4) {
            str = "" + dailyData.getMuscle();
        } else if (this.fragment.selectedType3 == 5) {
            str = "" + dailyData.getProtein();
        } else if (this.fragment.selectedType3 == 6) {
            str = "" + dailyData.getBodywater();
        } else if (this.fragment.selectedType3 == 7) {
            str = "" + dailyData.getBone();
        } else if (this.fragment.selectedType3 == 8) {
            str = "" + dailyData.getVisceralfat();
        } else if (this.fragment.selectedType3 == 9) {
            str = "" + dailyData.getBmr();
        } else if (this.fragment.selectedType3 == 10) {
            str = "" + dailyData.getBodyAge();
        } else if (this.fragment.selectedType3 == 11) {
            str = "" + dailyData.getScore();
        }
        return str;
    }
    @Override
    public String secondaryText(Object data) {
        FatData dailyData = (FatData) data;
        String str = "";
        // Example: type 2 prints the body-fat value with " %", type 9 prints BMR with " kcal", and
        // types 1, 3, 10 and 11 get no suffix.
        if (this.fragment.selectedType3 == 1) {
            str = "";
        } else if (this.fragment.selectedType3 == 2) {
            str = " %";
        } else if (this.fragment.selectedType3 == 3) {
            str = "";
        } else if (this.fragment.selectedType3 == 4) {
            str = " %";
        } else if (this.fragment.selectedType3 == 5) {
            str = " %";
        } else if (this.fragment.selectedType3 == 6) {
            str = " %";
        } else if (this.fragment.selectedType3 == 7) {
            str = " %";
        } else if (this.fragment.selectedType3 == 8) {
            str = " %";
        } else if (this.fragment.selectedType3 == 9) {
            str = " kcal";
        } else if (this.fragment.selectedType3 == 10) {
            str = "";
        } else if (this.fragment.selectedType3 == 11) {
            str = "";
        }
        return str;
    }
}
