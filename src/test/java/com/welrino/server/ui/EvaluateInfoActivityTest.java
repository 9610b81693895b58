/*
 * Clones five reviews into the stub store and opens the detail of service 101. Its evaluate button
 * opens the full review list. That list must show five rows and, after a tap on its footer, seven.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding10.EvaluateInfoBaseBinding;
import app.databinding10.ServerDetailBinding;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class EvaluateInfoActivityTest extends AppTestSupport {

    @Test
    public void allReviewsOfTheServiceAreShownFiveAPage() {
        // Each clone copies evaluation index 1 and changes only its time and text. Each gets a
        // different day and a text naming its number.
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> review = new LinkedHashMap<>(server.store.evaluations.get(1));
            review.put("time", "2024-12-0" + i + " 09:00:00.000");
            review.put("evaluateDec", "第" + i + "次");
            server.store.evaluations.add(review);
        }
        open(signIn());
        ARouter.getInstance().build("/server/ui/ServerDetailActivity").withString("serviceId", "101").navigation();
        ServerDetailActivity detail = open(awaitStartedActivity(ServerDetailActivity.class));
        // The detail screen is ready once serverData is set and its own review list has rows. Only
        // then is the evaluate button tapped.
        assertTrue(waitUntil(() -> detail.serverData != null && detail.evaluateAdapter.getItemCount() > 0));
        ((ServerDetailBinding) detail.viewDataBinding).evaluateButton.performClick();
        EvaluateInfoActivity reviews = open(awaitStartedActivity());
        // Five rows is one page.
        assertTrue(waitUntil(() -> reviews.adapter.getCount() == 5));
        ((EvaluateInfoBaseBinding) reviews.viewDataBinding).evaluateList.getFooterView().performClick();
        // Seven rows means the second page added the remaining two.
        assertTrue(waitUntil(() -> reviews.adapter.getCount() == 7));
        // The last row must be the clone with the earliest time, so the list is expected newest
        // first.
        assertEquals("第1次", reviews.evaluates.get(6).getDesc());
    }
}
