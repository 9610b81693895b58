/*
 * Shows one device's track for a day on an AMap map and can animate a car marker along it. The
 * presenter loads positions using the shared locusParams and returns them through onPosDataList.
 * That method draws one red marker per point and, for two or more points, a red polyline with a
 * hidden car marker, both handed to the MarkerMover run on a background thread by the play button.
 * Named functions registered in the global FunctionManager let other components select a point,
 * refresh, load more, change the date or toggle a background view. onDestroy sets those entries to
 * null. Selecting a point sets selectedPos, starts an asynchronous reverse geocode and moves the
 * camera. The geocode callback writes the address into selectedPos and adds a popup marker whose
 * info window is filled from it.
 */
package com.welrino.location.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.welrino.device.net.bean.RoleData;
import com.welrino.location.net.bean.LocusResponse;
import com.welrino.location.net.bean.PosData;
import com.welrino.location.net.params.LocusParams;

import app.util2.CommonUtils;
import app.health.DrawableIds;
import app3.LayoutIds;
import app.core.location.MipmapIds;
import app2.ViewIds;
import app.location.binding.BaseMapBinding;
import app.map.move.MarkerMover;
import d.f.p.j.presenter.LocusDataPresenter;
import location.fence.MapFragment;
import core.framework.global.config.GlobalConfig;
import app.health.report.HealthReportHelper;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import app.common.utils.function.VoidFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置 - 轨迹
 */
