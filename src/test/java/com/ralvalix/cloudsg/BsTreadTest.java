/*
 * Adds a before-meal blood sugar reading and opens the blood sugar list, which shows the stub's
 * 6.1 reading and draws its chart. Picking before-meal in BsOtherType hides 6.1 and leaves the new
 * 5.2. The landscape chart opens at all-day, and a finger tap on its selector opens
 * BsOtherTypeLandscape, where the before-sleep choice is made.
 */
package com.ralvalix.cloudsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.bs.BsOtherType;
import com.ralvalix.cloudsg.bs.BsOtherTypeLandscape;
import com.ralvalix.cloudsg.bs.BsTreadLandscape;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/** The blood sugar list loads the user's readings and charts them, filters them by meal time and picks a meal time on its landscape chart too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BsTreadTest extends LegacyScreens {

    @Test
    public void listsReadingsAndFiltersThemByMealTime() {
        Map<String, Object> beforeMeal = new LinkedHashMap<>();
        // The value "52" is shown as 5.2, one tenth of the stored number. mensType "2" places the
        // reading in the before-meal group picked below.
        String[] fields = {"kind", "bs", "id", "51", "userid", "1", "createTime", "2025-03-03 07:00:00.000", "bds", "52", "mensType", "2"};
        for (int i = 0; i < fields.length; i += 2) beforeMeal.put(fields[i], fields[i + 1]);
        server.store.readings.add(beforeMeal);
        BsTread bs = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_bstread));
        ListView list = bs.findViewById(R.id.bsscrolllistView);
        // 6.1 is the stub's own reading, and its appearance marks the list as loaded.
        assertTrue(waitUntil(() -> listTexts(list).contains("6.1|")));
        // chartInk above 0 means the chart drew something.
        assertTrue(chartInk(bs, R.id.bsTreadView) > 0);

        bs.findViewById(R.id.iv_other).performClick();
        Intent choosing = shadowOf(bs).getNextStartedActivityForResult().intent;
        BsOtherType type = open(choosing);
        type.findViewById(R.id.rl_bmeal).performClick();
        shadowOf(bs).receiveResult(choosing, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        assertEquals("餐前", ((TextView) bs.findViewById(R.id.tv_other)).getText().toString());
        // After the before-meal pick, the 6.1 reading is filtered out and the seeded 5.2 reading
        // remains.
        assertFalse(listTexts(list).contains("6.1|"));
        assertTrue(listTexts(list).contains("5.2|"));

        // The chart button is tapped through the window's decor view, which opens the landscape
        // chart.
        BsTreadLandscape chart = open(tap(bs.getWindow().getDecorView(), R.id.iv_tread));
        assertTrue(chartInk(chart, R.id.bs_draw) > 0);
        // the meal-time selector shows its image and word, and a finger's tap on it opens the chooser
        assertTrue(((ImageView) chart.findViewById(R.id.iv_other)).getDrawable().getIntrinsicWidth() > 0);
        // The landscape chart starts at "全天", not at the "餐前" picked on the list.
        assertEquals("全天", ((TextView) chart.findViewById(R.id.tv_other)).getText().toString());
        fingerTap(chart, R.id.ll_seleLay);
        choosing = shadowOf(chart).getNextStartedActivityForResult().intent;
        BsOtherTypeLandscape landscapeType = open(choosing);
        landscapeType.findViewById(R.id.rl_bsleep).performClick();
        // As on the list, the chooser's result is handed back by hand with the intent it was
        // started with.
        shadowOf(chart).receiveResult(choosing, shadowOf(landscapeType).getResultCode(), shadowOf(landscapeType).getResultIntent());
        assertEquals("睡前", ((TextView) chart.findViewById(R.id.tv_other)).getText().toString());
    }
}
