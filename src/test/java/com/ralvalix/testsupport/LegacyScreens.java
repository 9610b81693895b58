package com.ralvalix.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ralvalix.clez.Login;
import com.ralvalix.clez.MainActivity;
import com.ralvalix.clez.MainMenu;
import com.ralvalix.clez.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestSupport;

/**
 * The older generation (com/ralvalix) started as a user would: its splash by an Intent, the guide, MainMenu and its login.
 * Umeng's classes (served for Android, without the stack map frames a JVM verifies) are rewritten by Robolectric's loader.
 */
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public abstract class LegacyScreens extends AppTestSupport {

    /** A phone's shared storage is mounted (the old screens keep head images there). */
    @org.junit.Before
    public void mountStorage() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    /** Starts clez.MainActivity by an Intent and follows it (through the guide on a fresh install) to MainMenu. */
    public static MainMenu startLegacy() {
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Activity next = open(awaitStartedActivity());
        if (next instanceof MainMenu) {
            return (MainMenu) next;
        }
        // the guide's start button shows on its last page
        androidx.viewpager.widget.ViewPager guide = next.findViewById(R.id.viewpager);
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        if (!next.findViewById(R.id.btn_start).isShown()) {
            throw new AssertionError("the guide's last page shows no start button");
        }
        next.findViewById(R.id.btn_start).performClick();
        return open(awaitStartedActivity());
    }

    /**
     * Starts the older generation and logs in from its user page (its first row opens Login while nobody is
     * logged in) with the stub server's demo account 13800000000 / 123456. Returns MainMenu once Login closes.
     */
    public static MainMenu legacySignIn() {
        MainMenu menu = startLegacy();
        View user = page(menu, R.id.ll_user, com.ralvalix.usercenter.UserCenter.class).getView();
        user.findViewById(R.id.tv_userinfo).performClick();
        Login login = open(awaitStartedActivity());
        logIn(login, "13800000000", "123456");
        if (!waitUntil(login::isFinishing)) {
            throw new AssertionError("legacy login did not finish: " + latestToast());
        }
        // the login goes on to keep the server's warning settings (findHealthSet); the pages read them
        waitUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences(
                com.ralvalix.configure.FileNameCf.WarningSetName, android.content.Context.MODE_PRIVATE).contains("maxpcp"));
        return menu;
    }

    /** Types the account and password into Login and taps its login button. */
    public static void logIn(Login login, String mo, String pwd) {
        ((EditText) login.findViewById(R.id.et_username)).setText(mo);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.login_button).performClick();
    }

    /** Taps a tab of MainMenu's bottom bar (R.id.ll_sg, ll_app, ll_user) and returns its page once its view is made. */
    public static <F extends Fragment> F page(MainMenu menu, int tabId, Class<F> type) {
        menu.findViewById(tabId).performClick();
        Object[] found = new Object[1];
        waitUntil(() -> (found[0] = menu.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        if (found[0] == null) {
            throw new AssertionError("MainMenu shows no " + type.getSimpleName());
        }
        return type.cast(found[0]);
    }

    /**
     * Logs in, opens the user info list from the user page and taps its row (0 head, 1 name, 2 sex, 3 blood,
     * 4 height, 5 birth date, 6 birth address, 7 home address, 8 e-mail, 9 family phone); returns the editor it opens.
     */
    public static <T extends Activity> T openUserInfoRow(int row) {
        MainMenu menu = legacySignIn();
        Activity info = open(tap(page(menu, R.id.ll_user, com.ralvalix.usercenter.UserCenter.class).getView(), R.id.tv_userinfo));
        android.widget.ListView rows = info.findViewById(R.id.listview);
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        return open(awaitStartedActivity());
    }

    /**
     * The pixels a screen's chart (the scroll view chartId holds) draws, the screen laid out at phone size; a chart
     * without readings draws none. Under native graphics, so that bitmaps the chart decodes are real.
     */
    public static int chartInk(Activity screen, int chartId) {
        layOut(screen);
        View chart = screen.findViewById(chartId);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(drawn));
        int ink = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (android.graphics.Color.alpha(drawn.getPixel(x, y)) != 0) ink++;
            }
        }
        return ink;
    }

    /** Lays a screen out at phone size (1080x2160) and returns its window's root view. */
    public static View layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        return root;
    }

    /**
     * Taps a control of a screen laid out at phone size as a finger does: a down and an up at its place, sent
     * through the window. Fails when the control is hidden or takes no room.
     */
    public static void fingerTap(Activity screen, int id) {
        View root = layOut(screen);
        View control = screen.findViewById(id);
        if (!control.isShown() || control.getWidth() == 0 || control.getHeight() == 0) {
            throw new AssertionError("the control can't be seen: " + control);
        }
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks a view of a page and returns the screen it opens (null when none opens). */
    public static Intent tap(View root, int id) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        root.findViewById(id).performClick();
        return awaitStartedActivity();
    }
}
