/*
 * Evaluates order 3 from its detail screen with four stars and a text. Exactly one review must be
 * added to the stub store, carrying both values, and the screen must close.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class EvaluateOrderActivityTest extends AppTestSupport {

    @Test
    public void servedOrderIsEvaluatedWithStarsAndText() {
        OrderDetailActivity detail = OrderScreens.detailOf("3");
        detail.findViewById(R.id.evaluate_order).performClick();
        EvaluateOrderActivity evaluate = open(awaitStartedActivity());
        // The review count is taken before submitting, so the new review is the one appended at
        // that index.
        int reviews = server.store.evaluations.size();
        ((android.widget.RatingBar) evaluate.findViewById(R.id.evaluate_stars)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.evaluate_reason)).setText("打扫得很干净");
        evaluate.findViewById(R.id.submit_evaluate_reason).performClick();
        assertTrue(waitUntil(() -> server.store.evaluations.size() == reviews + 1));
        Map<String, Object> review = server.store.evaluations.get(reviews);
        assertEquals("打扫得很干净", review.get("evaluateDec"));
        // assertEquals compares the objects here, so the stored star level must be an Integer 4. A
        // float or a string would fail.
        assertEquals(4, review.get("starLevel"));
        assertTrue(waitUntil(evaluate::isFinishing));
    }
}
