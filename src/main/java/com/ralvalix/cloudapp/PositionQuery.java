/*
 * Map screen that shows a device's last known position and can request a fresh fix. onCreate
 * cancels the location service notification, sets up the map and reverse geocoder, and shows the
 * cached position. It also schedules a reload from PosQerAdapter and registers a receiver for the
 * service's ACTION_LOC_SUCCESS and ACTION_LOC_ERROR broadcasts. Tapping the locate icon runs a
 * chain: network check, device online check, sync request, system time, then starting
 * LongLocService and marking the SYN_LOC state as loading. Each new position passes through
 * getAddress, whose reverse-geocode callback stores the address and redraws the markers. The
 * stored sync state, read in checkLocState, drives the waiting panel and is reset once success or
 * failure has been shown.
 */
package com.ralvalix.cloudapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.AMap.OnMarkerDragListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ralvalix.adapter.SmsConfig.SYNTYPE;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.adapter.SynAdapter.SynListener;
import com.ralvalix.adapter.SynAdapter.SynOnlineListener;
import com.ralvalix.adapter.SynAdapter.SynSendListener;
import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.position.PosData;
import com.ralvalix.cloudapp.position.PosQerAdapter;
import com.ralvalix.cloudapp.position.PosQerAdapter.PosSearchCallbackListener;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.SynAbout.SYNRESSTATE;
import com.ralvalix.server.LongLocService;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 位置查询
 *
 */
