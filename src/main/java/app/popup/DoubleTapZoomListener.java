/*
 * Turns a double tap on a ZoomImageView into an animated zoom. It toggles between doubleTapScale
 * around the tap point and initScale around the view center.
 */
package app.popup;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapZoomListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomImageView view;

    public DoubleTapZoomListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // A double tap that arrives while a zoom is still running is consumed and ignored.
        if (view.isAutoScaling) {
            return true;
        } else {
            float x = event.getX();
            float y = event.getY();

            // 未达到双击缩放比例时以点击点为中心放大，否则以视图中心恢复初始比例
            if (view.getScale() < view.doubleTapScale) {
                view.postDelayed(view.new AutoScaleRunnable(view.doubleTapScale, x, y), 16L);
            } else {
                view.postDelayed(view.new AutoScaleRunnable(view.initScale, view.getWidth() / 2, view.getHeight() / 2), 16L);
            }
            // Set after posting, so later double taps are swallowed until isAutoScaling is
            // cleared.
            view.isAutoScaling = true;
            return true;
        }
    }
}
