/*
 * Adds a second user to the stub server and signs in as the first. It then logs the second user in
 * through the account list's add button, so the device keeps two accounts. Back in the list, it
 * taps the first account, confirms, and checks that MainActivity starts with the first user set in
 * GlobalConfig. Last, it drains the services the app asked to start and resolves, through the
 * package manager, the one started without a component; that lookup must name DeviceService.
 */
package com.welrino.personal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.welrino.device.service.DeviceService;
import com.welrino.user.ui.MainActivity;
import com.welrino.user.ui.entrance.LoginActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding2.RegisterBaseBinding;
import core.framework.global.config.GlobalConfig;

@RunWith(RobolectricTestRunner.class)
public class AccountListActivityTest extends PersonalScreens {

    /** Settings, 切换账号: add a second account through Login, then switch back to the first after the confirm. */
    @Test
    public void switchesBetweenTwoAccounts() {
        Map<String, String> second = new LinkedHashMap<>();
        second.put("mo", "13900000002");
        // The store holds the password as its MD5, while the login form below types the plain
        // 123456.
        second.put("psd", stubserver.Store.md5("123456"));
        second.put("name", "Second");
        second.put("sex", "0");
        server.store.addUser(second);

        MainActivity main = open(signIn());
        SettingActivity settings = openMeRow(main, 5);
        tapRow(settings.viewDataBinding.settingList, 1);
        AccountListActivity accounts = open(awaitStartedActivity());
        accounts.viewDataBinding.addAccountView.performClick();
        LoginActivity login = open(awaitStartedActivity());
        RegisterBaseBinding form = (RegisterBaseBinding) login.viewDataBinding;
        form.phoneEdit.setText("13900000002");
        form.passwordEdit.setText("123456");
        form.login.performClick();
        // The second sign-in ends on a new MainActivity, and the global user becomes the second
        // phone number.
        MainActivity secondMain = open(awaitStartedActivity(MainActivity.class));
        assertEquals("13900000002", GlobalConfig.userData.userName);

        SettingActivity settings2 = openMeRow(secondMain, 5);
        tapRow(settings2.viewDataBinding.settingList, 1);
        AccountListActivity list = open(awaitStartedActivity());
        assertEquals(2, list.adapter.getItemCount());
        // The test does not fix the list's order, so the first account's row is found by its user
        // name: index 0 if row 0 is 13800000000, else 1.
        int first = "13800000000".equals(list.adapter.getDataList().get(0).userName) ? 0 : 1;
        tapRow(list.viewDataBinding.accountList, first);
        assertEquals("是否登录该账号？", latestDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = awaitStartedActivity(MainActivity.class);
        assertEquals(MainActivity.class.getName(), startedClassName(next));
        assertEquals("13800000000", GlobalConfig.userData.userName);
        // The switch starts the device service by its action and package alone; a device's package manager must find it.
        Intent load = null;
        // The loop empties the started-service queue and keeps the last start that has no
        // component set.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (started.getComponent() == null) load = started;
        }
        // Resolving with flags 0 asks the package manager as a device would, so the manifest must
        // declare the service with a filter that matches this intent.
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(load, 0);
        assertEquals(DeviceService.class.getName(), service.serviceInfo.name);
    }
}
