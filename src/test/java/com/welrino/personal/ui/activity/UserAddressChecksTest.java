package com.welrino.personal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAddressChecksTest extends PersonalScreens {

    /** Saving the address with no part chosen and no detail typed is refused, and the screen stays. */
    @Test
    public void anEmptyAddressIsRefused() {
        UserInfoActivity info = openMeRow(open(signIn()), 0);
        tapRow(info.viewDataBinding.infoList, 7);
        UserAddressActivity address = open(awaitStartedActivity());
        viewWithText(address.viewDataBinding.getRoot(), "保存").performClick();
        assertEquals("输入的内容不能为空！", latestDialogMessage());
        assertFalse(address.isFinishing());
    }
}
