/*
 * Chart adapter whose chart is a text-only view: the anonymous view asks the adapter for its
 * primary and secondary strings and its two text sizes, so subclasses change what is shown by
 * overriding primaryText and secondaryText rather than the view.
 */
package health.ui.adapter;

import android.content.Context;

import core.framework.app.AppContext;
import app.databinding4.DimenRes;
import app.health.urine.item.SingleTextItemView;

import app.format.DateFormatter;

/**
 * <p>只显示文字数据的图表适配器</p>
 */
public class ChartDataAdapter<T> extends ChartAdapter<T, SingleTextItemView> {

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
                return bigTextSize(this);
            }

            @Override
            public float getSmallTextSize() {
                return smallTextSize(this);
            }
        };
    }

    /**
     * Size hooks receive the calling view; these defaults ignore it and convert the x9 and x6
     * dimension resources to pixels through the application context.
     */
    public float bigTextSize(SingleTextItemView itemView) {
        return DateFormatter.dimenToPx(AppContext.context, DimenRes.x9);
    }

    public float smallTextSize(SingleTextItemView itemView) {
        return DateFormatter.dimenToPx(AppContext.context, DimenRes.x6);
    }

    /**
     * Both text hooks return null here; subclasses supply the strings.
     */
    public String primaryText(T data) {
        return null;
    }

    public String secondaryText(T data) {
        return null;
    }
}