public class PositionQuery extends Activity implements OnMarkerClickListener, OnInfoWindowClickListener,
	OnMarkerDragListener, OnMapLoadedListener, OnClickListener, InfoWindowAdapter, OnGeocodeSearchListener
{
	/**log日志标示*/
	private static String TAG = "PositionQuery";

	private MapView mapView;

	private RelativeLayout rl_waiting;
	private ProgressBar pb_waiting;
	private TextView tv_waiting;
	private ImageView iv_loc;

	private AMap aMap;
	
	/**
	 * Set by addNewPos and reused by addMarkersToMap, so the popup marker always sits on the last
	 * drawn position.
	 */
	private LatLng point; // 位置点
	private Marker maker; // 标记点对象
	private LayoutInflater inflater; //实例化布局兑现，准备填充自定义的气泡布局
	
	private LocSynReceiver locReceiver; //定位返回广播
	private IntentFilter intentFilter; //广播意图
	
	/**
	 * Replaced by init, the loader callback and the success broadcast. getAddress, addNewPos and
	 * render dereference it without a null check.
	 */
	private PosData posData = null; // 位置信息

	private SynAdapter synAd;
	
	// 逆地址查询
	private GeocodeSearch geocoderSearch;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.positionquery);
		
		LongLocService.cancelNotification(PositionQuery.this); // 取消掉通知栏
		
		mapView = (MapView) this.findViewById(R.id.map);
		// The map view needs the saved state before init calls getMap. The lifecycle calls are
		// forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
		mapView.onCreate(savedInstanceState);// 此方法必须重写
		init();
		
		// Stays true from here until onDestroy sets it back to false.
		PublicData.locPage = true; // 定位页面打开
		//注册广播监听
		intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_LOC_SUCCESS");
		intentFilter.addAction("ACTION_LOC_ERROR");
		locReceiver = new LocSynReceiver();
		// Registered for the whole lifetime of the activity and unregistered in onDestroy, so
		// broadcasts also arrive while it is paused.
		registerReceiver(locReceiver, intentFilter);
		
		TextView tv_back = (TextView) this.findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				PositionQuery.this.finish();
				AnimUtils.startAnimFromLeftToRight(PositionQuery.this);
			}
		});
		
		rl_waiting = (RelativeLayout) this.findViewById(R.id.rl_waiting);
		tv_waiting = (TextView) this.findViewById(R.id.tv_waiting);
		pb_waiting = (ProgressBar) this.findViewById(R.id.pb_waiting);
		
		
		// Must come after the views above and iv_loc (set in init) are found, because both
		// showWaiting and locResult use them. A request still loading from an earlier visit
		// reopens the waiting panel with its animation. A leftover success or error is reported
		// and then cleared.
		checkLocState(0); // 检查下定位状态
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		
		LogUtils.jkez(TAG, "onNewIntent");
		LongLocService.cancelNotification(PositionQuery.this); // 取消掉通知栏
	}
	
	/**
	 * 初始化
	 */
	private void init() 
	{
		// The guard makes the map and its listeners get set up only once.
		if (aMap == null) {
			aMap = mapView.getMap();
			aMap.getUiSettings().setZoomControlsEnabled(false); // 关闭缩放按钮
			setUpMap();
		}
		
		// 加载最后位置信息 加载快一些
		posData = PosQerAdapter.getNewPosInfo(PositionQuery.this);
		getAddress();
		
		startLoadData();
		
		startLoc();
	}
	
	/**
	 * 开始加载设备历史位置数据
	 */
	private void startLoadData()
	{
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				getData();
			}
		}, 10);
	}
	
	private void getData()
	{
		// On error the cached position stays on screen.
		PosQerAdapter.loadPosData(PositionQuery.this, null, new PosSearchCallbackListener() {
			
			@Override
			public void onFinish(PosData coord) 
			{
				posData = coord;
				
				getAddress(); // 获取地址信息， 获取成功则在地址获取后再展示
			}
			
			@Override
			public void onError(int err) {
				
			}
		});
	}
	
	/**
	 * 启动定位
	 */
	private void startLoc()
	{
		// Only wires the locate icon, so nothing is requested until it is tapped. iv_loc must be
		// assigned here before any waiting or result display runs.
		iv_loc = (ImageView) this.findViewById(R.id.iv_loc);
		iv_loc.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				checkOnline(); // 开始定位
			}
		});
	}

	/**
	 * 设置一些amap的属性
	 */
	private void setUpMap() 
	{
		aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
		aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
		aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
		aMap.setOnInfoWindowClickListener(this);// 设置点击InfoWindow事件监听器
		aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
		
		// 地址获取
		try {
			// If construction throws, geocoderSearch stays null and getAddress draws the position
			// without looking up an address.
			geocoderSearch = new GeocodeSearch(this);
			geocoderSearch.setOnGeocodeSearchListener(this);
		} catch (com.amap.api.services.core.AMapException e) {
			// The served search SDK declares this; without a search the address stays unknown.
			LogUtils.jkez(TAG, "GeocodeSearch error");
		}
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		
		PublicData.locPage = false; // 定位页面关闭
		unregisterReceiver(locReceiver); // 注销广播
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		
		if(PublicData.UmengOn)
		{
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		
		if(PublicData.UmengOn)
		{
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
	
	// 添加新位置点
	private void addNewPos()
	{
		// A position of (0, 0) counts as none. One non-zero coordinate is enough, so lat 30.6 with
		// lng 0.0 is still drawn.
		if ((0.0 != posData.getLat()) || (0.0 != posData.getLng()))
		{
			point = new LatLng(posData.getLat(), posData.getLng()); 
			
			// 设置新的位置
			if ( aMap != null) {
				// Clearing first means each new position shows exactly two markers: the red pin
				// and the popup-view marker.
				aMap.clear();
			}
			
			//设置当前地图显示为当前位置     
			aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(point,17,30, 30)));
			
			// 添加自定义的Marker
			MarkerOptions markerOption = new MarkerOptions();
			markerOption.position(point);// Marker的显示位置
			markerOption.draggable(true);// 设置Marker可拖动
			markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.da_marker_red));// 定义添加覆盖物图标
			aMap.addMarker(markerOption); // 在地图上添加marker
			
		    addMarkersToMap();// 往地图上添加marker
		}
	}
	
	@SuppressLint("InflateParams")
	private void addMarkersToMap() 
	{
		// Adds a second marker at the same point, using the inflated popupbotton view as its icon.
		// The fixed title and snippet are never displayed, because getInfoWindow draws its own
		// layout from posData.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popUpView = inflater.inflate(R.layout.popupbotton, null);
		// 定义添加InfoWindow marker
		maker = aMap.addMarker(new MarkerOptions()
				    .position(point)
				    .title("成都市")
					.snippet("成都市:30.679879, 104.064855")
					.icon(BitmapDescriptorFactory.fromView(popUpView))
					.draggable(true));
		
		// Opening the info window makes the map call getInfoWindow, which fills it through render.
		maker.showInfoWindow();// 设置默认显示一个infowinfow
	}
	
	@Override
	public void onMapLoaded() 
	{
		
	}

	// marker属性监听
	@Override
	public View getInfoContents(Marker arg0) {
		return null;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getInfoWindow(Marker marker) 
	{
		// Because a non-null view is returned here, getInfoContents is not used for this window.
		View infoWindow = getLayoutInflater().inflate(R.layout.popupmap, null);
		
		render(marker, infoWindow);
		
		return infoWindow;
	}

	/**
	 * 监听点击infowindow窗口事件
	 */
	@Override
	public void onInfoWindowClick(Marker arg0) 
	{

	}

	@Override
	public void onMarkerDrag(Marker arg0) {

	}

	@Override
	public void onMarkerDragEnd(Marker arg0) {

	}

	@Override
	public void onMarkerDragStart(Marker arg0) {

	}

	@Override
	public void onClick(View v) {

	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * 检查设备运行状态 在请求定位结果
	 */
	private void checkOnline()
	{
		// First step of the chain; without a network only a toast appears and the locate icon
		// stays enabled.
		if (!NetworkUtils.getNetworkState(this)) 
		{
			Toast.makeText(this, "请先检测网络", Toast.LENGTH_SHORT).show();
		}else
		{
			showWaiting("正在请求定位");
			
			if (synAd == null) {
				synAd = new SynAdapter();
			}
			
			synAd.checkOnlineState(this, new SynOnlineListener() {
				
				@Override
				public void onFinish(int onlineState) 
				{
					// Only state 1 continues to the sync request; any other value is reported as
					// the device being offline.
					if (1 == onlineState) 
					{
						requestLoc();
					}else
					{
						locResult("终端设备处于离线状态,无法定位");
					}
				}
				
				@Override
				public void onError(ConnectUtils.CONNECTSTATE connectstate) {
					locResult("网络连接错误,请查看网络");
				}
			});
		}
	}
	
	/**
	 * 请求定位，获取定位结果
	 */
	private void requestLoc()
	{	
		// The session id is ignored, and success just moves on to fetching the system time.
		synAd.requestSync(PositionQuery.this, 1, new SynSendListener() {
			
			@Override
			public void onFinish(String sessionid) 
			{
				getSysTime(); // 请求系统时间
			}
			
			@Override
			public void onError(ConnectUtils.CONNECTSTATE connectstate) {
				locResult("网络连接错误,请查看网络");
			}
		});
	}
	
	/**
	 * 获取请求定位的系统时间
	 */
	private void getSysTime()
	{
		// Without a network the time is saved locally instead of fetched. Either way the service
		// is started, and the fetch callback ignores its connection state.
		if (!NetworkUtils.getNetworkState(this)) 
		{
			synAd.saveLocalSystime(PositionQuery.this, SYNTYPE.SYN_LOC);
			startServer();
		}else
		{
			synAd.getLocTime(this, SYNTYPE.SYN_LOC, new SynListener() {
				
				@Override
				public void onFinish(ConnectUtils.CONNECTSTATE connectstate) {
					startServer();
				}
			});
		}
	}
	
	/**
	 * 开启定位服务
	 */
	private void startServer()
	{
		Intent startService = new Intent(PositionQuery.this, LongLocService.class);
		PositionQuery.this.startService(startService);
		
		// The timeout count is zeroed and the state set to loading before checkLocState(1). Since
		// showWaiting already shows the panel, that call only updates the text.
		synAd.saveSynCount(PositionQuery.this, SYNTYPE.SYN_LOC, 0); // 定位超时计数清零
		synAd.saveSynState(PositionQuery.this, SYNTYPE.SYN_LOC, SYNRESSTATE.SYNRES_LOADING);
		
		checkLocState(1);
	}
	
	/**
	 * 获取定位状态
	 */
	private void checkLocState(int showtyle)
	{
		if (synAd == null) {
			synAd = new SynAdapter();
		}
		
		SYNRESSTATE synstate = synAd.getSynState(PositionQuery.this, SYNTYPE.SYN_LOC);
		if (SYNRESSTATE.SYNRES_NONE != synstate) 
		{
			if (SYNRESSTATE.SYNRES_SUCCESS == synstate) // 成功 无论是什么界面直接结束掉动画
			{
				locResult("定位成功");
				// Resetting to NONE stops a later check, such as the next onCreate, from reporting
				// the same result again.
				synAd.saveSynState(PositionQuery.this, SYNTYPE.SYN_LOC, SYNRESSTATE.SYNRES_NONE); // 状态清除
				
			}else if (SYNRESSTATE.SYNRES_LOADING == synstate) // 正在加载
			{
				if (0 == showtyle) { //正常显示
					showWaiting("正在获取位置信息...");
				}else //在原基础上只更改文字内容
				{
					tv_waiting.setText("正在获取位置信息...");
				}
				
			}else if (SYNRESSTATE.SYNRES_ERROR == synstate) // 失败
			{
				locResult("定位失败");
				synAd.saveSynState(PositionQuery.this, SYNTYPE.SYN_LOC, SYNRESSTATE.SYNRES_NONE); // 状态清除
			}
		}
	}
	
	/**
	 * 显示等待加载框
	 */
	private void showWaiting(String resultMsg)
	{
		// The locate icon stays disabled until locResult or hideWainting enables it again.
		rl_waiting.startAnimation(AnimUtils.showViewAnim());// 显示动画
		rl_waiting.setVisibility(View.VISIBLE);
		tv_waiting.setText(resultMsg);
		pb_waiting.setVisibility(View.VISIBLE); // 是同步状态显示
		iv_loc.setClickable(false); // 定位不可用
		iv_loc.setImageResource(R.drawable.icon_positioning_on);
	}
	
	/**
	 * 隐藏等待加载框
	 */
	private void hideWainting()
	{
		rl_waiting.startAnimation(AnimUtils.hiddenViewAnim());// 隐藏动画
		rl_waiting.setVisibility(View.GONE);
		iv_loc.setClickable(true); // 定位可用
		iv_loc.setImageResource(R.drawable.icon_positioning_off);
	}
	
	/**
	 * 显示结果
	 * @param resultMsg
	 */
	private void locResult(String resultMsg)
	{
		// Unlike hideWainting, this keeps the panel visible with the message, hides only the
		// progress bar and re-enables the locate icon.
		tv_waiting.setText(resultMsg);
		rl_waiting.setVisibility(View.VISIBLE);
		pb_waiting.setVisibility(View.GONE); // 取消同步图标动画
		iv_loc.setClickable(true); // 定位可用
		iv_loc.setImageResource(R.drawable.icon_positioning_off);
	}
	
	
	/**
	 * 重写marker监听事件
	 */
	@Override
	public boolean onMarkerClick(Marker marker) 
	{
		// Each click adds another popup marker at point without clearing the earlier ones.
		// Returning false leaves the map's default click handling in place.
		if (aMap != null) {
		    addMarkersToMap();// 往地图上添加marker
		}
		
		return false;
	}
	
	/**
	 * 填充自定义信息窗口的内容
	 */
	public void render(final Marker marker, View view) 
	{
		TextView tv_time = (TextView) view.findViewById(R.id.datatime);  
		// Shows only the first 16 characters, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm".
		// A shorter or null time leaves the layout's default text.
		if (posData.getTime() != null) {
			if (posData.getTime().length() >= 16) {
				tv_time.setText(posData.getTime().substring(0, 16));
			}
		}
		
		TextView tv_addr = (TextView) view.findViewById(R.id.PoiName);
		tv_addr.setText(posData.getAddress());
		
		ImageView popimgv = (ImageView) view.findViewById(R.id.popimageButton);
		popimgv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				marker.hideInfoWindow();//关闭弹窗
			}
		});

	}

	
	/**
	 * 根据经纬度逆地理编码获取地址
	 */
	private void getAddress() {
		if ((0.0 != posData.getLat()) || (0.0 != posData.getLng()))
		{
			LatLonPoint latLonPoint = new LatLonPoint(posData.getLat(), posData.getLng());
			// Looks up the address within 200 m of the point, in the AMap coordinate system.
			RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200.0F, GeocodeSearch.AMAP);
			// 第一个参数表示一个Latlng，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
			
			if (geocoderSearch != null) {
				// The result arrives in onRegeocodeSearched, which also draws the markers. This
				// keeps the address ready before the info window is rendered.
				geocoderSearch.getFromLocationAsyn(query); // 设置异步逆地理编码请求
			} else {
				addNewPos();
			}
		}
	}

	@Override
	public void onGeocodeSearched(GeocodeResult arg0, int arg1) {
		
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode)
	{
		// Only code 0 with a full result stores a new address. In every other case the previous
		// address is kept, but addNewPos still redraws the position.
		if (rCode == 0) 
		{
			if (result != null && result.getRegeocodeAddress() != null&& result.getRegeocodeAddress().getFormatAddress() != null) 
			{
				// For example, a formatted address "X" is stored as "X附近".
				String addressName = result.getRegeocodeAddress().getFormatAddress()+ "附近";
				posData.setAddress(addressName);
			}
		}
		
		addNewPos();
	}
	
	/**广播接收*/
	class LocSynReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			LogUtils.jkez(TAG, "broardcast...");
			
			String action = intent.getAction();
			// On success the newest stored position is loaded and geocoded. checkLocState(1) then
			// reports success and clears the state.
			if (action.equals("ACTION_LOC_SUCCESS")) {
				posData = PosQerAdapter.getNewPosInfo(PositionQuery.this);
				getAddress(); // 获取地址
				
				checkLocState(1);
			}else if (action.equals("ACTION_LOC_ERROR")) {
				
				// On failure a toast is shown, and checkLocState(1) shows the stored error state
				// and clears it.
				Toast.makeText(PositionQuery.this, "定位失败", Toast.LENGTH_SHORT).show();
				checkLocState(1);
			}
			
		}

	}
}
