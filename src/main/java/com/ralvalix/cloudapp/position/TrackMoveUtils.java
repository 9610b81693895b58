package com.ralvalix.cloudapp.position;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

/**
 * Plays a track: run() moves the car marker from point to point along the polyline, turning it to
 * each leg's direction. It can be paused, resumed and stopped from the UI thread; at the end of the
 * track (not on a stop) the listener's onFinish is called, from the playing thread.
 */
public class TrackMoveUtils implements Runnable {

	/** Time the car spends on one leg, in milliseconds. */
	private static final int LEG_TIME = 500;
	/** Steps per leg. */
	private static final int LEG_STEPS = 10;

	public interface OnTrackMoveListener {
		void onFinish();
	}

	private AMap aMap;
	private Polyline polyline;
	private Marker marker;
	private OnTrackMoveListener listener;

	private final Object lock = new Object();
	private volatile boolean pause = false;
	private volatile boolean stop = false;

	public void setAMap(AMap aMap) {
		this.aMap = aMap;
	}

	public void setPolyline(Polyline polyline) {
		this.polyline = polyline;
	}

	public void setMarker(Marker marker) {
		this.marker = marker;
	}

	public void setOnTrackMoveListener(OnTrackMoveListener listener) {
		this.listener = listener;
	}

	/** Clears a pause left from an earlier play. */
	public void onThreadPlay() {
		pause = false;
	}

	public void onThreadPause() {
		pause = true;
	}

	public void onThreadResume() {
		synchronized (lock) {
			pause = false;
			lock.notifyAll();
		}
	}

	/**
	 * true stops a running play at its next step; false clears the stop before a new play.
	 */
	public void onStopPlay(boolean stop) {
		synchronized (lock) {
			this.stop = stop;
			lock.notifyAll();
		}
	}

	/**
	 * Direction of leg index (from point index to index + 1) in degrees, as the marker's rotate
	 * angle: 0 points north, counter-clockwise positive. 0 when there is no such leg.
	 */
	public double getAngle(int index) {
		if (polyline == null) {
			return 0;
		}
		List<LatLng> points = polyline.getPoints();
		if (index + 1 >= points.size()) {
			return 0;
		}
		return getAngle(points.get(index), points.get(index + 1));
	}

	private double getAngle(LatLng from, LatLng to) {
		double dx = to.longitude - from.longitude;
		double dy = to.latitude - from.latitude;
		if (dx == 0 && dy == 0) {
			return 0;
		}
		// atan2 gives the angle from east, counter-clockwise; the marker's 0 is north.
		return Math.toDegrees(Math.atan2(dy, dx)) - 90;
	}

	@Override
	public void run() {
		if (polyline == null || marker == null) {
			return;
		}
		List<LatLng> points = polyline.getPoints();
		for (int i = 0; i + 1 < points.size(); i++) {
			LatLng from = points.get(i);
			LatLng to = points.get(i + 1);
			marker.setRotateAngle((float) getAngle(from, to));
			for (int step = 1; step <= LEG_STEPS; step++) {
				if (!waitWhilePaused()) {
					return;
				}
				double lat = from.latitude + (to.latitude - from.latitude) * step / LEG_STEPS;
				double lng = from.longitude + (to.longitude - from.longitude) * step / LEG_STEPS;
				marker.setPosition(new LatLng(lat, lng));
				try {
					Thread.sleep(LEG_TIME / LEG_STEPS);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
		if (!stop && listener != null) {
			listener.onFinish();
		}
	}

	/**
	 * Blocks while paused; false when the play was stopped.
	 */
	private boolean waitWhilePaused() {
		synchronized (lock) {
			while (pause && !stop) {
				try {
					lock.wait();
				} catch (InterruptedException e) {
					return false;
				}
			}
			return !stop;
		}
	}
}
