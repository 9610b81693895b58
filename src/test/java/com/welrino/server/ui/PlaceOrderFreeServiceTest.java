/*
 * Makes service 101 free and opens its order form. It lays out the window and sends a touch down
 * and up at the center of the order button through the root view. The order question must then
 * show in exitDialog.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderFreeServiceTest extends AppTestSupport {

    /** A service that costs nothing is still ordered through the order button, which a touch reaches. */
    @Test
    public void theOrderButtonOfAFreeServiceAnswersATouch() {
        // The cost is set in place as the double 0.0 before the form opens, so the form loads the
        // free service.
        for (Map<String, Object> service : server.store.services) {
            if ("101".equals(service.get("serviceId"))) service.put("serviceCost", 0.0);
        }
        PlaceOrderActivity form = PlaceOrderForm.open101();
        View root = form.getWindow().getDecorView(), button = form.viewDataBinding.surePlaceOrder;
        // Measuring and laying out the decor view at 1080 by 2160 gives the button real bounds.
        // Without it, its size stays 0 and the touch has no target.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        // The button's own rect is moved into root coordinates so the touch lands at its center.
        Rect box = new Rect(0, 0, button.getWidth(), button.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(button, box);
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root lets any view over the button take the touch, as with a
        // finger.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, box.centerX(), box.centerY(), 0));
        }
        // A View posts its click on ACTION_UP, so the main looper is idled to run it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.exitDialog.isShowing());
        assertEquals("是否立即下单？", form.exitDialog.message);
    }
}
