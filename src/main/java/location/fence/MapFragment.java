/*
 * Base fragment that owns an AMap MapView. onCreateView fetches the view from the subclass,
 * creates it, takes the map, registers this class for map clicks, hides the zoom buttons and then
 * calls initView. The lifecycle overrides pass onPause, onResume and onDestroy on to the map view.
 * moveCamera is the shared camera helper, and it treats 0,0 as no position.
 */
package location.fence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.welrino.base.MvvmFragment;

import app.ui.state.viewmodel.BaseViewModel;

/***
 * 简单地图碎片
 * @param <V>
 * @param <VM>
 */
public abstract class MapFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends MvvmFragment<V, VM>
    implements AMap.OnMapClickListener {

  //地图控件
  public MapView mapView;

  //地图对象
  public AMap aMap;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    mapView = getMapView();
    // The map view must get onCreate with the saved state before getMap is used on the next line.
    mapView.onCreate(savedInstanceState);
    aMap = mapView.getMap();
    aMap.setOnMapClickListener(this);
    //关闭地图放大缩小按钮
    aMap.getUiSettings().setZoomControlsEnabled(false);
    // initView runs only after aMap is ready, so overrides can use it.
    initView();
    return view;

  }

  /***
   * 初始化显示地图
   * @return
   */
  public abstract MapView getMapView();

  public void initView() {

  }

  /***
   * 页面销毁
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // The map view is destroyed after the fragment's own teardown; mapView must be set, which
    // holds once onCreateView has run.
    mapView.onDestroy();
  }

  /**
   * 同步地图控件生命周期
   */
  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  /**
   * 同步地图控件生命周期
   */
  @Override
  public void onResume() {
    super.onResume();
    mapView.onResume();
  }


  @Override
  public void onMapClick(LatLng latLng) {

  }

  /***
   * 移动到目标位置
   * @param lat
   * @param lng
   * @param zoomLevel
   */
  public void moveCamera(double lat, double lng, float zoomLevel) {
    // A 0,0 target counts as unknown and leaves the camera where it is. Otherwise the camera jumps
    // to the point at the given zoom without animation.
    if (lat == 0 && lng == 0) {
      return;
    }
    LatLng targetLatLng = new LatLng(lat, lng);
    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, zoomLevel));
  }
}
