/*
 * Shows a bound communication device's position on an AMap map and runs the request chain that
 * locates it. Tapping the locate button checks for a role with a communication id, then asks for
 * the organisation's SMS count; a positive count leads to the bracelet presenter's online check,
 * then a sync request through the location presenter, and a "200" sync reply starts
 * DeviceLocationService plus a repeating alarm. Results come back through two FunctionManager
 * entries registered in onCreateView, which call showLocation to draw markers, stop the service
 * and alarm, and unlock the button. A sliding tip banner, tracked by tipShown, reports each step.
 */
package com.welrino.location.ui;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.location.net.bean.Location;
import com.welrino.location.net.bean.LocationRequest;
import com.welrino.location.net.bean.PosData;
import com.welrino.location.service.DeviceLocationService;

import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import app.util2.CommonUtils;
import core.framework.global.config.GlobalConfig;
import app.health.report.HealthReportHelper;
import app2.ExtraDrawableIds;
import app.databinding4.LayoutRes2;
import app2.ViewIds;
import location.alarm.AlarmScheduler;
import app.location.binding.LocationMapBindingBase;
import d.f.p.j.presenter.BraceletPresenter;
import d.f.p.j.presenter.ConfigEntry;
import d.f.p.j.presenter.LocationSyncPresenter;
import d.f.p.j.presenter.OrgSmsCountListener;
import location.fence.LocationRefreshTask;
import location.fence.MapFragment;
import location.fence.MarkerHideListener;

public class LocationFragment extends MapFragment<LocationMapBindingBase, BaseViewModel> implements AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, BraceletPresenter.BraceletDeviceView, LocationSyncPresenter.LocationSyncPageView {
    /**
     * Position last drawn by showLocation; getInfoWindow reads it, and showLocation assigns it
     * before adding the marker whose info window is opened.
     */
    public PosData lastLocation;
    public LocationSyncPresenter locationPresenter;
    public BraceletPresenter devicePresenter;
    /**
     * True while the tip banner is slid into view: showTip animates in only when it is false and
     * hideTip animates out only when it is true, so repeated calls don't replay the slide.
     */
    public boolean tipShown;

    /**
     * Carries the delayed LocationRefreshTask; it is emptied before each new post in showLocation
     * and again in onDestroy.
     */
    public Handler handler = new Handler();

    @Override
    public MapView getMapView() {
        return viewDataBinding.mapView;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.location_fragment;
    }

    /**
     * Presenter callback for a successful locate step; it continues the chain with a sync request.
     */
    @Override
    public void onLocateSuccess() {
        sendLocateRequest();
    }

