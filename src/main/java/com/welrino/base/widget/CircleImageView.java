/*
 * Clips the normal image drawing to a circle centred in the view, with a radius of half the
 * shorter side. The path is rebuilt on every draw, so it follows size changes.
 */
package com.welrino.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is drawn clipped to the largest circle that fits the view (avatars).
 */
public class CircleImageView extends AppCompatImageView {
    public Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        clipPath.reset();
        // For a 200 x 100 view the centre is (100, 50) and the radius is 50, so 50 px strips are
        // cut away on the left and right.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Save and restore limit the clip to this draw, so it does not affect later drawing on the
        // canvas.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
