/*
 * Taps Settings' rows 2, 4 and 3 in turn. The first two each start a screen, matched by the end of
 * its class name. Row 3 shows a confirm whose sure button clears the cache and toasts that it
 * succeeded.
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

@RunWith(RobolectricTestRunner.class)
public class SettingRowsTest extends PersonalScreens {

    /** Settings rows: about and suggestions open their screens; clear cache asks first, then says it is done. */
    @Test
    public void opensAboutAndSuggestionsAndClearsTheCache() {
        MainActivity main = open(signIn());
        SettingActivity settings = openMeRow(main, 5);
        tapRow(settings.viewDataBinding.settingList, 2);
        // Only the class name's end is compared, so the screen's package does not matter here.
        assertTrue(startedClassName(awaitStartedScreen()).endsWith(".AboutActivity"));
        tapRow(settings.viewDataBinding.settingList, 4);
        assertTrue(startedClassName(awaitStartedScreen()).endsWith(".SuggestionActivity"));

        // Row 3 starts no screen; its confirm is the latest dialog, read through the same ids as
        // the logout confirm.
        tapRow(settings.viewDataBinding.settingList, 3);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否清空缓存？", ((TextView) confirm.findViewById(R.id.tv_prompt)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        assertEquals("清空缓存成功！", latestToast());
    }
}
