/*
 * Signs in, opens the account list from Settings' row 1 and deletes the only account with a long
 * press. The confirm dialog comes first. Only its positive button removes the row from the adapter
 * and the UserData rows from the local greenDAO store, and both counts are checked to reach zero.
 */
package com.welrino.personal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.welrino.common.greendao.CommonDaoManager;
import com.welrino.common.pd.UserData;
import com.welrino.user.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest extends PersonalScreens {

    /** Accounts: a long press asks first, then removes the account from the list and the local store. */
    @Test
    public void deletesAnAccountByLongPress() {
        MainActivity main = open(signIn());
        SettingActivity settings = openMeRow(main, 5);
        tapRow(settings.viewDataBinding.settingList, 1);
        AccountListActivity accounts = open(awaitStartedActivity());
        assertEquals(1, accounts.adapter.getItemCount());
        rowAt(accounts.viewDataBinding.accountList, 0).performLongClick();
        assertEquals("删除后将清除用户数据，是否删除该账号？", latestDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal is waited for, since the list empties after the delete finishes rather than
        // on the click itself.
        assertTrue(waitUntil(() -> accounts.adapter.getItemCount() == 0));
        assertEquals(0, CommonDaoManager.getInstance().queryAll(UserData.class).size());
    }
}
