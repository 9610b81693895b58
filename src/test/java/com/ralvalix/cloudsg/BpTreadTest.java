package com.ralvalix.cloudsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.bp.BpOtherTypeLandscape;
import com.ralvalix.cloudsg.bp.BpTreadLandscape;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The blood pressure list loads the user's readings and charts them; its landscape chart filters them by period. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class BpTreadTest extends LegacyScreens {

    @Test
    public void listsReadingsAndChartsThemByPeriod() {
        BpTread bp = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_bptread));
        ListView list = bp.findViewById(R.id.scrolllistView);
        assertTrue(waitUntil(() -> listTexts(list).contains("122|80|70|")));
        assertTrue(listTexts(list).contains("128|82|72|"));
        // a reading is one compact row: its values lie side by side
        assertTrue(list.getChildAt(list.getHeaderViewsCount()).getHeight() * 2 < list.getHeight());
        // at phone size the list leaves the chart and its buttons room; the full-screen button shows an image
        assertTrue(chartInk(bp, R.id.bpTreadView) > 0);
        int[] at = new int[2];
        bp.findViewById(R.id.bpTreadView).getLocationInWindow(at);
        assertTrue(at[1] + bp.findViewById(R.id.bpTreadView).getHeight() <= 2160);
        // the full-screen button and the period selector share one row above the chart
        int[] full = new int[2], selector = new int[2];
        bp.findViewById(R.id.iv_tread).getLocationInWindow(full);
        bp.findViewById(R.id.iv_other).getLocationInWindow(selector);
        assertTrue(full[1] == selector[1] && full[1] + bp.findViewById(R.id.iv_tread).getHeight() <= at[1]);
        assertTrue(((android.widget.ImageView) bp.findViewById(R.id.iv_tread)).getDrawable() != null);

        BpTreadLandscape chart = open(tap(bp.getWindow().getDecorView(), R.id.iv_tread));
        assertTrue(chartInk(chart, R.id.bp_draw) > 0);
        chart.findViewById(R.id.ll_seleLay).performClick();
        Intent choosing = shadowOf(chart).getNextStartedActivityForResult().intent;
        BpOtherTypeLandscape period = open(choosing);
        period.findViewById(R.id.rl_morning).performClick();
        shadowOf(chart).receiveResult(choosing, shadowOf(period).getResultCode(), shadowOf(period).getResultIntent());
        assertEquals("上午", ((TextView) chart.findViewById(R.id.tv_other)).getText().toString());
    }
}
