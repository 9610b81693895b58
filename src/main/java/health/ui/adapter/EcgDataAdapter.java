package health.ui.adapter;

import android.content.Context;

import app.health.urine.item.SingleTextItemView;

import com.welrino.ecg.bean.EcgData;

public class EcgDataAdapter<T extends EcgData> extends ChartDataAdapter<T> {

    @Override
    public SingleTextItemView<T> createChartView(Context context) {
        return new SingleTextItemView<T>(context) {

            @Override
            public String getPrimaryText(T data) {
                return primaryText(data);
            }

            @Override
            public String getSecondaryText(T data) {
                return secondaryText(data);
            }

            // Fixed sizes replace the dimension lookups in ChartDataAdapter, because this view
            // overrides those getters directly.
            @Override
            public float getBigTextSize() {
                return 15.f;
            }

            @Override
            public float getSmallTextSize() {
                return 13.f;
            }
        };
    }

    /**
     * Subclasses supply both texts. As written, both primary and secondary text are null.
     */
    @Override
    public String primaryText(T data) {
        return null;
    }

    @Override
    public String secondaryText(T data) {
        return null;
    }

}
