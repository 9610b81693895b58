/*
 * Raises the high-pressure maximum from 140 to 150 through the warning list and its blood pressure
 * editor. It then checks two places for 150: the stub server's settings, and the list row once the
 * editor's result is passed back.
 */
package com.ralvalix.cloudsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.clez.MainMenu;
import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.warning.WarningBp;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A warning threshold saved from the health page: WarningSet, its blood pressure editor, the stub server's settings. */
@RunWith(RobolectricTestRunner.class)
public class WarningSetTest extends LegacyScreens {

    @Test
    public void savesTheHighPressureMaximum() {
        MainMenu menu = legacySignIn();
        WarningSet set = open(tap(page(menu, R.id.ll_sg, CloudSg.class).getView(), R.id.tv_warningset));
        ListView list = set.findViewById(R.id.listview);
        // A fresh row view is built from the adapter, so the text reflects the adapter's current
        // data rather than an old view.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("140", ((TextView) row.findViewById(R.id.tv_maxvalue)).getText().toString());

        fingerTap(set, R.id.tv_maxvalue); // the value lies in its row's tap area
        // The tap on the row started the editor for a result; its Intent is kept so that
        // receiveResult can be matched to it later.
        Intent editing = shadowOf(set).getNextStartedActivityForResult().intent;
        WarningBp bp = open(editing);
        ((EditText) bp.findViewById(R.id.et_content)).setText("150");
        bp.findViewById(R.id.tv_sure).performClick();
        // The wait's outcome is not asserted, because the server-side check that follows is the
        // real check.
        waitUntil(() -> "数据修改成功".equals(latestToast()));

        assertEquals("150", server.store.healthSettings.get("1").get("maxpcp"));
        // The editor's result is passed back by hand; without this the list would keep showing
        // 140.
        shadowOf(set).receiveResult(editing, shadowOf(bp).getResultCode(), shadowOf(bp).getResultIntent());
        // The row is rebuilt so that the updated value is read rather than the earlier view's
        // text.
        row = list.getAdapter().getView(0, null, list);
        assertEquals("150", ((TextView) row.findViewById(R.id.tv_maxvalue)).getText().toString());
    }
}
