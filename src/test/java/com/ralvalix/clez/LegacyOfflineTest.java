/*
 * Simulates no network by clearing the Wi-Fi and mobile network infos in Robolectric's
 * ConnectivityManager shadow. It then tries each network action of the legacy account screens:
 * login, requesting a code on Register and ForgetPwd, and confirming a reset. Each must show the
 * connect prompt at once, and the stub store must record no SMS code.
 */
package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without Wi-Fi or mobile data, login, the SMS codes and the reset ask the user to connect and send nothing. */
@RunWith(RobolectricTestRunner.class)
public class LegacyOfflineTest extends LegacyScreens {

    @Test
    public void asksToConnectWhenOffline() {
        MainMenu menu = startLegacy();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are cleared after startLegacy, so startup itself still had a connection.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        Login login = open(tap(page(menu, R.id.ll_user, com.ralvalix.usercenter.UserCenter.class).getView(), R.id.tv_userinfo));
        logIn(login, "13800000000", "123456");
        // The toast is checked without waiting, so the refusal comes before any request.
        assertEquals("请连接网络进行操作", latestToast());
        // Register and ForgetPwd share the et_username and btn_ver ids, so one loop covers both.
        for (Class<? extends Activity> type : java.util.Arrays.asList(Register.class, ForgetPwd.class)) {
            Activity screen = screen(type);
            ((EditText) screen.findViewById(R.id.et_username)).setText("13700000001");
            screen.findViewById(R.id.btn_ver).performClick();
            assertEquals("请连接网络进行操作", latestToast());
        }
        ForgetPwd forget = screen(ForgetPwd.class);
        ((EditText) forget.findViewById(R.id.et_username)).setText("13800000000");
        ((EditText) forget.findViewById(R.id.et_ver)).setText("123456");
        forget.findViewById(R.id.btn_sure).performClick();
        assertEquals("请连接网络进行操作", latestToast());
        // The store's code map stays empty, so no code request reached the server from either
        // screen.
        assertEquals(0, server.store.codes.size());
    }

    /**
     * Opens a screen of the given type directly from the application context, without going
     * through Login.
     */
    private static <T extends Activity> T screen(Class<T> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }
}
