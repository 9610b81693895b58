/*
 * Draws a filled pie-shaped arc whose sweep follows a progress value against a maximum. It also
 * keeps a colour and a text label chosen from a status code. setMax has to run before setProgress.
 * setProgress animates from 0 to the target in 20 steps on a background thread and requests a
 * redraw after each step. draw then turns progress into degrees. The label in content is only
 * stored, for callers to read through getContent.
 */
package com.welrino.health.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 检测控件
 */
public class CholView extends View {
    public float progress;// 进度值
    public float max;// 最大值
    public Paint paint;
    public int colors;
    /**
     * A single worker thread, so the animations from repeated setProgress calls run one after
     * another instead of interleaving.
     */
    public ExecutorService executorService = Executors.newSingleThreadExecutor();
    public String content;

    public CholView(Context context) {
        super(context);
    }

    public CholView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CholView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Until a colour has been stored, the arc is painted green.
        if (colors == 0)
            colors = Color.parseColor("#008000");
        if (paint == null)
            paint = new Paint();
        paint.setColor(colors);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        int left = 0;
        int right = getWidth();
        int top = 0;
        int bottom = getHeight();

        RectF oval = new RectF(left, top, right, bottom); // 用于定义的圆弧的形状和大小的界限
        float pro = progress / max;//当前进度占最大值百分比
        // For max 335 or 360, pro * max equals progress, so progress is read directly in degrees:
        // progress 100 with max 335 sweeps 100 degrees. Any other max is scaled to at most 310
        // degrees, so max 100 with progress 50 gives 155 degrees.
        if (max == 335) { // 根据进度画圆弧
            canvas.drawArc(oval, 0, pro * max, true, paint);
        } else if (max == 360) {
            canvas.drawArc(oval, 0, pro * max, true, paint);
        } else {
            canvas.drawArc(oval, 0, pro * 310, true, paint);
        }
    }

    /**
     * Sets progress straight to 360, with no animation and no check against max.
     */
    public void resetColor() {
        colors = Color.parseColor("#444a59");
        content = "--";
        progress = 360;
        postInvalidate();
    }

    public int getColors() {
        return colors;
    }

    public synchronized float getMax() {
        return max;
    }

    public String getContent() {
        return content;
    }

    /**
     * Only stores the colour and label and does not redraw. A type outside 0 to 3 leaves both
     * previous values unchanged.
     */
    public void setStatusColors(int type) {
        if (type == 2) {
            colors = Color.parseColor("#2173ee");
            content = "偏低";
        } else if (type == 3) {
            colors = Color.parseColor("#feb030");
            content = "偏高";
        } else if (type == 0) {
            colors = Color.parseColor("#444a59");
            content = "无效";
        } else if (type == 1) {
            colors = Color.parseColor("#008000");
            content = "正常";
        }
    }

    /**
     * 设置最大进度值
     *
     * @param max
     */
    public synchronized void setMax(float max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 更新进度
     *
     * @param progress
     */
    public synchronized void setProgress(final float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("进度值不能小于0");
        }
        // Until setMax is called, max is 0, so any positive progress is ignored here, as is any
        // value above max.
        if (!(progress <= max)) {
            return;
        }

        executorService.execute(new Runnable() { // 分20步逐渐更新进度并重绘
            @Override
            public void run() {
                // With a target of 100, each step adds 5, so progress reaches 100 after 20 steps
                // and about 400 ms of sleeps. The field is written on the worker thread and read
                // by draw.
                float getProgress = 0;
                for (int i = 0; i < 20; i++) {
                    getProgress = getProgress + progress / 20;
                    CholView.this.progress = getProgress;
                    postInvalidate();
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Takes both spec sizes as they are, whatever their mode.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);

    }
}
