// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose map view needs native libraries a JVM cannot load:
// the map keeps the markers, lines, circles and polygons it is given and its camera, and calls the listeners set on it.
package com.amap.api.maps;

import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    public final List<Polygon> polygons = new ArrayList<>();
    public OnMapClickListener mapClickListener;
    public OnMarkerClickListener markerClickListener;
    public OnInfoWindowClickListener infoWindowClickListener;
    public InfoWindowAdapter infoWindowAdapter;
    public OnMapTouchListener mapTouchListener;
    public OnMarkerDragListener markerDragListener;
    public OnCameraChangeListener cameraChangeListener;
    private View infoWindow;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * Jumps at once and calls the change listener just as moveCamera does, whereas AMap animates
     * the move over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /**
     * moveToCenter is ignored here; AMap then moves the camera to centre on the new markers.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions o : options) {
            added.add(addMarker(o));
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        return polygon;
    }

    public void clear() {
        closeInfoWindow();
        markers.clear();
        polylines.clear();
        circles.clear();
        polygons.clear();
    }

    /** Opens the marker's info window: the adapter's view (or its contents) is shown on the map view. */
    public void showInfoWindow(Marker marker) {
        closeInfoWindow();
        // With no adapter nothing opens and the marker stays not shown; AMap instead draws its
        // default window from the title and snippet.
        if (infoWindowAdapter == null) {
            return;
        }
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window != null) {
            infoWindow = window;
            view.addView(window);
            marker.infoWindowShown = true;
        }
    }

    public void closeInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
        }
        for (Marker m : markers) {
            m.infoWindowShown = false;
        }
    }

    /** A tap on the map at latLng, as a user's tap reaches the listener. */
    public void click(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * Only kept; nothing in this map calls it, unlike AMap, which calls it when a marker is
     * tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The stand-in has nothing to load: the map counts as loaded at once. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) {
            listener.onMapLoaded();
        }
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }
}
