package com.welrino.pay.ui;

import android.app.Activity;
import android.view.View;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import pay.ui.listener.PayFragment;
import testsupport.AppTestSupport;

/** The pay area's ways in: from the app's start, signed in, the Pay tab. */
public abstract class PayScreens extends AppTestSupport {

    /** The Pay tab once it shows the demo user's 500 points. */
    public static PayFragment openPayTab() {
        MainActivity main = open(signIn());
        PayFragment pay = openTab(main, R.id.title_pay, PayFragment.class);
        waitUntil(() -> pay.viewDataBinding.myWallet.getText().toString().contains("500"));
        return pay;
    }

    /** The screen the Pay tab's menu row i opens. */
    public static <T extends Activity> T openPayRow(int i) {
        PayFragment pay = openPayTab();
        tapRow(pay.viewDataBinding.rvPayItem, i);
        return open(awaitStartedScreen());
    }

    public static <T extends Activity> T openFrom(View tile) {
        tile.performClick();
        return open(awaitStartedScreen());
    }
}
