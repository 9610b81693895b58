/*
 * Opens each of the nine measuring tiles in turn and taps the chart icon in its title bar, which
 * must start HealthValueActivity. It collects the health_type each tile passes. For the
 * cholesterol tile, it opens the values screen to check that the cholesterol chart is shown.
 */
package com.welrino.health.ui.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralvalix.clez.R;
import com.welrino.health_data.ui.HealthValueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.health.chart.CholChartFragment;

@RunWith(RobolectricTestRunner.class)
public class HealthChartIconTest extends MeasureTestSupport {

    @Test
    public void eachTestsChartIconOpensTheValuesOfItsOwnHealthType() {
        openHealth();
        int[] types = new int[9];
        Intent chol = null;
        for (int i = 0; i < 9; i++) {
            HealthMeasureActivity measure = openTile(i);
            // The chart icon is the first child of the title bar's right view.
            measure.viewDataBinding.deviceBackTitleBar.rightView.getChildAt(0).performClick();
            Intent values = awaitStartedActivity();
            assertEquals(HealthValueActivity.class.getName(), startedClassName(values));
            // -1 stands for a missing extra, and no expected type is -1.
            types[i] = values.getIntExtra("health_type", -1);
            if (i == 2) {
                assertEquals("血脂测量", measure.viewDataBinding.deviceBackTitleBar.titleText.getText().toString());
                chol = values;
            }
            measure.finish();
        }
        // Types do not follow tile positions: tile 5 passes 6, tile 6 passes 10, tile 7 passes 5
        // and tile 8 passes 12.
        assertArrayEquals(new int[]{0, 1, 2, 3, 4, 6, 10, 5, 12}, types);
        HealthValueActivity shown = open(chol);
        // The cholesterol type must put a CholChartFragment into the values screen's fragment
        // layout.
        assertTrue(shown.getSupportFragmentManager().findFragmentById(R.id.health_data_fragment_layout) instanceof CholChartFragment);
    }
}
