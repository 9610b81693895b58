// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose map view needs native libraries a JVM cannot load:
// a line's settings.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers a line's points in order, plus width, color and visibility, through chained setters;
 * getPoints returns the live list itself, not a copy.
 */
public final class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    private float width = 10;
    private int color = 0xff000000;
    private boolean visible = true;

    public PolylineOptions add(LatLng... points) {
        for (LatLng p : points) {
            this.points.add(p);
        }
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            this.points.add(p);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isVisible() {
        return visible;
    }
}
