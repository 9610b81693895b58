// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose map view needs native libraries a JVM cannot load:
// icons keep the resource or view they are made from.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0, view);
    }
}
