// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose map view needs native libraries a JVM cannot load:
// a line on the stand-in map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    private final AMap map;
    private List<LatLng> points;
    private boolean visible;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        visible = options.isVisible();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        map.polylines.remove(this);
    }
}
