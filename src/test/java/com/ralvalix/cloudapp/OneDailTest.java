package com.ralvalix.cloudapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.onedail.OneDailSetNumber;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One-key dial: a key's number is set (a too short one refused) and shown on its row. */
@RunWith(RobolectricTestRunner.class)
public class OneDailTest extends LegacyScreens {

    @Test
    public void setsTheNumberOfAKey() {
        OneDail dail = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_onedail));
        ListView list = dail.findViewById(R.id.listview);
        waitUntil(() -> listTexts(list).startsWith("按键1:|"));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent setting = shadowOf(dail).getNextStartedActivityForResult().intent;
        OneDailSetNumber number = open(setting);
        EditText content = number.findViewById(R.id.et_content);
        content.setText("12");
        number.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入有效号码", latestToast());
        assertFalse(number.isFinishing());

        content.setText("13912345678");
        number.findViewById(R.id.tv_sure).performClick();
        shadowOf(dail).receiveResult(setting, shadowOf(number).getResultCode(), shadowOf(number).getResultIntent());
        assertTrue(listTexts(list).contains("按键2:|13912345678|"));
    }
}
