/*
 * Logs out from Settings. The exit button shows a confirm whose prompt and sure button are found
 * by id. Tapping sure starts LoginActivity, and both Settings and MainActivity are finishing.
 */
package com.welrino.personal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;
import com.welrino.user.ui.entrance.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends PersonalScreens {

    /** Settings, 退出登录: after its confirm the app closes its screens and opens Login. */
    @Test
    public void logsOutAfterTheConfirm() {
        MainActivity main = open(signIn());
        SettingActivity settings = openMeRow(main, 5);
        settings.viewDataBinding.exitLoginButton.performClick();
        // The confirm's text and button are read through their ids tv_prompt and tv_sure rather
        // than as an alert's message and buttons.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录？", ((TextView) confirm.findViewById(R.id.tv_prompt)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        assertEquals(LoginActivity.class.getName(), startedClassName(awaitStartedScreen()));
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }
}
