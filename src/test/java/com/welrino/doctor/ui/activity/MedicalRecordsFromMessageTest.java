package com.welrino.doctor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.message.ui.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.CommonUtils;
import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

/**
 * Medical records opened from a message carry no doctor id, and none is known yet: the screen
 * looks the doctor up and asks for the records under that doctor's id.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordsFromMessageTest extends AppTestSupport {

    @Test
    public void recordsAreAskedUnderTheDoctorIdTheLookupReturns() {
        open(signIn());
        assertTrue(CommonUtils.isBlankString(GlobalConfig.userData.doctorId));
        ARouter.getInstance().build("/message/ui/MessageActivity").navigation();
        MessageActivity messages = open(awaitStartedActivity(MessageActivity.class));
        assertTrue(waitUntil(() -> messages.adapter.getItemCount() == 5));
        rowAt(messages.viewDataBinding.recyclerView, 4).performClick();
        Intent next = awaitStartedActivity();
        ElectronicMedicalRecordActivity records = open(next);
        assertTrue(waitUntil(() -> records.adapter.getCount() == 2));
        assertEquals("101", records.request.getAccountId());
    }
}
