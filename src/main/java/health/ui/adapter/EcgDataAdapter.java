/*
 * Text-only chart adapter for EcgData items that builds its own row view with fixed text sizes of
 * 15 sp and 13 sp, converted to pixels through the view's display metrics.
 */
package health.ui.adapter;

import android.content.Context;
import android.util.TypedValue;

import app.health.urine.item.SingleTextItemView;

import com.welrino.ecg.bean.EcgData;

public class EcgDataAdapter<T extends EcgData> extends ChartDataAdapter<T> {

    /**
     * This view does not call bigTextSize or smallTextSize, so overriding those hooks in a
     * subclass of this adapter has no effect; the sp sizes here are used.
     */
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

            @Override
            public float getBigTextSize() {
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15.f, getResources().getDisplayMetrics());
            }

            @Override
            public float getSmallTextSize() {
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13.f, getResources().getDisplayMetrics());
            }
        };
    }

    @Override
    public String primaryText(T data) {
        return null;
    }

    @Override
    public String secondaryText(T data) {
        return null;
    }

}