public class LocationLocusFragment extends MapFragment<BaseMapBinding, LocusDataPresenter>
        implements LocusDataPresenter.LocusPointView, AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter, AMap.OnMarkerClickListener,
        GeocodeSearch.OnGeocodeSearchListener{

    /**
     * Built in onPosDataList in the order of the received list, so an index found here through
     * indexOf is used as an index into the presenter's position list.
     */
    public List<LatLng> points;//坐标的数据集合
    public ArrayList<MarkerOptions> markerOptions;//坐标点


    public MarkerMover player;
    public Thread playThread;
    /**
     * Playback state cycled by the play button: 0 not yet started, 1 playing, 2 paused; clicks go
     * 0→1→2→1→2.
     */
    public int playState = 0;
    public Marker carMarker;

    public PosData selectedPos;
    /**
     * Shared between callbacks: set before selectTrackPoint and read again in onRegeocodeSearched
     * to place the popup marker.
     */
    public int selectedIndex;

    public GeocodeSearch geocodeSearch;

    /**
     * Created by the first load and reused afterwards. Its flag is reset to 0 on refresh or a new
     * date and raised by one for each further load.
     */
    public LocusParams locusParams;

    @Override
    public int getLayoutId() {
        return LayoutIds.location_locus_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public LocusDataPresenter getViewModel(){
        return new LocusDataPresenter();
    }

    @Override
    public MapView getMapView() {
        return viewDataBinding.mapView;
    }

    @Override
    public void initView() {
        // 函数注册
        FunctionManager manager = FunctionManager.getInstance();
        // The argument must be an Integer index into the presenter's position list; any other type
        // fails the cast.
        BaseFunction clickItemTime = new ParamFunction("CLICK_LOCUS_ITEM_TIME") {
            @Override
            public void invokeFunction(Object o) {
                Integer index = (Integer) o;
                selectedIndex = index;
                selectTrackPoint(selectedIndex);
            }
        };
        manager.functionMap.put(clickItemTime.getFunctionName(), clickItemTime);
        BaseFunction refreshLocusTime = new VoidFunction("REFRESH_LOCUS_TIME") {
            @Override
            public void invoke() {
                if (null != locusParams) {
                    locusParams.setFlag(0);
                    viewModel.loadLocus(locusParams);
                }
            }
        };
        FunctionManager.instance.functionMap.put(refreshLocusTime.getFunctionName(), refreshLocusTime);
        BaseFunction loadLocusTime = new VoidFunction("LOAD_LOCUS_TIME") {
            @Override
            public void invoke() {
                if (null != locusParams) {
                    // For example, a flag of 0 becomes 1 on the first load-more and 2 on the next,
                    // before each request.
                    locusParams.setFlag(locusParams.getFlag() + 1);
                    viewModel.loadLocus(locusParams);
                }
            }
        };
        FunctionManager.instance.functionMap.put(loadLocusTime.getFunctionName(), loadLocusTime);
        BaseFunction selectLocusDate = new ParamFunction("SELECT_LOCUS_DATE") {
            @Override
            public void invokeFunction(Object o) {
                String dateStr = (String) o;
                if (null == locusParams) {
                    return;
                }
                locusParams.setCreateTime(dateStr);
                locusParams.setFlag(0);
                // A new date starts over: the flag goes back to 0 and the presenter's cache is
                // cleared before the request.
                viewModel.clearCache();
                viewModel.loadLocus(locusParams);
            }
        };
        FunctionManager.instance.functionMap.put(selectLocusDate.getFunctionName(), selectLocusDate);
        BaseFunction locusTimeWindow = new ParamFunction("LOCUS_TIME_WINDOW") {
            @Override
            public void invokeFunction(Object o) {
                // The argument is a View visibility constant passed straight through, so callers
                // decide visible or gone.
                Integer visibility = (Integer) o;
                viewDataBinding.mapWindowBg.setVisibility(visibility);
            }
        };
        FunctionManager.instance.functionMap.put(locusTimeWindow.getFunctionName(), locusTimeWindow);

        viewDataBinding.ivZoomBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aMap.moveCamera(CameraUpdateFactory.zoomIn());
            }
        });

        viewDataBinding.ivZoomSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aMap.moveCamera(CameraUpdateFactory.zoomOut());
            }
        });

        viewDataBinding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionManager.getInstance().call("CLICK_LOCUS_TIME");
            }
        });


        viewDataBinding.ivPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Playback needs at least two points, because the polyline and car marker are only
                // built in onPosDataList when the list has more than one entry.
                if(viewModel.isPosDataEmpty() || null == points || points.size() < 2) {
                    showToast("无数据");
                    return;
                }

                // On the first play the car is shown, the mover is resumed and marked not stopped,
                // and a new thread runs it.
                if(playState==0){
                    playState = 1;
                    carMarker.setVisible(true);//第一次点击播放，显示marker
                    player.resume();
                    player.setStopped(false);
                    viewDataBinding.ivPlay.setImageResource(MipmapIds.ls_btn_track_stop);
                    playThread = new Thread(player);
                    playThread.start();

                } else if(playState==1) {
                    playState = 2;
                    player.pause();//正在播放暂停
                    viewDataBinding.ivPlay.setImageResource(MipmapIds.ls_btn_track_play);
                } else {
                    playState = 1;
                    carMarker.setVisible(true);
                    player.resumeAndNotify();
                    viewDataBinding.ivPlay.setImageResource(MipmapIds.ls_btn_track_stop);
                    // When resuming from a pause, the old thread is reused if still alive; if it
                    // has ended, a new thread runs the same player.
                    if(playThread==null || !playThread.isAlive()){//是否线程已启动,未启动，重新启动
                        playThread = new Thread(player);
                        playThread.start();
                    }
                }

            }
        });

        // Created once here, before any data arrives; onPosDataList later assigns its polyline and
        // marker for each new track.
        player = new MarkerMover();
        player.aMap = aMap;

        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式

        //设置监听
        aMap.setOnMarkerClickListener(this);

        try {
            geocodeSearch = new GeocodeSearch(mContext);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (com.amap.api.services.core.AMapException e) {
            // The served search SDK declares this; without a search the address stays unknown.
            e.printStackTrace();
        }

        // Loading starts only with a bound role that has a non-blank communication id. Otherwise a
        // toast is shown and locusParams stays null, so the refresh, load-more and date functions
        // do nothing.
        RoleData role = HealthReportHelper.role;
        if (null == role) {
            CommonUtils.showToast(mContext, "请先绑定角色！");
            return;
        }
        String deviceId = role.getCommunicatId();
        if (CommonUtils.isBlankString(deviceId)) {
            CommonUtils.showToast(mContext, "请先绑定通讯设备！");
            return;
        }
        loadRoleLocusData(deviceId);
    }

    /**
     * Fills locusParams for today's date with a count of 150, the global cell id and lac, flag 0
     * and no timeId, then requests the track.
     */
    private void loadRoleLocusData(String deviceId) {
        if (null == locusParams) {
            locusParams = new LocusParams();
        }
        LocusParams params = locusParams;
        params.setUserId(deviceId);
        params.setCid(GlobalConfig.deviceInfo.cid);
        params.setLac(GlobalConfig.deviceInfo.lac);
        params.setCount("150");
        params.setCreateTime(CommonUtils.formatCurrentDate("yyyy-MM-dd"));

        params.setFlag(0);
        params.setTimeId(null);
        viewModel.loadLocus(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keys are kept with null values rather than removed, so the global map no longer
        // refers to this fragment's callbacks.
        FunctionManager.getInstance().functionMap.put("CLICK_LOCUS_ITEM_TIME", null);
        FunctionManager.getInstance().functionMap.put("REFRESH_LOCUS_TIME", null);
        FunctionManager.getInstance().functionMap.put("LOAD_LOCUS_TIME", null);
        FunctionManager.getInstance().functionMap.put("SELECT_LOCUS_DATE", null);
        FunctionManager.getInstance().functionMap.put("LOCUS_TIME_WINDOW", null);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        FunctionManager.getInstance().call("CLICK_LOCUS_MAP");
    }

    @Override
    public void onLocusError(String error) {
        CommonUtils.showToast(mContext, error);
    }

    @Override
    public void onLocusResponse(LocusResponse response) {
        // The raw response goes back to the presenter, which processes it.
        viewModel.handleLocusData(response);
    }

    @Override
    public void onPosDataList(List<PosData> list) {
        // An empty list only adds a toast; the map and lists are still cleared below, so an old
        // track does not stay on screen.
        if (list.isEmpty()) {
            showToast("暂无轨迹数据");
        }
        if (null != aMap) {
            // Removes every overlay, including the previous polyline and car marker, before the
            // new track is drawn.
            aMap.clear();
        }
        if (null == points) {
            points = new ArrayList<>(list.size());
        }
        points.clear();//坐标的数据集合
        if (null == markerOptions) {
            markerOptions = new ArrayList<>(list.size());
        }
        markerOptions.clear();//坐标点
        // Each position gets one flat, non-draggable red marker, so points and markerOptions stay
        // index-aligned with the list.
        for (int i = 0; i < list.size(); i++) {
            PosData pos = list.get(i);
            LatLng latLng = new LatLng(pos.getLat(), pos.getLng());
            points.add(latLng);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.setFlat(true);
            markerOption.visible(true).draggable(false).position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromResource(DrawableIds.ls_da_marker_red));
            markerOptions.add(markerOption);
        }
        // 添加Marker显示定位位置
        aMap.addMarkers(markerOptions, false);
        // A single point gets only its red marker, with no line and no car, which matches the play
        // button's two-point check.
        if (list.size() > 1) {
            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.addAll(points);
            polyOptions.visible(true);
            polyOptions.color(Color.RED);
            polyOptions.width(5);
            Polyline polyline = aMap.addPolyline(polyOptions);
            player.polyline = polyline;
            // The previous car marker is destroyed before a new one is created for this track.
            if (carMarker != null) {
                carMarker.destroy();
            }
            MarkerOptions carOptions = new MarkerOptions();
            carOptions.setFlat(true);
            carOptions.anchor(0.5f, 0.5f);
            carOptions.icon(BitmapDescriptorFactory.fromResource(DrawableIds.ls_marker));
            // The car starts at the first track point, with its anchor at the icon centre so it
            // sits on the line.
            carOptions.position(polyOptions.getPoints().get(0));
            carMarker = aMap.addMarker(carOptions);
            // 车标朝向轨迹的第一段
            if (1 >= player.polyline.getPoints().size()) {
                throw new RuntimeException("index out of bonds");
            }
            carMarker.setRotateAngle((float) player.calculateBearing(player.polyline.getPoints().get(0),
                    player.polyline.getPoints().get(1)));
            // The mover moves this marker along player.polyline once playback starts.
            player.marker = carMarker;
            carMarker.setVisible(false);//先隐藏车标
        }

        // The whole list, even when empty, is passed on to whatever is registered under this name.
        FunctionManager.getInstance().callWithParam("LOCATION_LOCUS_INFO", list);
    }

    @Override
    public void onInfoWindowClick(Marker arg0) {
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Both adapter methods inflate the same layout and fill it the same way.
        View view = getActivity().getLayoutInflater().inflate(
                LayoutIds.ls_popupmap, null);

        fillInfoView(marker, view);

        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = getActivity().getLayoutInflater().inflate(
                LayoutIds.ls_popupmap, null);
        fillInfoView(marker, view);
        return view;
    }

    /**
     * Content comes from selectedPos, not from the marker. When nothing is selected the layout is
     * returned unfilled, and the marker is only used by the close button.
     */
    public final void fillInfoView(final Marker marker, View view) {
        if (selectedPos == null) {
            return;
        }

        TextView timeView = (TextView) view.findViewById(ViewIds.datatime);
        TextView modeView = (TextView) view.findViewById(ViewIds.tv_mode);

        // Only the first 16 characters of the time are shown; a null or shorter time leaves the
        // text view unchanged.
        if (selectedPos.getTime() != null && selectedPos.getTime().length() >= 16)
            timeView.setText(selectedPos.getTime().substring(0, 16));

        ImageView iconView = (ImageView) view.findViewById(ViewIds.iv_icon);
        int mode = selectedPos.getLocmode();
        // Location mode 0 maps to LBS, 1 to GPS and any other value to WIFI, for both the icon and
        // the label.
        iconView.setImageResource(mode == 0 ? DrawableIds.ls_pic_lbs :
                1 == mode ? DrawableIds.ls_pic_gps : DrawableIds.ls_pic_wifi);
        modeView.setText(mode == 0 ? "LBS" : 1 == mode ? "GPS" : "WIFI");

        TextView tv = (TextView) view.findViewById(ViewIds.PoiName);
        ImageView imgagebutton = (ImageView) view.findViewById(ViewIds.popimageButton);
        imgagebutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                marker.hideInfoWindow();

            }
        });

        tv.setText(selectedPos.getAddress());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // indexOf matches marker positions by LatLng equality against the stored points. A
        // position not in points yields -1, which selectTrackPoint ignores. Returning false leaves
        // the map's default click handling in place.
        if (points.size() != 0) {
            selectedIndex = points.indexOf(marker.getPosition());
            selectTrackPoint(selectedIndex);
        }
        return false;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        // Result code 0 is treated as success; then the formatted address with a suffix added
        // becomes selectedPos's address, otherwise the address is left as it was.
        if (rCode == 0) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress() +
                        "附近";
                selectedPos.setAddress(addressName);
            }
        }
        int index = selectedIndex;

        //动态布局
        if (viewModel.getPosDataList().size() != 0) {
            // The popup layout is turned into a marker icon at the selected point, and showing its
            // info window makes the adapter fill it from selectedPos.
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popup_map = inflater.inflate(LayoutIds.ls_popupbotton,
                    null);
            Marker marker2 = aMap.addMarker(new MarkerOptions()
                    .position(points.get(index))
                    .title("成都市").snippet("成都市:30.679879, 104.064855")
                    .icon(BitmapDescriptorFactory.fromView(popup_map))
                    .draggable(true));
            marker2.showInfoWindow();
        }

    }

    /**
     * Ignores an empty list or a negative index, and returns after setting selectedPos when it is
     * at 0,0, with no geocode or camera move.
     */
    public final void selectTrackPoint(int selectedIndex) {
        List<PosData> posList = viewModel.getPosDataList();
        if (posList.size() == 0 || selectedIndex < 0) return;
        selectedPos = posList.get(selectedIndex);
        if (0.0 == selectedPos.getLat() && 0.0 == selectedPos.getLng()) return;

        LatLonPoint latLonPoint;
        //逆地理位置查询
        latLonPoint = new LatLonPoint(selectedPos.getLat(), selectedPos.getLng());
        // The reverse geocode uses a 200 m radius in AMap coordinates; its result arrives in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
        moveCamera(selectedPos.getLat(), selectedPos.getLng(), 13);
    }

    @Override
    public void onLatestPos(PosData posData) {
        // The latest position becomes the selected one and the camera moves to it at zoom 13,
        // without a reverse geocode.
        if (posData != null) {
            selectedPos = posData;
            moveCamera(selectedPos.getLat(), selectedPos.getLng(), 13);
        }
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {
    }
}
