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

/** The weight editor refuses a blank, unchanged, out of range or crossing minimum (stored 45 to 80 kg). */
@RunWith(RobolectricTestRunner.class)
public class WarningWeightRulesTest extends LegacyScreens {

    @Test
    public void refusesWeightMinimaOutOfItsRules() {
        WarningSet set = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_warningset));
        ListView list = set.findViewById(R.id.listview);
        list.getAdapter().getView(6, null, list).findViewById(R.id.ll_min).performClick();
        WarningWeight bp = open(shadowOf(set).getNextStartedActivityForResult().intent);
        EditText value = bp.findViewById(R.id.et_content);
        String[][] refused = {{"", "请输入有效值"}, {"45", "数值相同,请重新修改"}, {"150", "请输入5~~149之间的数"},
                {"4.9", "请输入5~~149之间的数"}, {"80", "请输入小于体重最大值的数字"}};
        for (String[] r : refused) {
            value.setText(r[0]);
            bp.findViewById(R.id.tv_sure).performClick();
            assertEquals(r[1], latestToast());
        }
        assertFalse(bp.isFinishing());
        assertEquals("45", server.store.healthSettings.get("1").get("minWeight"));
        assertFalse(server.store.healthSettings.get("1").containsKey("saveTime"));
    }
}
