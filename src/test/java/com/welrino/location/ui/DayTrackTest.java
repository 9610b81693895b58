/*
 * Walks the day track screen. Before a day is picked, the time panel is off-screen while the map
 * has height and its buttons have images. Picking a day with three stored points draws one
 * three-point polyline and lists the points. The location button slides the panel fully in, and
 * tapping a list item centres the map on that point and shows its address. The play button moves
 * the car marker, and a second tap pauses it.
 */
package com.welrino.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.amap.api.maps.model.LatLng;
import com.ralvalix.clez.R;
import com.welrino.location.ui.widget.LocusTimeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayTrackTest extends LocationScreens {

    @Test
    public void showsAPickedDaysPointsAsListAndLineThenPlaysThem() {
        signInWithRole();
        LocationLocusActivity screen = openRoute("/location/ui/LocationLocusActivity");
        LocationLocusFragment map = (LocationLocusFragment) screen.getSupportFragmentManager().findFragmentById(R.id.location_locus_fragment);
        // the time panel rests off-screen over the map, which has the room; the map's buttons show images
        assertFalse(screen.viewDataBinding.locusTimeView.getGlobalVisibleRect(new Rect()));
        assertTrue(map.mapView.getHeight() > 0);
        assertNotNull(map.viewDataBinding.ivLocation.getDrawable());
        assertNotNull(map.viewDataBinding.ivPlay.getDrawable());

        screen.dateView.performClick();
        screen.datePicker.year = "2025";
        screen.datePicker.month = "3";
        screen.datePicker.day = "5";
        screen.datePicker.confirmButton.performClick();
        // Waiting on the polyline count covers both the day's positions coming back and their
        // drawing.
        assertTrue(waitUntil(() -> map.aMap.polylines.size() == 1));
        assertEquals(3, map.aMap.polylines.get(0).getPoints().size());
        assertEquals(3, screen.viewDataBinding.locusTimeView.adapter.getCount());
        // the time panel slides in whole
        LocusTimeView panel = screen.viewDataBinding.locusTimeView;
        map.viewDataBinding.ivLocation.performClick();
        Rect shown = new Rect();
        assertTrue(waitUntil(() -> panel.getTranslationX() == 0 && panel.getGlobalVisibleRect(shown) && shown.width() == panel.getWidth()));

        // The list's second point (the list view counts its header first).
        screen.viewDataBinding.locusTimeView.viewDataBinding.timeList.performItemClick(null, 2, 0);
        assertTrue(waitUntil(() -> textsOf(map.mapView).contains("浙江省杭州市西湖区学院路28号")));
        // The camera target must equal the tapped point's coordinates exactly.
        assertEquals(new LatLng(30.2770, 120.1420), map.aMap.getCameraPosition().target);

        map.viewDataBinding.ivPlay.performClick();
        assertTrue(map.carMarker.isVisible());
        // The wait ends once the marker has moved off that starting coordinate.
        assertTrue(waitUntil(() -> !map.carMarker.getPosition().equals(new LatLng(30.2800, 120.1300))));
        map.viewDataBinding.ivPlay.performClick();
        // playState 2 is what the fragment holds after the second tap, which this test treats as
        // paused.
        assertEquals(2, map.playState);
        LatLng paused = map.carMarker.getPosition();
        // A one-second wall-clock wait: if the marker still sits where it was, the pause held.
        long later = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(paused, map.carMarker.getPosition());
        map.player.setStopped(true);
        map.player.resumeAndNotify();
        assertNotEquals(new LatLng(30.2800, 120.1300), paused);
    }
}
