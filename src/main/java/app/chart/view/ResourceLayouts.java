package app.chart.view;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.layout) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class ResourceLayouts {
    public static final int layout_chart = R.layout.layout_chart;
}
