/*
 * Starts from a stub server with no home bindings. Opening the record screen must show no records,
 * and opening the Me tab's home row must toast "未绑定养老院".
 */
package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import personal.user.fragment.UserInfoFragment;

@RunWith(RobolectricTestRunner.class)
public class NursingRecordUnboundTest extends NursingScreens {

    /** A user bound to no home: the home screen says "未绑定养老院", the record screen shows no records. */
    @Test
    public void unboundUserIsToldAndGetsNoRecords() {
        // Clearing must happen before sign-in so the app never sees a bound home for the user.
        server.store.nursingBindings.clear();
        MainActivity main = open(signIn());
        NursingRecordActivity records = open(clickHomeTile(main, 9));
        UserInfoFragment me = openTab(main, R.id.title_user, UserInfoFragment.class);
        tapRow(me.viewDataBinding.getRoot().findViewById(R.id.user_info_list), 4);
        // The started screen is opened only so that it raises the toast. Its type is not checked.
        open(awaitStartedActivity());
        assertTrue(waitUntil(() -> "未绑定养老院".equals(latestToast())));
        assertEquals(0, records.adapter.getCount());
    }
}
