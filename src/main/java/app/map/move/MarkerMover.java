/*
 * Animates a map marker along a polyline on whichever thread runs it. For each pair of consecutive
 * points, it places and rotates the marker, then steps it along the straight line between them in
 * small latitude increments, moving the camera and sleeping 10 ms per step. Other threads steer it
 * through the shared paused and stopped flags: pause() makes run() block in waitIfPaused(),
 * resumeAndNotify() wakes it, and setStopped(true) ends both loops at their next check.
 */
package app.map.move;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MarkerMover implements Runnable{

    public AMap aMap;
    public Polyline polyline;
    public Marker marker;
    public boolean paused = false;
    public boolean stopped = false;
    public float zoom = 13f;

    @Override
    public void run() {

        // Walks segments (i, i+1), so a polyline with fewer than two points does nothing.
        for (int i = 0; i < polyline.getPoints().size() -1 && !stopped; i++) {
            waitIfPaused();
            final LatLng latLng=polyline.getPoints().get(i);
            LatLng finalTarget=polyline.getPoints().get(i+1);
            double slope = calculateSlope(latLng, finalTarget);
            marker.setPosition(latLng);
            marker.setRotateAngle((float) calculateBearing(latLng, finalTarget));
            boolean decLat = false;
            boolean descending=false;
            if (latLng.latitude > finalTarget.latitude) {
                descending=true;
                decLat = true;
            }
            // Intercept of the segment's line lat = slope * lng + b, used to recover the longitude
            // for each stepped latitude.
            double b = latLng.latitude - (slope * latLng.longitude);
            // A horizontal segment (slope 0) yields a step of 0, so the inner loop is skipped and
            // the marker jumps straight to the next point on the following pass.
            double stepLat = calculateStep(slope);
            // calculateStep returns a positive size, and the loop subtracts the step. For
            // northward segments the sign is flipped, so subtracting a negative step raises
            // latitude.
            if (!decLat){
                stepLat = stepLat * -1;
            }
            double currentLat=latLng.latitude;
            double currentLng=latLng.longitude;
            // step along the segment by latitude until the target latitude is passed
            while (stepLat != 0 && !(currentLat > finalTarget.latitude ^ descending) && !stopped) {
                waitIfPaused();
                // For a north–south segment the slope is Double.MAX_VALUE and the longitude stays
                // at the start value.
                if (slope != Double.MAX_VALUE){
                    currentLng = (currentLat - b) / slope;
                }
                LatLng latLng1 = new LatLng(currentLat,currentLng);
                marker.setPosition(latLng1);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, zoom));
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                currentLat -= stepLat;
            }
        }
    }
    public synchronized void pause() {
        paused = true;
    }
    /**
     * Clears the flag only. A thread already blocked in waitIfPaused() stays blocked until
     * notified, as resumeAndNotify() does.
     */
    public synchronized void resume() {
        paused = false;
    }

    public synchronized void resumeAndNotify() {
        paused = false;
        notifyAll();
    }



    public final synchronized void waitIfPaused() {
        if (paused) {
            try {
                wait();
            } catch (Exception e) {}
        }
    }
    public synchronized void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public double calculateBearing(LatLng startPos, LatLng endPos) {
        float rotate = 0;
        double slope = calculateSlope(startPos, endPos);
        if (slope == Double.MAX_VALUE){
            if (endPos.latitude > startPos.latitude) {
                rotate = 0;
            } else {
                rotate = 180;
            }
            return rotate;
        }
        if ((endPos.latitude - startPos.latitude) * slope < 0) {
            rotate = 180;
        } else {
            rotate = 0;
        }
        double angle = Math.atan(slope);
        // Example: with slope 1 heading north-east, rotate is 0 and atan gives 45°, so 45 + 0 − 90
        // = −45.
        double du = angle / Math.PI * 180 + rotate - 90;
        return du;
    }

    public double calculateSlope(LatLng startPos, LatLng endPos) {
        double slope;

        if (endPos.longitude == startPos.longitude){
            slope = Double.MAX_VALUE;
        } else {
            slope = (endPos.latitude - startPos.latitude)
                    /(endPos.longitude - startPos.longitude);
        }
        return slope;
    }

    public double calculateStep(double slope) {
        double csLat = 0.0001;
        if (slope == Double.MAX_VALUE){
            return csLat;
        }
        // Latitude share of a 0.0001-long step along the line; for slope 1 that is 0.0001 / √2 ≈
        // 0.0000707.
        double csLng = Math.abs((csLat * slope)
                / Math.sqrt(slope * slope + 1));
        return csLng;
    }

}
