/*
 * Drives the track screen against the stub server. It seeds two of today's positions, opens the
 * track screen from the signed-in application page, and checks that both addresses are listed and
 * one route line is drawn. It then picks another date in the date dialog and searches it. The
 * positions are stored before the screen opens, so its first load can see them.
 */
package com.ralvalix.cloudapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/** Track: today's positions of the device are listed and drawn as a route; another day is searched by its date. */
@RunWith(RobolectricTestRunner.class)
public class TrackQueryTest extends LegacyScreens {

    /**
     * Adds one position for user "1" to the stub store. Only the time, latitude and address vary
     * and the longitude stays fixed, so the seeded points differ only in latitude.
     */
    void position(String time, String lat, String address) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userId", "1");
        p.put("createtime", time);
        p.put("lat", lat);
        p.put("lng", "120.1300");
        p.put("address", address);
        server.store.positions.add(p);
    }

    @Test
    public void drawsTodaysTrackAndSearchesAnotherDay() {
        // Both times are built from today's date, so they fall on the day the screen shows first.
        // 00:10 and 00:20 cannot cross midnight.
        position(LocalDate.now() + " 00:10:00", "30.2900", "文一西路");
        position(LocalDate.now() + " 00:20:00", "30.2950", "文二西路");
        TrackQuery track = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_trackquery));
        ListView list = track.findViewById(R.id.tracklistview);
        // The list fills after the load answers, so the test polls. Each row's texts come joined
        // with "|", so an address is matched with its trailing bar.
        assertTrue(waitUntil(() -> listTexts(list).contains("文二西路|") && listTexts(list).contains("文一西路|")));
        AMap map = ((MapView) track.findViewById(R.id.map)).getMap();
        // Two points of one day give exactly one polyline, the route between them.
        assertEquals(1, map.polylines.size());

        track.findViewById(R.id.iv_track).performClick();
        track.findViewById(R.id.tv_tracktime).performClick();
        // The latest dialog is the date dialog that the tap on the date field just opened.
        AlertDialog dates = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((DatePicker) dates.findViewById(R.id.datePicker)).updateDate(2025, 2, 7);
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView day = track.findViewById(R.id.tv_tracktime);
        // DatePicker months count from zero, so updateDate(2025, 2, 7) is March 7. The field shows
        // it without zero padding as "2025-3-7".
        assertTrue(waitUntil(() -> "2025-3-7".equals(day.getText().toString())));
        track.findViewById(R.id.iv_search).performClick();
        // This address comes from the stub store's own data for that day, not from the two seeded
        // points.
        assertTrue(waitUntil(() -> listTexts(list).contains("西湖区文一西路100号|")));
        // Today's second address is gone, so a search replaces the list rather than adding to it.
        assertFalse(listTexts(list).contains("文二西路|"));
    }
}
