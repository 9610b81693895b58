package base.util;

import android.content.Context;
import android.widget.ImageView;

import app.format.DateFormatter;

/**
 * View helpers used by the personal adapters: dimensions in pixels, the app version and network
 * pictures. They do what DateFormatter does for the rest of the app.
 */
public class UiUtils {

    public static int getDimensionPixelSize(Context context, int dimenId) {
        return DateFormatter.dimenToPx(context, dimenId);
    }

    public static String getVersionName(Context context) {
        return DateFormatter.getVersionName(context);
    }

    /**
     * Loads the picture at url into imageView; a radius above 0 rounds its corners.
     */
    public static void setImageResource(Context context, String url, ImageView imageView, int radius) {
        DateFormatter.loadImage(context, url, imageView, radius);
    }
}
