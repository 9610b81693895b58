/*
 * Drives the blood-sugar tile, grid position 1, from start to finish. It checks the words on the
 * four meal-time buttons, then lets a stub classic meter send 7.0. It expects one more stored "bs"
 * reading, the value on screen and an upload message. Tapping the before-meal button must then
 * change the stored meal type and the rating without storing another reading.
 */
package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralvalix.clez.R;
import com.welrino.health.databinding.BsFragmentBinding;
import com.welrino.health.ui.measure.fragment.BsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding5.AbstractHealthValueBinding;
import bluetoothstub.ClassicDevice;

@RunWith(RobolectricTestRunner.class)
public class BsMeasureTest extends MeasureTestSupport {

    @Test
    public void readingIsUploadedAndAMealTimeButtonResendsItRated() {
        openHealth();
        HealthMeasureActivity measure = openTile(1);
        BsFragmentBinding bs = ((BsFragment) fragment(measure)).viewDataBinding;
        String words = "";
        // The texts are joined in this id order, so a label that is wrong or on the wrong button
        // changes the joined string.
        for (int id : new int[] {R.id.bs_after_meal, R.id.bs_before_meal, R.id.bs_night, R.id.bs_before_dawn}) {
            words += ((TextView) bs.viewContent.findViewById(id)).getText();
        }
        assertEquals("餐后餐前睡前凌晨", words);
        long before = readings("bs");
        ClassicDevice meter = new ClassicDevice("Fmd Blood Sugar", "00:11:22:33:44:02").appear();

        meter.sendBloodSugar(7.0);
        assertTrue(waitUntil(() -> readings("bs") == before + 1));
        // The server gets ten times the value as text, so 7.0 is stored as "70", while the result
        // view shows "7.0".
        assertEquals("70", lastReading().get("bds"));
        AbstractHealthValueBinding result = (AbstractHealthValueBinding) bs.resultView.getViewDataBinding();
        assertEquals("7.0", result.valueView.getText().toString());
        // The state view is looked up now but only read after the meal-time tap.
        TextView state = bs.viewContent.findViewById(R.id.bs_pl_in_equipment);
        assertTrue(waitUntil(() -> "上传成功".equals(bs.tvHealthContent.getText().toString())));

        bs.viewContent.findViewById(R.id.bs_before_meal).performClick();  // before a meal: above 6.1 is high
        assertTrue(waitUntil(() -> "2".equals(lastReading().get("mensType"))));
        // The count stays at before + 1 while the last reading's mensType has become "2", so the
        // meal-time choice stores no new reading.
        assertEquals(before + 1, readings("bs"));
        // 7.0 is above the before-meal limit, so the state must turn to 偏高.
        assertTrue(waitUntil(() -> "偏高".equals(state.getText().toString())));
    }
}
