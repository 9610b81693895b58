/*
 * Circle variant of the fence map screen, built on the parent's setup. It adds a radius seek bar,
 * tap-to-place centering and reverse geocoding of the center into an address. Taps and seek bar
 * moves update the shared fenceData and redraw through refreshFence. refreshFence clears the map
 * and draws the location marker, the circle and the center marker again. The geocode reply comes
 * back in onRegeocodeSearched and writes the address into fenceData and the address view. Saving
 * goes through onFenceModified.
 */
package location.fence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.welrino.location.net.bean.FenceData;

import app.common.utils.LogUtils;
import app.text.UrlBuilder;
import app.util2.CommonUtils;
import location.fence.popup.CircleAddressView;
import location.fence.popup.FenceEditView;

/***
 * 电子圆形围栏编辑界面
 */
public class CircleFenceFragment extends FenceMapFragment
    implements FenceEditView.OnFenceModifyListener {

  /**
   * The same object as the parent's fenceView, cast once in onCreateView so the circle-only
   * setters can be called.
   */
  public CircleAddressView fenceView2;
  /**
   * While true, progress changes only update the shown value; they neither store the radius nor
   * redraw.
   */
  public boolean userSeeking;
  //为true时跳过一次半径改变时的围栏刷新
  public boolean skipProgressUpdate;

  @Override
  public boolean isCircleFence() {
    return true;
  }

  @Override
  public FenceEditView createFenceView() {
    return new CircleAddressView(mContext);
  }

  @Override
  public void onFenceModified(FenceData fenceData) {
    // The same view callback serves both creating and editing; the editable flag alone decides
    // which presenter receives the record.
    if (editable) {
      fenceDataPresenter.addFence(fenceData);
    } else {
      fenceStatusPresenter.updateFence(fenceData);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Parent setup must run first, because it creates fenceView, fenceData's display and
    // viewDataBinding used below.
    View fenceView = super.onCreateView(inflater, container, savedInstanceState);
    fenceView2 = (CircleAddressView) this.fenceView;
    fenceView2.setOnFenceModifyListener(this);
    fenceView2.setFenceName(fenceData.getName());
    fenceView2.setCircleFenceAddress(fenceData.getCircleAddress());
    fenceView2.setDemand(UrlBuilder.joinToBuilder("").append(fenceData.getRadius()).append("").toString());
    //初始化拾取控件半径
    viewDataBinding.mapSeekBar.setProgress(fenceData.getRadius());
    return fenceView;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    LogUtils.log(tag, progress + "");
    // The shown value follows every move, including moves skipped below. Any skipped call also
    // clears skipProgressUpdate, so that flag suppresses at most one update.
    fenceView.setDemand(progress + "");
    if (skipProgressUpdate || userSeeking) {
      skipProgressUpdate = false;
      return;
    }
    fenceData.setRadius(progress);

    // With no center placed (either coordinate 0), only the radius is stored. The circle appears
    // later, when a map tap sets the center and calls refreshFence with this radius.
    if (fenceData.getElectronicFenceLat() == 0 || fenceData.getElectronicFenceLng() == 0) {
      return;
    }
    refreshFence();
  }

  /***
   * 地图点击事件
   * @param latLng
   */
  @Override
  public void onMapClick(LatLng latLng) {
    // Taps are ignored unless editable. Each tap moves the center, redraws at once with the
    // current radius, then starts an asynchronous reverse geocode whose reply arrives in
    // onRegeocodeSearched.
    if (editable) {
      fenceData.setElectronicFenceLat(latLng.latitude);
      fenceData.setElectronicFenceLng(latLng.longitude);
      //添加围栏
      refreshFence();
      //逆地址解析  根据经纬度获取详细信息
      LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
      // 1000 is the search range around the point, and GeocodeSearch.AMAP states that the point is
      // in AMap coordinates.
      RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, GeocodeSearch.AMAP);
      geocodeSearch.getFromLocationAsyn(query);
    }
  }

  /***
   * 刷新Fence展示
   */
  public final void refreshFence() {
    // All geofences and overlays are removed first, so each call draws only from fenceData and
    // repeated calls do not stack circles. This also removes the location marker, which is why it
    // is added again.
    geoFenceClient.removeGeoFence();
    aMap.clear();
    //添加当前定位点
    if (location != null) {
      double lat = location.getLat();
      double lng = location.getLng();
      addFenceMarker(new LatLng(lat, lng), false);
    }
    //绘制设定的围栏
    drawCircleFence(fenceData);
    //添加当前围栏中心点
    double anchorLat = fenceData.getElectronicFenceLat();
    double anchorLng = fenceData.getElectronicFenceLng();
    // Passing true picks the default-style center marker instead of the draggable icon used for
    // the current location. A 0,0 center gets no marker.
    addFenceMarker(new LatLng(anchorLat, anchorLng), true);
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
    // On success with a formatted address, the address is stored and shown. Otherwise only the
    // result code is shown as a toast, and the previous address stays in fenceData.
    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
      if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
          && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
        String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress() + "";
        fenceData.setCircleAddress(addressName);
        fenceView2.setCircleFenceAddress(fenceData.getCircleAddress());
      } else {
        CommonUtils.showToast(mContext, "" + rCode);
      }
    } else {
      CommonUtils.showToast(mContext, rCode + "");
    }
  }
}
