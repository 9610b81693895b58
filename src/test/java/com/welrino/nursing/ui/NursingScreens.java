package com.welrino.nursing.ui;

import android.view.View;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import pay.ui.listener.PayFragment;
import testsupport.AppTestSupport;

/** The nursing area's ways in from the app's start, signed in as the demo user (bound to 西湖颐养院). */
public abstract class NursingScreens extends AppTestSupport {

    /** Main, the Pay tab once it shows the demo user's 500 points, its menu row 养老院账单. */
    public static NursingBillActivity openBills() {
        return openBills("500.0");
    }

    /** Main, the Pay tab once it shows the points balance given, its menu row 养老院账单. */
    public static NursingBillActivity openBills(String balance) {
        MainActivity main = open(signIn());
        PayFragment pay = openTab(main, R.id.title_pay, PayFragment.class);
        waitUntil(() -> balance.equals(pay.viewDataBinding.myWallet.getText().toString()));
        tapRow(pay.viewDataBinding.rvPayItem, 2);
        return open(awaitStartedActivity(NursingBillActivity.class));
    }

    /** Row i of a list screen's adapter, as the list shows it. */
    public static View row(ListView list, android.widget.BaseAdapter adapter, int i) {
        waitUntil(() -> adapter.getCount() > i);
        return adapter.getView(i, null, list);
    }
}
