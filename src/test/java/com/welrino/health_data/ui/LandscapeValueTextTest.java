/*
 * Checks that the landscape screen writes its value line on the main thread, with no RxJava error,
 * when its background work finishes after the screen is drawn. The helper queues io tasks during
 * setup, restores the scheduler and idles the main looper. It then attaches a watcher that records
 * each thread changing the value line. Last, it runs the single held task on a new thread and
 * joins it. The temperature (type 6) and oxygen (type 3) screens are both tried.
 */
package com.welrino.health_data.ui;

import static com.welrino.health_data.ui.HealthCharts.bindingOf;
import static com.welrino.health_data.ui.HealthCharts.chartOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.health.chart.BaseHealthChartFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LandscapeValueTextTest extends AppTestSupport {

    @After
    public void resetSchedulers() {
        // Resets the io hook and the error handler, so this test's handlers do not carry into
        // later tests in the same process.
        RxJavaPlugins.reset();
    }

    /**
     * Opens the landscape chart of a history screen. Its background work (the io scheduler) is
     * held until the screen is shown and drawn, then runs on a thread of its own, as on a phone
     * where it ends after the first frame; each thread that sets the value line is noted.
     */
    @SuppressWarnings("unchecked")
    private static ActivityController<HealthLandscapeActivity<?>> openLandscapeWithLateWork(int healthType, List<Thread> writers) throws Exception {
        ARouter.getInstance().build("/health/HealthValueActivity").withInt("health_type", healthType).navigation();
        BaseHealthChartFragment chart = chartOf(open(awaitStartedActivity()));
        // Rows must have loaded before the last bottom button, the landscape button, is tapped.
        assertTrue(waitUntil(() -> chart.adapter.getCount() > 0));
        tapRow(bindingOf(chart).bottomView.viewDataBinding.recyclerView, bindingOf(chart).bottomView.getBottomAdapter().getItemCount() - 1);
        Intent intent = awaitStartedActivity();
        List<Runnable> held = new ArrayList<>();
        // The executor only stores runnables, so every io task scheduled during setup is queued
        // instead of run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(held::add));
        Class<HealthLandscapeActivity<?>> type = (Class<HealthLandscapeActivity<?>>) Class.forName(intent.getComponent().getClassName());
        ActivityController<HealthLandscapeActivity<?>> controller = Robolectric.buildActivity(type, intent).setup();
        // Cleared right after setup, so only work scheduled during setup is held; later io work
        // uses the normal scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // A second of main-looper time lets posted layout and drawing run before the held work
        // completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));     // the screen is drawn
        // Added after drawing, so only writes caused by the held work are recorded.
        controller.get().viewDataBinding.valueShowText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                writers.add(Thread.currentThread());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The test relies on exactly one io task from setup; any other count fails here before
        // anything runs.
        assertEquals(1, held.size());
        Thread work = new Thread(held.get(0));
        work.start();
        // Joining ensures the task has finished on its own thread; anything it posts to the main
        // thread is left for the caller to run.
        work.join();
        return controller;
    }

    @Test
    public void theValueLineIsSetOnTheScreensOwnThreadWhenTheWorkEndsAfterTheScreenIsDrawn() throws Exception {
        List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
        // Set before any screen opens, so errors RxJava cannot deliver from either screen are
        // collected.
        RxJavaPlugins.setErrorHandler(errors::add);
        List<Thread> writers = Collections.synchronizedList(new ArrayList<>());
        signIn();

        ActivityController<HealthLandscapeActivity<?>> screen = openLandscapeWithLateWork(6, writers);
        HealthLandscapeActivity<?> temperature = screen.get();
        assertEquals("TptLandscapeActivity", temperature.getClass().getSimpleName());
        assertTrue(waitUntil(() -> temperature.dotView.getDotList() != null));
        assertTrue(temperature.viewDataBinding.valueShowText.getText().toString().contains("36.5"));
        // Exactly one write, from the main looper's thread, is allowed; a write from the worker
        // thread or a second write fails.
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), writers);
        screen.pause().stop().destroy();

        writers.clear();
        HealthLandscapeActivity<?> oxygen = openLandscapeWithLateWork(3, writers).get();
        assertEquals("BoLandscapeActivity", oxygen.getClass().getSimpleName());
        assertTrue(waitUntil(() -> oxygen.dotView.getDotList() != null));
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), writers);
        // "[]" means no error reached RxJava's handler while either screen ran.
        assertEquals("[]", String.valueOf(errors));
    }
}
