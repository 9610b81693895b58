/*
 * A TextView that only takes a press where it has drawn an opaque pixel. When the press falls
 * elsewhere, or touch is turned off, it leaves the press to other views.
 */
package com.welrino.health.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 点击穿透的TextView
 */
public class TrapezoidButton extends TextView {
    public boolean touchEnabled =true;

    public TrapezoidButton(Context context) {
        super(context);
    }

    public TrapezoidButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrapezoidButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean hitTest(int x, int y) {
        return isOpaqueAt(x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
     // Only ACTION_DOWN is refused. Returning false for it means this view does not take the
     // gesture, so the parent can offer it to the views beneath. Every other action gets the
     // normal TextView handling.
     if((!touchEnabled || !isOpaqueAt(event.getX(),event.getY())) &&  event.getAction()==MotionEvent.ACTION_DOWN ) { // 不拦截
        return false;
    }
    return super.dispatchTouchEvent(event);

    }

    public boolean isOpaqueAt(float x, float y) {
        boolean isOpaque = false;
        // Renders the whole view into a new bitmap on each call and reads the alpha of one pixel.
        // A point outside the bounds leaves colorValue at 0 and so counts as transparent.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        int colorValue = 0;
        if (((int) x >= 0 && (int) x < getWidth()) && ((int) y >= 0 && (int) y < getHeight()))
            colorValue = bitmap.getPixel((int) x, (int) y);
        int bitmapIntAlpha = 0xff000000 & colorValue;
        if (bitmapIntAlpha != 0) {
            isOpaque = true;
        }
        return isOpaque;
    }

    public void setEnableTouch(boolean enable){
        this.touchEnabled = enable;
    }

}
