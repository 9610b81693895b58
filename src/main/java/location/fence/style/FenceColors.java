/*
 * Stroke and fill colours for drawn fences, both semi-transparent blues.
 */
package location.fence.style;

import android.graphics.Color;

/**
 * 电子围栏UI样式
 */
public class FenceColors {
    public static final int FENCE_STROKE_COLOR = Color.argb(180, 63, 145, 252);
    public static final int FENCE_FILL_COLOR = Color.argb(163, 118, 212, 243);
}
