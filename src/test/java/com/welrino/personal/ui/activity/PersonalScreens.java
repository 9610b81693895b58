package com.welrino.personal.ui.activity;

import android.app.Activity;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import personal.user.fragment.UserInfoFragment;
import testsupport.AppTestSupport;

/** The personal area's ways in: from the app's start, signed in, the Me tab's menu. */
public abstract class PersonalScreens extends AppTestSupport {

    /** The screen the Me tab's menu row i opens (0 个人资料 ... 5 设置). */
    public static <T extends Activity> T openMeRow(MainActivity main, int i) {
        UserInfoFragment me = openTab(main, R.id.title_user, UserInfoFragment.class);
        tapRow(me.viewDataBinding.getRoot().findViewById(R.id.user_info_list), i);
        return open(awaitStartedScreen());
    }
}
