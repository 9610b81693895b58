/*
 * Empties the stub's roles before sign-in, so opening the health data tile raises the toast asking
 * the user to create or bind a role first.
 */
package com.welrino.health_data.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.user.ui.MainActivity;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthDataNoRoleTest extends AppTestSupport {

    @Test
    public void userWithoutARoleIsAskedToMakeOne() {
        server.store.roles.clear();
        MainActivity main = open(signIn());
        runStartedServices();
        HealthDataActivity data = open(clickHomeTile(main, 2));
        assertTrue(waitUntil(() -> "请先创建角色或者绑定角色！".equals(latestToast())));
    }
}
