/*
 * Chart adapter that gives each row a new BpItemView as its chart, using raw generic types.
 */
package health.ui.adapter;

import android.content.Context;

import app.health.urine.item.AbstractItemView;
import app.health.urine.item.BpItemView;

public class EcgAdapter extends ChartAdapter {

    @Override
    public AbstractItemView createChartView(Context context) {
        return new BpItemView(context);
    }

}
