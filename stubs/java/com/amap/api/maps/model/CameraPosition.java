// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose map view needs native libraries a JVM cannot load:
// the camera: target, zoom, tilt and bearing.
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0, 0);
    }
}
