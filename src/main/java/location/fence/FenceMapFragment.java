/*
 * Base screen for editing one fence on an AMap map. It sets up the radius panel, the fence view
 * from createFenceView, a geofence client and a geocoder. It then centers the map and registers
 * the stored fence with the geofence client. The client replies in onGeoFenceCreateFinished, which
 * keeps the fence list and posts a FenceLoader to draw it under the shared lock. fenceData must be
 * assigned before onCreateView runs, since setup reads it without a null check.
 */
package location.fence;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.welrino.common.service.bean.UserLocation;
import com.welrino.location.net.bean.FenceData;
import com.welrino.location.net.bean.PosData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding4.DimenRes;
import app2.ExtraDrawableIds;
import app.module.location.R;
import app.format.DateFormatter;
import app.health.report.HealthReportHelper;
import app.core.global.location.LocationListener;
import app.core.global.location.LocationHolder;
import app.location.binding.MapRadiusBindingBase;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;
import location.fence.style.FenceColors;
import location.fence.popup.FenceEditView;
import d.f.p.j.presenter.FenceAddPresenter;
import d.f.p.j.presenter.FenceUpdatePresenter;
import d.f.p.j.presenter.PosDataPresenter;

/***
 * 电子围栏编辑碎片
 */
public abstract class FenceMapFragment
    extends MapFragment<MapRadiusBindingBase, BaseViewModel>
    implements LocationListener, GeoFenceListener,
    SeekBar.OnSeekBarChangeListener, AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener, FenceAddPresenter.FenceAddPageView,
    FenceUpdatePresenter.FenceUpdatePageView {

  /**
   * Stays null when constructing the geocoder in onCreateView throws.
   */
  public GeocodeSearch geocodeSearch;
  /**
   * Comes from createFenceView and may be null; onCreateView checks for that before adding or
   * filling it, but onCameraChange does not.
   */
  public FenceEditView fenceView;
  /**
   * Uses the runtime class name, so each subclass logs under its own name.
   */
  public String tag = getClass().getSimpleName();

  //缩放级别
  public float zoomLevel = 15.0f;
  //已添加的地理围栏
  public List<GeoFence> geoFences;

  //地理围栏客户端
  public GeoFenceClient geoFenceClient = null;
  /**
   * Read by subclasses to choose between adding a fence and updating it, and to allow map taps.
   */
  public boolean editable;
  /**
   * Both presenters are created only at the end of onCreateView, so they are null before that
   * point.
   */
  public FenceAddPresenter fenceDataPresenter;
  public FenceUpdatePresenter fenceStatusPresenter;
  //地标图标资源
  public int markerIconRes;
  //当前位置
  public PosData location;
  /**
   * Setup reads its type, radius, center and district address, and hands it to the fence view.
   */
  public FenceData fenceData;
  public ExecutorService executor = Executors.newCachedThreadPool();
  /**
   * Collects each drawn circle center and polygon vertex, across all redraws.
   */
  public LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
  /**
   * Lets only the first camera movement collapse the fence view.
   */
  public boolean firstCameraChange = true;

  /**
   * FenceLoader holds this while it walks geoFences.
   */
  public final Object lock = new Object();


  @Override
  public int getLayoutId() {
    return R.layout.fence_fragment;
  }

  @Override
  public int getBindingVariable() {
    // No view model is bound; the layout is driven through viewDataBinding directly.
    return 0;
  }

  @Override
  public BaseViewModel getViewModel() {
    return null;
  }

  @Override
  public MapView getMapView() {
    return viewDataBinding.mapView;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The parent must run first, because it creates viewDataBinding, mapView and aMap used below.
    View fenceView = super.onCreateView(inflater, container, savedInstanceState);
    markerIconRes = ExtraDrawableIds.ls_da_marker_red;
    // The radius panel is shown only for circle fences. It slides down from an offset of the x200
    // dimension to its resting place over 1000 ms.
    viewDataBinding.fenceRadiusLayout.setVisibility(isCircleFence() ? View.VISIBLE : View.GONE);
    ObjectAnimator animator = ObjectAnimator
        .ofFloat(viewDataBinding.fenceRadiusLayout, "translationY",
            -DateFormatter.dimenToPx(mContext, DimenRes.x200), 0);
    animator.setDuration(1000);
    animator.start();
    viewDataBinding.mapSeekBar.setOnSeekBarChangeListener(this);
    this.fenceView = createFenceView();
    if (this.fenceView != null) {
      viewDataBinding.fenceOperateView.addView(this.fenceView,
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    String authId = HealthReportHelper.role.getCommunicatId();
    // The stored position for the current user is looked up once here and may be null.
    PosData position = new PosDataPresenter().getPosData(authId);
    this.location = position;
    //填充数据
    if (this.fenceView != null) {
      this.fenceView.setFenceData(fenceData);
    }
    //绑定地图滑动事件
    aMap.setOnCameraChangeListener(this);
    //地理围栏客户端
    geoFenceClient = new GeoFenceClient(mContext);
    // Results of the addGeoFence calls below come back through onGeoFenceCreateFinished.
    geoFenceClient.setGeoFenceListener(this);
    //地址解析初始化
    try {
      geocodeSearch = new GeocodeSearch(mContext);
      geocodeSearch.setOnGeocodeSearchListener(this);
    } catch (com.amap.api.services.core.AMapException e) {
      // The served search SDK declares this; without a search the address stays unknown.
      e.printStackTrace();
    }
    // A missing position, or one at exactly 0,0, falls back to the globally held location.
    // Otherwise a location marker is placed.
    if (this.location != null) {
      if (this.location.getLat() == 0 && this.location.getLng() == 0) {
        moveToCurrentLocation();
      } else {
        addFenceMarker(new LatLng(this.location.getLat(), this.location.getLng()), false);
      }
    } else {
      moveToCurrentLocation();
    }
    // Type 1 takes the circle path; for example, radius 1500 drops the zoom to 13 before the
    // camera moves.
    if (this.fenceData.getType() == 1) {
      //半径较大时缩小地图级别
      if (this.fenceData.getRadius() > 1000) {
        zoomLevel = 13.0f;
      }
      if (location != null) {
        moveCamera(location.getLat(), location.getLng(), zoomLevel);
      }

      // The circle is registered only when both center coordinates are nonzero; a new fence
      // without a center registers nothing.
      if (this.fenceData.getElectronicFenceLat() != 0 && this.fenceData.getElectronicFenceLng() != 0) {
        //圆形围栏设置
        DPoint roundPoint = new DPoint(this.fenceData.getElectronicFenceLat(),
            this.fenceData.getElectronicFenceLng());
        // Registration is asynchronous; the circle is drawn later, when FenceLoader runs.
        geoFenceClient.addGeoFence(roundPoint, this.fenceData.getRadius(), null);
      }

    } else {
      if (this.location != null) {
        moveCamera(this.location.getLat(), this.location.getLng(), zoomLevel);
      }
      //当添加监控围栏信息中添加了行政区信息时，自动添加围栏信息
      String kreisAddress = this.fenceData.getKreisAddress();
      // The district address is split on '-'. The last piece becomes the district code, and the
      // piece count picks the zoom. For example, a-b-c gives code c and zoom 10.
      String[] strs = null;
      String adCode = null;
      if (!CommonUtils.isBlankString(kreisAddress)) {
        try {
          strs = kreisAddress.split("\\-");
          // The loop leaves adCode holding the last piece.
          for (int i = 0; i < strs.length; i++) {
            if (i <= strs.length - 1) {
              adCode = strs[i];
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        try {
          strs = kreisAddress.split("\\-");
        } catch (Exception e) {
          e.printStackTrace();
          strs = null;
        }

        // With 3, 2 or 1 pieces the zoom becomes 10, 8 or 6; any other count keeps the current
        // zoom.
        int len = strs.length;
        //选定到除区级行政区时，地图缩放到显示全部范围
        if (len == 3) {
          zoomLevel = 10.0f;
        } else if (len == 2) {
          zoomLevel = 8.0f;
        } else if (len == 1) {
          zoomLevel = 6.0f;
        }
        // A blank last piece registers no district fence.
        if (!CommonUtils.isBlankString(adCode)) {
          geoFenceClient.addGeoFence(adCode, null);
        }
      }
    }
    fenceDataPresenter = new FenceAddPresenter();
    fenceDataPresenter.attachUI(this);
    fenceStatusPresenter = new FenceUpdatePresenter();
    fenceStatusPresenter.attachUI(this);
    return fenceView;
  }

  /***
   * 移动到当前定位
   */
  public final void moveToCurrentLocation() {
    // Reuses onLocationChanged, so the camera jumps to the held location at the current zoom.
    // Nothing happens when no location is held.
    UserLocation current = LocationHolder.INSTANCE.getLocation();
    if (current != null) {
      onLocationChanged(current);
    }
  }

  /***
   * 地图中添加地标
   * @param latLng
   */
  public void addFenceMarker(LatLng latLng, boolean isAnchor) {
    // A 0,0 point is taken as no position and adds no marker.
    if (latLng.latitude == 0 && latLng.longitude == 0) {
      return;
    }
    // Non-anchor markers are draggable and use markerIconRes. Anchor markers use the default style
    // and carry the DefaultMarker snippet.
    if (!isAnchor) {
      MarkerOptions options = new MarkerOptions();
      options.draggable(true);
      options.icon(BitmapDescriptorFactory.fromResource(markerIconRes));
      Marker marker = aMap.addMarker(options);
      marker.setPosition(latLng);
    } else {
      Marker centerMarker = aMap
          .addMarker(new MarkerOptions().position(latLng).snippet("DefaultMarker"));
      centerMarker.setPosition(latLng);
    }
  }

  /***
   * 地图上添加地理围栏
   * @param data
   */
  public void drawCircleFence(FenceData data) {
    // The radius goes to CircleOptions as meters, and the center is also added to boundsBuilder.
    LatLng centerLatLng = new LatLng(data.getElectronicFenceLat(), data.getElectronicFenceLng());
    aMap.addCircle(new CircleOptions().center(centerLatLng).
        radius(data.getRadius())
        .strokeColor(FenceColors.FENCE_STROKE_COLOR)
        .fillColor(FenceColors.FENCE_FILL_COLOR).strokeWidth(5));
    boundsBuilder.include(centerLatLng);
  }

  /***
   * 是否为圆形围栏（控制半径布局显示）
   * @return
   */
  public abstract boolean isCircleFence();

  /***
   * 创建围栏信息控件
   * @return
   */
  public abstract FenceEditView createFenceView();

  /***
   * 滑动条进度改变
   * @param seekBar
   * @param progress
   * @param fromUser
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

  }

  /***
   * seekBar开始改变
   * @param seekBar
   */
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  /***
   * seekBar停止改变
   * @param seekBar
   */
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }

  /***
   * 地图滑动事件
   * @param cameraPosition
   */
  @Override
  public void onCameraChange(CameraPosition cameraPosition) {
    // The flag keeps later camera moves from collapsing the fence view again.
    if (firstCameraChange) {
      firstCameraChange = false;
      fenceView.animateExpand(false);
    }
  }

  /***
   * 地图滑动停止
   * @param cameraPosition
   */
  @Override
  public void onCameraChangeFinish(CameraPosition cameraPosition) {

  }

  /***
   * 逆地址解析
   * @param regeocodeResult
   * @param rCode
   */
  @Override
  public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

  }

  /***
   * 地址解析
   * @param geocodeResult
   * @param rCode
   */
  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

  }

  /***
   *  地理围栏加载回调
   * @param geoFences
   * @param errorCode
   * @param customId
   */
  @Override
  public void onGeoFenceCreateFinished(List<GeoFence> geoFences, int errorCode, String customId) {
    // The list is stored before the error check. Drawing is posted to the map view, so it runs on
    // the UI thread after this callback returns.
    this.geoFences = geoFences;
    if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
      CommonUtils.showToast(mContext, "加载围栏成功");
      //加载围栏边界
      mapView.post(new FenceLoader(this));
    } else {
      CommonUtils.showToast(mContext, "");
    }
  }

  @Override
  public void showLoading() {

  }


  @Override
  public void showContent() {

  }

  /***
   * 定位更改回调
   * @param userLocation
   */
  @Override
  public void onLocationChanged(UserLocation userLocation) {
    // Only moves the camera, and moveCamera ignores a 0,0 location.
    moveCamera(userLocation.getLat(), userLocation.getLng(), zoomLevel);
  }

  /***
   * 绘制围栏多边形
   * @param fence
   */
  public void drawPolygonFence(GeoFence fence) {
    List<List<DPoint>> polyGonList = fence.getPointList();
    // A null or empty point list draws nothing. Otherwise each inner list becomes its own polygon
    // in the shared fence colors.
    if (polyGonList != null && !polyGonList.isEmpty()) {
      for (List<DPoint> dPointList : polyGonList) {

        List<LatLng> latlngList = new ArrayList<LatLng>();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (DPoint pts : dPointList) {
          latlngList.add(new LatLng(pts.getLatitude(), pts.getLongitude()));
          // Every vertex also goes into boundsBuilder.
          boundsBuilder.include(new LatLng(pts.getLatitude(), pts.getLongitude()));
        }
        polygonOptions.addAll(latlngList);
        polygonOptions.strokeColor(FenceColors.FENCE_STROKE_COLOR)
            .strokeWidth(5)
            .fillColor(FenceColors.FENCE_FILL_COLOR);
        aMap.addPolygon(polygonOptions);
      }
    }
  }
}
