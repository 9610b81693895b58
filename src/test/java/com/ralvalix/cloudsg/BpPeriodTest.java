/*
 * Opens the blood pressure list and waits for the stub's reading 122/80/70. It then picks the
 * early-morning period in BpOtherType and hands its result back to the list. The period field then
 * reads "凌晨" and the reading is filtered out.
 */
package com.ralvalix.cloudsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.bp.BpOtherType;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blood pressure list shows only the readings of the period picked in BpOtherType (the readings at 08:05 and 08:10 are not early morning). */
@RunWith(RobolectricTestRunner.class)
public class BpPeriodTest extends LegacyScreens {

    @Test
    public void filtersReadingsByPeriod() {
        BpTread bp = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_bptread));
        ListView list = bp.findViewById(R.id.scrolllistView);
        assertTrue(waitUntil(() -> listTexts(list).contains("122|80|70|")));
        bp.findViewById(R.id.iv_other).performClick();
        // The period chooser is started for a result. Its intent is kept so the choice can be
        // handed back.
        Intent choosing = shadowOf(bp).getNextStartedActivityForResult().intent;
        BpOtherType period = open(choosing);
        period.findViewById(R.id.rl_earmor).performClick();
        // The list changes only once BpOtherType's result is handed back by hand.
        shadowOf(bp).receiveResult(choosing, shadowOf(period).getResultCode(), shadowOf(period).getResultIntent());
        assertEquals("凌晨", ((TextView) bp.findViewById(R.id.tv_other)).getText().toString());
        assertFalse(listTexts(list).contains("122|80|70|"));
    }
}
