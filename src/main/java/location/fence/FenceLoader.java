/*
 * Draws the geofences reported to a FenceMapFragment onto its map. It is posted to the map view
 * after a successful fence creation. While holding the fragment's lock, it walks geoFences in
 * order. Each round fence becomes a circle, and the camera moves to its center. District and
 * polygon fences are drawn as polygons unless a district item fails the province check against
 * fenceData's abcode. Only the first polygon drawn moves the camera.
 */
package location.fence;

import com.amap.api.fence.DistrictItem;
import com.amap.api.fence.GeoFence;
import com.welrino.location.net.bean.FenceData;

public class FenceLoader implements Runnable {

  public final FenceMapFragment fragment;

  public FenceLoader(FenceMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    try {
      synchronized (fragment.lock) {
        // A null or empty list means nothing was reported, so nothing is drawn.
        if (fragment.geoFences == null || fragment.geoFences.isEmpty()) {
          return;
        }
        boolean animated = false;
        for (GeoFence fence : fragment.geoFences) {
          //非行政区域和多边形围栏时，只绘制圆形围栏
          if (fence.getType() != GeoFence.TYPE_DISTRICT && fence.getType() != GeoFence.TYPE_POLYGON) {
            // Non-district, non-polygon fences are drawn only when round; any other type is passed
            // over.
            if (fence.getType() == GeoFence.TYPE_ROUND) {
              FenceData fenceData = new FenceData();
              fenceData.setRadius((int) fence.getRadius());
              fenceData.setElectronicFenceLng(fence.getCenter().getLongitude());
              fenceData.setElectronicFenceLat(fence.getCenter().getLatitude());

              fragment.drawCircleFence(fenceData);
              // Each round fence moves the camera, so with several circles the camera ends on the
              // last one.
              fragment.moveCamera(fence.getCenter().getLatitude(), fence.getCenter().getLongitude(),
                  fragment.zoomLevel);
            }
            continue;
          }
          //行政区域或多边形围栏
          boolean skip = false;
          // The province check runs only when fenceData and its abcode are present; otherwise
          // every district or polygon fence is drawn.
          if (fragment.fenceData != null && fragment.fenceData.getAbcode() != null) {
            for (DistrictItem item : fence.getDistrictItemList()) {
              //将围栏区划编码前两位与行政区域对比
              String p = null;
              // Only the first two characters are compared. For example, abcode 440305 gives 44,
              // and an item adcode 440300 then passes.
              if (fragment.fenceData.getAbcode().length() > 3) {
                p = fragment.fenceData.getAbcode().substring(0, 2);
              }
              // One non-matching district item is enough to skip the whole fence.
              if (!item.getAdcode().contains(p)) {
                skip = true;
                break;
              }
            }
          }
          //下拉所选行政区域外的不画监控围栏
          if (skip) {
            continue;
          }
          //绘制多边形
          fragment.drawPolygonFence(fence);
          //移动到命中的监控围栏
          if (!animated) {
            fragment.moveCamera(fence.getCenter().getLatitude(), fence.getCenter().getLongitude(),
                fragment.zoomLevel);
            //只移动到第一个命中的围栏
            animated = true;
          }
        }
      }
    } catch (Exception e) {
      // Any exception ends the whole pass, leaving whatever was already drawn on the map.
      e.printStackTrace();
    }
  }
}
