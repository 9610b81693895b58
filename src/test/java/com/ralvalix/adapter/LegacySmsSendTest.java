/*
 * Drives the SMS sync prompt twice from a legacy sign-in, once with no SIM and once with a ready
 * SIM. Robolectric's shadows set the SIM state and record the last text sent. The nested shadow
 * makes divideMessage return the whole text as one part, which is needed because the default
 * shadow cannot split text without a phone service.
 */
package com.ralvalix.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.ralvalix.clez.MainMenu;
import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

/** The SMS sync prompt: "sure" texts the sync type's command to the user's number; without a SIM it says so and sends none. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacySmsSendTest.OneSmsPart.class)
public class LegacySmsSendTest extends LegacyScreens {

    /** Robolectric's SmsManager has no SMS service behind divideMessage; a short text is one part, as on a phone. */
    @Implements(SmsManager.class)
    public static class OneSmsPart extends ShadowSmsManager {
        /**
         * Returns a new mutable list holding the whole text as a single part, whatever its length.
         */
        @Implementation
        protected java.util.ArrayList<String> divideMessage(String text) {
            return new java.util.ArrayList<>(java.util.Collections.singletonList(text));
        }
    }

    @Test
    public void textsThePositionCommandOnlyWithASim() {
        MainMenu menu = legacySignIn();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow records only the last text sent, so a null here later proves that nothing was
        // sent.
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

        // With the SIM absent, "sure" must show the no-card toast and send nothing.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        SmsSend.actionStartActivity(menu, 1, SmsConfig.SYNTYPE.SYN_LOC);
        SmsSend noSim = open(awaitStartedActivity());
        noSim.findViewById(R.id.btn_sure).performClick();
        assertEquals("没有检测到手机卡", latestToast());
        assertNull(sms.getLastSentTextMessageParams());

        // The same prompt with a ready SIM sends the text and closes the screen.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        SmsSend.actionStartActivity(menu, 1, SmsConfig.SYNTYPE.SYN_LOC);
        SmsSend send = open(awaitStartedActivity());
        send.findViewById(R.id.btn_sure).performClick();
        assertTrue(send.isFinishing());
        // The destination is the number of the account signed in by legacySignIn, and the body is
        // the position-sync command.
        assertEquals("13800000000", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(SmsConfig.locSms, sms.getLastSentTextMessageParams().getText());
    }
}
