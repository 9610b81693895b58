package com.welrino.device.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import app.ui.binding2.ActivityMainBindingImpl;
import personal.user.fragment.UserInfoFragment;
import testsupport.AppTestSupport;

/** The device area's way in: from the app's start, signed in, the Me tab's menu row 智能设备. */
public abstract class DeviceScreens extends AppTestSupport {

    public static SmartDeviceActivity openSmartDevice() {
        MainActivity main = open(signIn());
        ActivityMainBindingImpl binding = (ActivityMainBindingImpl) main.viewDataBinding;
        binding.navigation.findViewById(R.id.title_user).performClick();
        UserInfoFragment[] me = new UserInfoFragment[1];
        waitUntil(() -> (me[0] = (UserInfoFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserInfoFragment && f.getView() != null).findFirst().orElse(null)) != null
                && rowCount(me[0].viewDataBinding.getRoot().findViewById(R.id.user_info_list)) > 1);
        clickRow(me[0].viewDataBinding.getRoot().findViewById(R.id.user_info_list), 1);
        return open(awaitStartedActivity());
    }

    static int rowCount(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Clicks row i of a list as a user would (lays the list out first). */
    public static void clickRow(RecyclerView list, int i) {
        rowView(list, i).performClick();
    }

    public static View rowView(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.scrollToPosition(i);
        waitUntil(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
