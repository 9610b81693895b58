package app.health.chart;

/**
 * One chart sample: value goes in the first series, secondValue in the second, and label and time
 * go in the list row.
 */
public class ChartPoint {
    public String time;
    public String label;
    public int color;
    public float value;
    public float secondValue;

    @SuppressWarnings("unused")
    public void setSecondValue(float secondValue) {
        this.secondValue = secondValue;
    }
}
