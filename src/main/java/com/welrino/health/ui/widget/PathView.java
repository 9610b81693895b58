/*
 * Draws a repeating spike line and scrolls it one pixel left per frame, redrawing about every 30
 * ms. The paint, path, height and line colour come from fields of CardiographView.
 */
package com.welrino.health.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

public class PathView extends CardiographView {

    public PathView (Context context) {
        this(context, null);
    }

    public PathView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPath = new Path();
    }

    private void drawPath(Canvas canvas) {
        mPath.reset();
        mPath.moveTo(0, mHeight / 2 ); // 设置Path的初始点
        int px = 0;
        // Each of the 80 cycles spans 100 px. It rises to y 30 at +20, drops 20 px below the
        // centre at +50, returns to the centre at +80, then runs flat to +100. The whole line
        // covers x 0 to 8000.
        for (int index = 0; index < 80; index++) {
            mPath.lineTo(px + 20, 30 );
            mPath.lineTo(px + 50, mHeight / 2 + 20 );
            mPath.lineTo(px + 80, mHeight / 2  );
            px += 100;
            mPath.lineTo(px, mHeight / 2  ); // 画水平线
        }
        mPaint.setStyle(Paint.Style.STROKE);
        //设置线条颜色
        mPaint.setColor(mLineColor);
        //设置线条宽度
        mPaint.setStrokeWidth(4);
        canvas.drawPath(mPath, mPaint);
    }
    @Override
    public void onDraw(Canvas canvas) {
        drawPath(canvas);
        // One pixel per 30 ms frame is roughly 33 px per second.
        scrollBy(1,0);
        postInvalidateDelayed(30);// 使其不断重绘，实现动画效果
    }

}
