package com.ralvalix.cloudsg.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.CloudSg;
import com.ralvalix.cloudsg.WarningSet;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blood sugar editor refuses a blank, unchanged, out of range or crossing early-morning maximum (stored 6.1 over 3.9). */
@RunWith(RobolectricTestRunner.class)
public class WarningBsRulesTest extends LegacyScreens {

    @Test
    public void refusesEarlyMorningMaximaOutOfItsRules() {
        WarningSet set = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_warningset));
        ListView list = set.findViewById(R.id.listview);
        list.getAdapter().getView(2, null, list).findViewById(R.id.ll_max).performClick();
        WarningBs bp = open(shadowOf(set).getNextStartedActivityForResult().intent);
        EditText value = bp.findViewById(R.id.et_content);
        String[][] refused = {{"", "请输入有效值"}, {"6.1", "数值相同,请重新修改"}, {"33.4", "请输入1.1~~33.3之间的数字"},
                {"1", "请输入1.1~~33.3之间的数字"}, {"3.9", "请输入大于凌晨最小值的数字"}};
        for (String[] r : refused) {
            value.setText(r[0]);
            bp.findViewById(R.id.tv_sure).performClick();
            assertEquals(r[1], latestToast());
        }
        assertFalse(bp.isFinishing());
        assertEquals("6.1", server.store.healthSettings.get("1").get("morningMaxBds"));
        assertFalse(server.store.healthSettings.get("1").containsKey("saveTime"));
    }
}
