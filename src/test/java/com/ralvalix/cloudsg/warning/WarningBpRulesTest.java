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

/** The blood pressure editor refuses a blank, unchanged, out of range or crossing maximum (stored 140 over 90). */
@RunWith(RobolectricTestRunner.class)
public class WarningBpRulesTest extends LegacyScreens {

    @Test
    public void refusesHighPressureMaximaOutOfItsRules() {
        WarningSet set = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_warningset));
        ListView list = set.findViewById(R.id.listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_max).performClick();
        WarningBp bp = open(shadowOf(set).getNextStartedActivityForResult().intent);
        EditText value = bp.findViewById(R.id.et_content);
        String[][] refused = {{"", "请输入有效值"}, {"140", "数值相同,请重新修改"}, {"256", "请输入50~~255之间的数字"},
                {"49", "请输入50~~255之间的数字"}, {"90", "请输入大于高压最小值的数字"}};
        for (String[] r : refused) {
            value.setText(r[0]);
            bp.findViewById(R.id.tv_sure).performClick();
            assertEquals(r[1], latestToast());
        }
        assertFalse(bp.isFinishing());
        assertEquals("140", server.store.healthSettings.get("1").get("maxpcp"));
        assertFalse(server.store.healthSettings.get("1").containsKey("saveTime"));
    }
}
