/*
 * Adds a body scale reading and opens the body fat list, which lists the weight and draws its
 * chart. Picking row 2 in FatOtherType switches the shown figure to body fat. The landscape chart
 * opens at weight, and a finger tap on its image opens FatOtherTypeLandscape, where row 1 switches
 * the figure to moisture. Each chooser's result is handed back by hand to the screen that started
 * it.
 */
package com.ralvalix.cloudsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.fat.FatOtherType;
import com.ralvalix.cloudsg.fat.FatOtherTypeLandscape;
import com.ralvalix.cloudsg.fat.FatTreadLandscape;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/** The body fat list loads the user's scale readings, switches the shown figure, on its landscape chart too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FatTreadTest extends LegacyScreens {

    @Test
    public void listsScaleReadingsByFigure() {
        Map<String, Object> reading = new LinkedHashMap<>();
        // Stored values are hundredths: weight "6230" is listed as 62.3 and fat "2450" as 24.5.
        String[] fields = {"kind", "fat", "id", "41", "userid", "1", "weight", "6230", "height", "165", "createTime", "2025-03-06 07:00:00.000",
                "skeleton", "260", "fat", "2450", "muscle", "4020", "moisture", "5210", "visceralFat", "8", "bmr", "1350"};
        for (int i = 0; i < fields.length; i += 2) reading.put(fields[i], fields[i + 1]);
        server.store.readings.add(reading);
        FatTread fat = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_fattread));
        ListView list = fat.findViewById(R.id.scrolllistView);
        // The list is waited for until the weight 62.3 appears, the figure shown first.
        assertTrue(waitUntil(() -> listTexts(list).contains("62.3|")));
        assertTrue(chartInk(fat, R.id.fatTreadView) > 0);

        // Before any choice, the shown figure is weight, "体重".
        assertEquals("体重", ((TextView) fat.findViewById(R.id.othertrend)).getText().toString());
        fat.findViewById(R.id.otherimg).performClick();
        Intent choosing = shadowOf(fat).getNextStartedActivityForResult().intent;
        FatOtherType type = open(choosing);
        ListView types = type.findViewById(R.id.listview);
        // Row 2 of the figure list is body fat, so the list then shows 24.5.
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        shadowOf(fat).receiveResult(choosing, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        assertEquals("身体脂肪", ((TextView) fat.findViewById(R.id.othertrend)).getText().toString());
        assertTrue(listTexts(list).contains("24.5|"));

        FatTreadLandscape chart = open(tap(fat.getWindow().getDecorView(), R.id.iv_tread));
        // The landscape body fat chart draws into the view with id bs_draw.
        assertTrue(chartInk(chart, R.id.bs_draw) > 0);
        // the figure selector shows its image and word, and a finger's tap on its image opens the chooser
        assertEquals("体重", ((TextView) chart.findViewById(R.id.tv_other)).getText().toString());
        assertTrue(((ImageView) chart.findViewById(R.id.iv_other)).getDrawable().getIntrinsicWidth() > 0);
        // The finger tap goes to the selector's image, not to its whole row.
        fingerTap(chart, R.id.iv_other);
        choosing = shadowOf(chart).getNextStartedActivityForResult().intent;
        FatOtherTypeLandscape landscapeType = open(choosing);
        ListView landscapeTypes = landscapeType.findViewById(R.id.listview);
        // Row 1 of the landscape figure list is moisture, "水分".
        landscapeTypes.performItemClick(landscapeTypes.getAdapter().getView(1, null, landscapeTypes), 1, 1);
        shadowOf(chart).receiveResult(choosing, shadowOf(landscapeType).getResultCode(), shadowOf(landscapeType).getResultIntent());
        assertEquals("水分", ((TextView) chart.findViewById(R.id.tv_other)).getText().toString());
    }
}
