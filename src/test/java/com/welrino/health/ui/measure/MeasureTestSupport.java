package com.welrino.health.ui.measure;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;
import com.welrino.health.ui.HealthActivity;

import java.util.Map;

import testsupport.AppTestSupport;

/** Signs in, opens the measuring grid by its route and a test's tile, and reads the stub server's readings. */
public abstract class MeasureTestSupport extends AppTestSupport {
    protected HealthActivity health;

    /** The measuring grid (HealthActivity) after sign-in, by the route the home tile takes. */
    protected HealthActivity openHealth() {
        signIn();
        ARouter.getInstance().build("/measure/HealthActivity").navigation();
        return health = open(awaitStartedActivity());
    }

    /** Clicks the grid's tile at position (0 blood pressure ... 8 urine) and opens the screen it starts. */
    protected HealthMeasureActivity openTile(int position) {
        return open(clickTile(position));
    }

    /** Clicks the grid's tile at position and returns the screen it starts. */
    protected Intent clickTile(int position) {
        RecyclerView grid = health.viewDataBinding.healthListView;
        grid.scrollToPosition(position);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return awaitStartedScreen();
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(HealthMeasureActivity measure) {
        return (F) measure.getSupportFragmentManager().findFragmentById(R.id.device_fragment_layout);
    }

    protected long readings(String kind) {
        return server.store.readings.stream().filter(r -> kind.equals(r.get("kind"))).count();
    }

    protected Map<String, Object> lastReading() {
        return server.store.readings.get(server.store.readings.size() - 1);
    }
}
