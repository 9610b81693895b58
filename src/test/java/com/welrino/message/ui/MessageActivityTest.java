/*
 * Opens the message list after sign-in and waits for five rows, then checks the first row's text.
 * Each row is then tapped in turn, checking which activity it starts and the orderType extra it
 * carries.
 */
package com.welrino.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends AppTestSupport {

    @Test
    public void eachKindOfMessageOpensItsScreen() {
        open(signIn());
        ARouter.getInstance().build("/message/ui/MessageActivity").navigation();
        MessageActivity messages = open(awaitStartedActivity(MessageActivity.class));
        assertTrue(waitUntil(() -> messages.adapter.getItemCount() == 5));
        RecyclerView list = messages.viewDataBinding.recyclerView;
        assertTrue(textsOf(rowAt(list, 0)).contains("血压偏高：150/95"));
        assertTrue(textsOf(rowAt(list, 0)).contains("健康提醒"));

        // screens and orderTypes are indexed by row. Rows 1 and 2 both open OrderActivity and
        // differ only in orderType, 1 and 3.
        String[] screens = {"com.welrino.health_data.ui.HealthWarnActivity", "com.welrino.server.ui.OrderActivity",
                "com.welrino.server.ui.OrderActivity", "com.welrino.doctor.ui.activity.FUNDetailActivity",
                "com.welrino.doctor.ui.activity.ElectronicMedicalRecordActivity"};
        int[] orderTypes = {0, 1, 3, 0, 0};
        for (int row = 0; row < 5; row++) {
            rowAt(list, row).performClick();
            Intent next = awaitStartedActivity();
            assertEquals(screens[row], startedClassName(next));
            // A missing extra reads as 0, so the 0 entries also pass when no orderType is sent.
            assertEquals(orderTypes[row], next.getIntExtra("orderType", 0));
        }
    }
}
