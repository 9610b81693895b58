package app.health.chart;

import com.welrino.health_data.ui.adapter.bean.HealthItem;

import java.util.List;

import app.ui.model.ScaleValue;

/**
 * Carries the dot series and list rows built on an IO thread by buildChartData to the main-thread
 * consumer, which applies both.
 */
public class ChartResult<T>{

    public List<HealthItem<T>> items;
    public List<List<ScaleValue>> dotLists;

    public ChartResult(List<List<ScaleValue>> dotLists, List<HealthItem<T>> items) {
        this.dotLists = dotLists;
        this.items = items;
    }

    public List<HealthItem<T>> getItems() {
        return items;
    }
}
