package com.welrino.device.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.binding2.ActivityMainBindingImpl;
import personal.user.fragment.UserInfoFragment;
import testsupport.AppTestSupport;

/** The device area's way in: from the app's start, signed in, the Me tab's menu row 智能设备. */
public abstract class DeviceScreens extends AppTestSupport {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Opens the screen an intent names and keeps it, so that screens that finish get destroyed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            OPENED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Like AppTestSupport.waitUntil, destroying the screens that finished meanwhile. */
    public static boolean waitUntil(BooleanSupplier condition) {
        return AppTestSupport.waitUntil(() -> {
            for (ActivityController<?> c : new ArrayList<>(OPENED)) {
                if (c.get().isFinishing()) {
                    OPENED.remove(c);
                    c.pause().stop().destroy();
                }
            }
            return condition.getAsBoolean();
        });
    }

    /** The next screen the app opens (after destroying the screens that finished). */
    public static Intent awaitStartedActivity() {
        waitUntil(() -> true);
        return AppTestSupport.awaitStartedActivity();
    }

    public static SmartDeviceActivity openSmartDevice() {
        MainActivity main = open(signIn());
        ActivityMainBindingImpl binding = (ActivityMainBindingImpl) main.viewDataBinding;
        binding.navigation.findViewById(R.id.title_user).performClick();
        UserInfoFragment[] me = new UserInfoFragment[1];
        waitUntil(() -> (me[0] = (UserInfoFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserInfoFragment && f.getView() != null).findFirst().orElse(null)) != null
                && rowCount(me[0].viewDataBinding.getRoot().findViewById(R.id.user_info_list)) > 1);
        clickRow(me[0].viewDataBinding.getRoot().findViewById(R.id.user_info_list), 1);
        return open(awaitStartedActivity(SmartDeviceActivity.class));
    }

    static int rowCount(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Clicks row i of a list as a user would (lays the list out first). */
    public static void clickRow(RecyclerView list, int i) {
        rowView(list, i).performClick();
    }

    public static View rowView(RecyclerView list, int i) {
        waitUntil(() -> rowCount(list) > i);
        // laid out here, after the looper ran: the screen's own pass may give a list low on the screen no height
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Types text into the input dialog on screen and confirms it. */
    static void confirmInput(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.tv_sure).performClick();
    }
}
