/*
 * Opens service 101's detail through ARouter with isPlaceOrder set and waits for its data and two
 * reviews. It then checks the layout: the star strip is narrower than its parent, three images
 * show with a drawable and three controls show with text. Finally the order-now control must start
 * the place-order form.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ServerDetailActivityTest extends AppTestSupport {

    @Test
    public void detailShowsTheServiceAndItsReviewsAndOpensPlaceOrder() {
        open(signIn());
        ARouter.getInstance().build("/server/ui/ServerDetailActivity")
                .withString("serviceId", "101").withBoolean("isPlaceOrder", true).navigation();
        ServerDetailActivity detail = open(awaitStartedActivity(ServerDetailActivity.class));
        // serverData is null-checked first because the wait can run before it is set.
        assertTrue(waitUntil(() -> detail.serverData != null && detail.evaluateAdapter.getItemCount() == 2));
        assertEquals("上门助浴", detail.serverData.getServiceName());
        // five stars, not stars repeated across the row and cut at its edge
        android.view.View stars = detail.findViewById(R.id.evaluate_stars);
        // Non-zero but below the parent's width, so the strip is laid out and does not span the
        // row.
        assertTrue(stars.getWidth() > 0 && stars.getWidth() < ((android.view.View) stars.getParent()).getWidth());
        // the map, phone and reviews images show, the map, phone and order controls have words
        for (int id : new int[] {R.id.server_map_image, R.id.server_telphone_image, R.id.evaluate_in}) {
            android.widget.ImageView image = detail.findViewById(id);
            // isShown needs the view and all its ancestors visible, so a hidden parent fails this
            // too.
            assertTrue(image.isShown() && image.getWidth() > 0 && image.getDrawable() != null);
        }
        for (int id : new int[] {R.id.server_address_map, R.id.server_tel_phone, R.id.place_order_now}) {
            android.widget.TextView control = detail.findViewById(id);
            assertTrue(control.isShown() && control.getText().length() > 0);
        }
        detail.findViewById(R.id.place_order_now).performClick();
        // The started intent's class name identifies the form without opening it.
        assertEquals(PlaceOrderActivity.class.getName(), startedClassName(awaitStartedScreen()));
    }
}
