package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.ralvalix.clez.R;
import com.welrino.user.ui.WelcomeActivity;
import com.welrino.user.ui.entrance.LoginActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui.binding2.RegisterBaseBinding;
import stubserver.StubServer;
import stubserver.StubTls;

/** Runs each test against a fresh stub server on the port the app calls, and waits as a user would. */
public abstract class AppTestSupport {
    protected StubServer server;
    private StubTls tls;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(80);
        tls = StubTls.start(server, 443);
    }

    @After
    public void stopServer() {
        tls.stop();
        server.stop();
    }

    /** Starts the stub servers again on the same store, without the routes a test set. */
    protected void restartServer() throws Exception {
        stopServer();
        server = StubServer.start(80, server.store);
        tls = StubTls.start(server, 443);
    }

    /** Runs the main looper (network replies arrive on it) until the condition holds, or 30 s pass. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** The next screen the app opens, or null when it opens none within 30 s. */
    public static Intent awaitStartedActivity() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next screen of class type the app opens, passing over screens of other classes opened meanwhile; null after 30 s. */
    public static Intent awaitStartedActivity(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(startedClassName(started))) {
                    next[0] = started;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** The next app screen (an intent naming a class) the app opens, passing over intents naming none (e.g. the permission request Main starts); null after 30 s. */
    public static Intent awaitStartedScreen() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0] != null && next[0].getComponent() != null ? next[0] : null;
    }

    /**
     * Starts the app from its launcher and signs in with the stub server's demo account
     * (13800000000 / 123456) as a user would on a fresh install: Welcome, the guide's skip, the
     * login screen (policy agreed). Returns the screen the app opens next (Main).
     */
    public static Intent signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POLICY", Context.MODE_PRIVATE)
                .edit().putBoolean("POLICY", true).commit();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Activity guide = open(awaitStartedActivity());
        guide.findViewById(R.id.jump_view).performClick();
        LoginActivity login = open(awaitStartedActivity());
        RegisterBaseBinding binding = (RegisterBaseBinding) login.viewDataBinding;
        binding.phoneEdit.setText("13800000000");
        binding.passwordEdit.setText("123456");
        binding.login.performClick();
        return awaitStartedActivity();
    }

    /** Opens the screen an intent of the app names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the tile at position of Main's home grid (FunctionAdapter's order: 0 messages,
     * 1 measuring, 2 health data, ... 6 family doctor) and returns the screen it opens.
     */
    public static Intent clickHomeTile(androidx.fragment.app.FragmentActivity main, int position) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.home.ui.HomeFragment) {
                androidx.recyclerview.widget.RecyclerView grid = ((app.home.ui.HomeFragment) f).viewDataBinding.recyclerView;
                waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
                grid.findViewHolderForAdapterPosition(position).itemView.performClick();
                return awaitStartedScreen();
            }
        }
        throw new AssertionError("Main shows no home fragment");
    }

    /** Taps a tab of Main's bottom bar (R.id.title_home ... title_user) and returns its fragment once its view is made. */
    public static <F extends androidx.fragment.app.Fragment> F openTab(androidx.fragment.app.FragmentActivity main, int tabId, Class<F> type) {
        main.findViewById(tabId).performClick();
        Object[] found = new Object[1];
        waitUntil(() -> (found[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /** Taps row i of a list once it has that many rows (laid out on a phone-sized screen). */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int i) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i && rowAt(list, i) != null);
        rowAt(list, i).performClick();
    }

    /** Runs the services the app has started so far as the system would (e.g. the role loader the login starts). */
    public static void runStartedServices() {
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends android.app.Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class);
                Robolectric.buildService(type, service).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String startedClassName(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    public static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row a list shows at position, laid out on a phone-sized screen (null when it has none). */
    public static android.view.View rowAt(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The first view of a type in a view and its children, or null. */
    public static <T extends android.view.View> T viewOf(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = viewOf(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text of every row an AdapterView's adapter makes (null adapter: ""), joined by "|". */
    public static String listTexts(android.widget.AdapterView<?> list) {
        StringBuilder texts = new StringBuilder();
        android.widget.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts.append(textsOf(adapter.getView(i, null, list)));
        }
        return texts.toString();
    }

    /** The first text view showing text, or null. */
    public static android.view.View viewWithText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = viewWithText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Touches the middle of the first view showing text, as a finger would, the view tree laid out 1080 px wide. */
    public static void touchText(android.view.View root, String text) {
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        android.view.View view = viewWithText(root, text);
        android.graphics.Rect box = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        ((android.view.ViewGroup) root).offsetDescendantRectToMyCoords(view, box);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, box.centerX(), box.centerY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown in a view and its children, joined by "|". */
    public static String textsOf(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(textsOf(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** A finger taps the list's footer ("load more") once the list has ended its last load. */
    public static void tapFooter(Activity activity, com.welrino.base.widget.listview.XListView list) {
        waitUntil(() -> !list.pullLoading);
        list.setSelection(list.getCount() - 1);
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2160, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        android.view.View footer = list.getFooterView();
        int[] at = new int[2];
        footer.getLocationInWindow(at);
        org.junit.Assert.assertTrue("footer on screen", footer.getHeight() > 0 && at[1] + footer.getHeight() <= 2160);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + footer.getWidth() / 2f,
                    at[1] + footer.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