    /**
     * Builds a type 1 sync request from the role's communication id and phone account plus the
     * logged-in user id. It is reached from onLocateSuccess and from onBraceletResult when the
     * device reports online; HealthReportHelper.role must be non-null, which the locate click
     * handler checks before the chain starts.
     */
    public final void sendLocateRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setCommunicateId(HealthReportHelper.role.getCommunicatId());
        locationRequest.setCommunicatePhoneNumber(HealthReportHelper.role.getPhoneAccount());
        locationRequest.setUserId(GlobalConfig.userData.userId);
        locationRequest.setType(1);
        locationPresenter.requestSync(locationRequest);
    }

    /**
     * On code "200" the server's system time goes to DeviceLocationService as "createTime"; the
     * service is started now and the same intent is handed to the repeating alarm. Any other code
     * unlocks the locate button and shows the server message. The button stays locked on success
     * until showLocation runs.
     */
    @Override
    public void onSyncResponse(PublicResponse<Location> t) {
        if ("200".equals(t.getCode())) {
            String systemTime = t.getDataInfo().getSystemTime();
            Intent intent = new Intent(getActivity(), DeviceLocationService.class);
            intent.putExtra("createTime", systemTime);
            getActivity().startService(intent);
            // The scheduler singleton is created lazily, here and in stopLocating, so either may
            // run first.
            if (AlarmScheduler.instance == null) {
                AlarmScheduler.instance = new AlarmScheduler();
            }
            AlarmScheduler.instance.scheduleRepeating(getActivity(), intent);
        } else {
            viewDataBinding.ivLocation.setClickable(true);
            showTip(t.getMessage());
        }
    }

    /**
     * Error path of the locate chain: unlocking the button lets the user retry.
     */
    @Override
    public void onLocateError(String msg) {
        viewDataBinding.ivLocation.setClickable(true);
        showTip(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * Wires the map controls and the two device actions. It runs from onCreateView after
     * super.onCreateView, and needs aMap already set by the map base class, since the last two
     * lines register this fragment as its info window listener and adapter.
     */
    @Override
    public void initView() {
        viewDataBinding.ivZoomBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationFragment.this.aMap.moveCamera(CameraUpdateFactory.zoomIn());
            }
        });
        // Tapping the tip banner slides it away.
        viewDataBinding.locationResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTip(LocationFragment.this);
            }
        });
        viewDataBinding.ivZoomSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationFragment.this.aMap.moveCamera(CameraUpdateFactory.zoomOut());
            }
        });
        // The fence page opens only when a role exists and its communication id is not blank;
        // otherwise a bind prompt is shown.
        viewDataBinding.ivFence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HealthReportHelper.role == null) {
                    LocationFragment.showTipFor(LocationFragment.this, "请先绑定通讯设备！");
                    return;
                }
                if (CommonUtils.isBlankString(HealthReportHelper.role.getCommunicatId())) {
                    LocationFragment.showTipFor(LocationFragment.this, "请先绑定通讯设备！");
                } else {
                    LocationFragment.openPage(LocationFragment.this, "/location/ui/FenceInfoActivity");
                }
            }
        });
        // Same bind check. On success the button is made unclickable until a later callback
        // unlocks it (count listener, onBraceletResult, onSyncResponse failure, onLocateError or
        // showLocation), so one request runs at a time.
        viewDataBinding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HealthReportHelper.role == null) {
                    LocationFragment.showTipFor(LocationFragment.this, "请先绑定通讯设备！");
                } else if (CommonUtils.isBlankString(HealthReportHelper.role.getCommunicatId())) {
                    LocationFragment.showTipFor(LocationFragment.this, "请先绑定通讯设备！");
                } else {
                    viewDataBinding.ivLocation.setClickable(false);
                    showTip("正在请求定位...");
                    requestLocation();
                }
            }
        });
        this.aMap.setOnInfoWindowClickListener(this);
        this.aMap.setInfoWindowAdapter(this);
    }

    /**
     * Asks for the organisation's remaining SMS count, sending GlobalConfig ids and the user name
     * in a ConfigEntry, before the device is contacted. In the listener, success with a count
     * above 0 continues to locateDevice. A count of 0 or less, or a failed request, unlocks the
     * button, shows a failure tip and opens a dialog whose confirm closes the host activity.
     */
    public final void requestLocation() {
        OrgSmsCountListener countListener = new OrgSmsCountListener() {
            @Override
            public void onResult(boolean success, String msg, int orgMsgCount) {
                if (success) {
                    if (orgMsgCount > 0) {
                        devicePresenter.locateDevice(HealthReportHelper.role.getCommunicatId());
                    } else {
                        viewDataBinding.ivLocation.setClickable(true);
                        CommonUtils.showConfirmDialog(mContext, "您绑定的养老服务机构因服务短信余额不足暂时无法提供该服务，如需使用该服务请咨询当前绑定的养老服务机构或更换其他养老服务机构进行绑定。", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getActivity().finish();
                            }
                        });
                        LocationFragment.this.showTip("请求失败！");
                    }
                } else {
                    viewDataBinding.ivLocation.setClickable(true);
                    CommonUtils.showConfirmDialog(mContext, msg, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    });
                    LocationFragment.this.showTip("请求失败！");
                }
            }
        };
        ConfigEntry configEntry = new ConfigEntry();
        configEntry.value = GlobalConfig.cmid;
        configEntry.remark = GlobalConfig.csid;
        configEntry.code = GlobalConfig.vs;
        configEntry.name = GlobalConfig.userData.name;
        CommonUtils.requestManagerMsgCount(configEntry, countListener);
    }

    /**
     * Cancels the repeating alarm only when the scheduler holds both an AlarmManager and a
     * PendingIntent, then stops DeviceLocationService. When nothing was started, the null checks
     * skip the cancel and stopService finds nothing to stop.
     */
    public final void stopLocating() {
        if (AlarmScheduler.instance == null) {
            AlarmScheduler.instance = new AlarmScheduler();
        }
        AlarmScheduler scheduler = AlarmScheduler.instance;
        AlarmManager alarmManager = scheduler.alarmManager;
        if (alarmManager != null) {
            PendingIntent pendingIntent = scheduler.pendingIntent;
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
        Intent intent = new Intent(getActivity(), DeviceLocationService.class);
        getActivity().stopService(intent);
    }

    /**
     * A blank text hides the banner with GONE; any other text makes it visible. The slide-in, from
     * one banner height above to its place over 300 ms, plays only when the view's y is at or
     * below 0 and tipShown is false. setFillAfter keeps the last frame so the banner stays in
     * place.
     */
    public final void showTip(String text) {
        viewDataBinding.locationResult.setVisibility(CommonUtils.isBlankString(text) ? View.GONE : View.VISIBLE);
        if (viewDataBinding.locationResult.getY() <= 0 && !tipShown) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -viewDataBinding.locationResult.getHeight(), 0);
            translateAnimation.setDuration(300);
            translateAnimation.setFillAfter(true);
            viewDataBinding.locationResult.startAnimation(translateAnimation);
            tipShown = true;
        }
        viewDataBinding.locationResult.setText(text);
    }

    /**
     * Slides the banner up by its own height and holds it there with setFillAfter; visibility is
     * left unchanged.
     */
    public static void hideTip(LocationFragment f) {
        if (f.tipShown) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -f.viewDataBinding.locationResult.getHeight());
            translateAnimation.setDuration(300);
            translateAnimation.setFillAfter(true);
            f.viewDataBinding.locationResult.startAnimation(translateAnimation);
            f.tipShown = false;
        }
    }

    /**
     * Registers two FunctionManager entries keyed by name that cast their parameter to PosData and
     * pass it to showLocation, with source 2 for "SHOW_LOCATION_POSITION" and 1 for
     * "UI_SHOW_LOCATION_POSITION". It then wires the views and attaches both presenters. The
     * bracelet presenter receives HealthReportHelper.role as it is at this moment.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Reset so the first showTip after the view is recreated plays the slide-in again.
        tipShown = false;
        FunctionManager manager = FunctionManager.getInstance();
        BaseFunction positionFunction = new ParamFunction("SHOW_LOCATION_POSITION") {
            @Override
            public void invokeFunction(Object o) {
                PosData posData = (PosData) o;
                LocationFragment.showLocation(LocationFragment.this, posData, 2);
            }
        };
        manager.functions.put(positionFunction.getFunctionName(), positionFunction);
        BaseFunction uiPositionFunction = new ParamFunction("UI_SHOW_LOCATION_POSITION") {
            @Override
            public void invokeFunction(Object o) {
                PosData posData = (PosData) o;
                LocationFragment.showLocation(LocationFragment.this, posData, 1);
            }
        };
        FunctionManager.instance.functions.put(uiPositionFunction.getFunctionName(), uiPositionFunction);
        initView();

        // 定位相关
        locationPresenter = new LocationSyncPresenter();
        locationPresenter.attachUI(this);

        devicePresenter = new BraceletPresenter();
        devicePresenter.setRoleData(HealthReportHelper.role);
        devicePresenter.attachUI(this);
        return v;
    }

    public static void showTipFor(LocationFragment f, String text) {
        f.showTip(text);
    }

    public static void openPage(LocationFragment f, String page) {
        f.turnIn(page);
    }

    /**
     * Puts null under both names this fragment registered, stops the service and alarm, detaches
     * the presenters attached in onCreateView, and drops any pending LocationRefreshTask.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FunctionManager.getInstance().functions.put("SHOW_LOCATION_POSITION", null);
        FunctionManager.getInstance().functions.put("UI_SHOW_LOCATION_POSITION", null);
        stopLocating();
        if (locationPresenter != null) {
            locationPresenter.detachUI();
        }
        if (devicePresenter != null) {
            devicePresenter.detachUI();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the info window from lastLocation rather than from the marker. A time of 16 or more
     * characters is cut to its first 16 (a 19-character value keeps characters 0 to 15); a null or
     * shorter time leaves the layout's default text. Locmode 0 shows LBS, 1 shows GPS and any
     * other value shows WIFI. The close button hides this marker through MarkerHideListener.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        @SuppressLint("InflateParams") View popWin = getActivity().getLayoutInflater().inflate(LayoutRes2.ls_popupmap, null);
        TextView time = popWin.findViewById(ViewIds.datatime);
        TextView mode = popWin.findViewById(ViewIds.tv_mode);
        // 定位时间
        if (lastLocation.getTime() != null && lastLocation.getTime().length() >= 16) {
            time.setText(lastLocation.getTime().substring(0, 16));
        }
        // 定位方式
        ImageView iv = popWin.findViewById(ViewIds.iv_icon);
        if (lastLocation.getLocmode() == 0) {
            iv.setImageResource(ExtraDrawableIds.ls_pic_lbs);
            mode.setText("LBS 定位");
        } else if (1 == lastLocation.getLocmode()) {
            iv.setImageResource(ExtraDrawableIds.ls_pic_gps);
            mode.setText("GPS 定位");
        } else {
            iv.setImageResource(ExtraDrawableIds.ls_pic_wifi);
            mode.setText("WIFI 定位");
        }
        // 位置描述
        TextView address = popWin.findViewById(ViewIds.PoiName);
        address.setText(lastLocation.getAddress());
        ImageView hideMenu = popWin.findViewById(ViewIds.popimageButton);
        hideMenu.setOnClickListener(new MarkerHideListener(this, marker));
        return popWin;
    }

    /**
     * These three accessors return the same binding.
     */
    public static ViewDataBinding getBindingForMap(LocationFragment f) {
        return f.viewDataBinding;
    }

    public static ViewDataBinding getBindingForDialog(LocationFragment f) {
        return f.viewDataBinding;
    }

    public static ViewDataBinding getBindingForClick(LocationFragment f) {
        return f.viewDataBinding;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    // source 为 2 时是远程设备的定位结果，为 1 时是界面加载的位置
    public static void showLocation(LocationFragment f, PosData locData, int source) {
        // A null position unlocks the button, shows a failure tip and stops the service and alarm.
        if (locData == null) {
            f.viewDataBinding.ivLocation.setClickable(true);
            f.showTip("暂无位置信息或定位失败！");
            f.stopLocating();
        } else {
            // Replaces any pending refresh with one LocationRefreshTask due in 3000 ms, so a burst
            // of results leaves a single timer.
            f.handler.removeCallbacksAndMessages(null);
            f.handler.postDelayed(new LocationRefreshTask(f), 3000);
            f.showTip(source == 2 ? "定位远程通讯设备成功" : "位置加载完成");
            f.stopLocating();
            f.lastLocation = locData;
            // The map update is skipped only when both lat and lng are exactly 0.0; a point with
            // one zero coordinate is still drawn. The tip, the stop and lastLocation are updated
            // either way.
            if (0.0 != locData.getLat() || 0.0 != locData.getLng()) {
                LatLng latLng = new LatLng(locData.getLat(), locData.getLng());
                if (null != f.aMap) {
                    f.aMap.clear();
                }
                // Centres on the point at zoom 17 with tilt 30 and bearing 30.
                f.aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17, 30, 30)));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.draggable(true);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(ExtraDrawableIds.ls_da_marker_red));
                // A red draggable pin is added first; the second marker uses the inflated view as
                // its icon and opens its info window at once, which calls getInfoWindow and reads
                // the lastLocation set above.
                f.aMap.addMarker(markerOptions);
                LayoutInflater inflater = (LayoutInflater) f.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(LayoutRes2.ls_popupbotton, null);
                f.aMap.addMarker(new MarkerOptions().position(latLng).title("成都市").snippet("成都市:30.679879, 104.064855").icon(BitmapDescriptorFactory.fromView(view)).draggable(true)).showInfoWindow();
            }
            f.viewDataBinding.ivLocation.setClickable(true);
        }
    }

    /**
     * Online check result: code "200" with data 1 continues to sendLocateRequest, while any other
     * data shows an offline tip. Any other code shows the server message, and both failure paths
     * unlock the button.
     */
    @Override
    public void onBraceletResult(PublicResponse<Integer> t) {
        if ("200".equals(t.getCode())) {
            if (1 == t.getDataInfo()) {
                sendLocateRequest();
            } else {
                viewDataBinding.ivLocation.setClickable(true);
                showTip("当前设备离线");
            }
        } else {
            viewDataBinding.ivLocation.setClickable(true);
            showTip(t.getMessage());
        }
    }
}
