/*
 * Clears the store's signed doctors before sign-in and waits for the divider line to be hidden.
 * Tapping the first service then must show the refusal as a dialog message.
 */
package com.welrino.doctor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.user.ui.MainActivity;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorRefusalTest extends AppTestSupport {

    @Test
    public void userWithoutDoctorIsRefusedTheServices() {
        server.store.signedDoctors.clear();
        MainActivity main = open(signIn());
        FamilyDoctorActivity doctor = open(clickHomeTile(main, 6));
        assertTrue(waitUntil(() -> doctor.viewDataBinding.dividerLine.getVisibility() == View.GONE));
        tapRow(doctor.viewDataBinding.recyclerView, 0);
        assertEquals("不是签约用户或签约医生不存在", latestDialogMessage());
    }
}
