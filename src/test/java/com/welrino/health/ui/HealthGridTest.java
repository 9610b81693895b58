/*
 * Walks from the signed-in home screen into the measuring grid and out again. The second home tile
 * must start HealthActivity, and the grid must turn Bluetooth back on. Each of the nine rows must
 * start HealthMeasureActivity with its own item number, and the back view must finish the grid.
 */
package com.welrino.health.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.welrino.health.R;
import com.welrino.health.ui.measure.HealthMeasureActivity;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthGridTest extends AppTestSupport {

    @Test
    public void homeTileOpensTheGridWithBluetoothOnEachOfTheNineTilesOpensItsTestAndBackLeaves() {
        MainActivity main = open(signIn());
        Intent grid = clickHomeTile(main, 1);
        assertEquals(HealthActivity.class.getName(), startedClassName(grid));
        // Bluetooth is switched off before the grid opens, so the isEnabled check after open shows
        // that the grid itself enabled it.
        BluetoothAdapter.getDefaultAdapter().disable();
        HealthActivity health = open(grid);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // A positive height shows the first row's text was laid out, not only bound.
        assertTrue(rowAt(health.viewDataBinding.healthListView, 0).findViewById(R.id.health_text_view).getHeight() > 0);
        for (int i = 0; i < 9; i++) {
            tapRow(health.viewDataBinding.healthListView, i);
            Intent test = awaitStartedScreen();
            assertEquals(HealthMeasureActivity.class.getName(), startedClassName(test));
            // Rows 0 to 8 must pass items 101 to 109. The fallback 0 would only show up if the
            // extra were missing.
            assertEquals(101 + i, test.getIntExtra("item", 0));
        }
        assertTrue(textsOf(health.viewDataBinding.healthBackView).contains("返回"));
        health.viewDataBinding.healthBackView.performClick();
        assertTrue(health.isFinishing());
    }
}
