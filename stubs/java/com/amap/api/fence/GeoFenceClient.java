// Stand-in for AMap's geofence client (com.amap.api:location), which asks AMap's servers: a round fence is made
// from the centre and radius it is given; a district fence from the district name (or adcode) it is given, with
// no outline, since no district data is at hand. Answers arrive on the main thread, as the real client's do.
package com.amap.api.fence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoFenceClient {

    private GeoFenceListener listener;
    private final List<GeoFence> fences = new ArrayList<>();
    private int nextId = 1;

    public GeoFenceClient(Context context) {
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void addGeoFence(DPoint center, float radius, String customId) {
        GeoFence fence = newFence(GeoFence.TYPE_ROUND, customId);
        fence.setCenter(center);
        fence.setRadius(radius);
        fence.setPointList(new ArrayList<List<DPoint>>());
        finish(fence, customId);
    }

    public void addGeoFence(String keyword, String customId) {
        if (keyword == null || keyword.trim().isEmpty()) {
            answer(new ArrayList<GeoFence>(), GeoFence.ERROR_CODE_INVALID_PARAMETER, customId);
            return;
        }
        GeoFence fence = newFence(GeoFence.TYPE_DISTRICT, customId);
        DistrictItem item = new DistrictItem();
        item.setDistrictName(keyword);
        item.setAdcode(keyword.matches("\\d+") ? keyword : "");
        item.setPolyline(new ArrayList<DPoint>());
        fence.setDistrictItemList(new ArrayList<>(Collections.singletonList(item)));
        fence.setPointList(new ArrayList<List<DPoint>>());
        fence.setCenter(new DPoint(0, 0));
        finish(fence, customId);
    }

    public void removeGeoFence() {
        fences.clear();
    }

    public List<GeoFence> getAllGeoFence() {
        return new ArrayList<>(fences);
    }

    private GeoFence newFence(int type, String customId) {
        GeoFence fence = new GeoFence();
        fence.setFenceId(String.valueOf(nextId++));
        fence.setCustomId(customId);
        fence.setType(type);
        return fence;
    }

    private void finish(GeoFence fence, String customId) {
        fences.add(fence);
        answer(new ArrayList<>(Collections.singletonList(fence)), GeoFence.ADDGEOFENCE_SUCCESS, customId);
    }

    private void answer(final List<GeoFence> created, final int code, final String customId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeoFenceCreateFinished(created, code, customId);
                }
            }
        });
    }
}
