package com.ralvalix.cloudsg;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A blood sugar reading is judged against the warning range of its own meal time (the stored 6.1 is after a meal: 4.4 to 6.0 here). */
@RunWith(RobolectricTestRunner.class)
public class BsStateTest extends LegacyScreens {

    @Test
    public void judgesAnAfterMealReadingByTheAfterMealRange() {
        server.store.healthSettings.get("1").put("pbgMaxBds", "6.0");
        BsTread bs = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_bstread));
        ListView list = bs.findViewById(R.id.bsscrolllistView);
        assertTrue(waitUntil(() -> listTexts(list).contains("6.1|")));
        assertTrue(listTexts(list).contains("偏高|"));
    }
}
