/*
 * Signs in, opens the health articles screen and taps its top-right button to open the
 * kept-articles list. The list must hold the one kept article, placed between its header and
 * footer rows.
 */
package com.ralvalix.healthinfo.collect;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.healthinfo.HealthInfo;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logged-in user's kept articles, opened from the health articles' top-right button. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHealthCollectTest extends LegacyScreens {

    @Test
    public void listsTheUsersKeptArticles() {
        // The sign-in comes first so the kept list belongs to the demo account; the returned
        // MainMenu is not needed.
        legacySignIn();
        HealthInfo health = open(new Intent(RuntimeEnvironment.getApplication(), HealthInfo.class));
        // The tap goes through the articles screen's window, and tap returns the Intent it
        // started.
        HealthInfoCollect kept = open(tap(health.getWindow().getDecorView(), R.id.tv_sure));
        ListView list = kept.findViewById(R.id.listview);
        // rows: the list's header, the kept articles, its footer
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == 3));
        // Row 1 is the first kept article, because row 0 is the header.
        assertTrue(textsOf(list.getAdapter().getView(1, null, list)).contains("高血压老人的饮食建议"));
    }
}
