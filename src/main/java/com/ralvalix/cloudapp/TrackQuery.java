/*
 * Shows one device's stored track for a chosen day on an AMap map, with a sliding list of the same
 * positions and a button that plays a car marker along the line. At startup a system time is saved
 * and then fetched, and its first ten characters become the query date. PosQerAdapter returns
 * PosData entries into tracklist, and each successful load posts message 0 to timeHandler, which
 * stops playback and redraws. The map works on locationList, a reversed copy of tracklist, so list
 * rows, map points and tracklist entries are converted through size-1-index. Tapping a row or a
 * track marker reverse-geocodes that entry and shows its time and address in a popup marker, while
 * playback runs TrackMoveUtils on its own thread and is reset on the main thread through message
 * 1.
 */
package com.ralvalix.cloudapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnCameraChangeListener;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.AMap.OnMapTouchListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.AMap.OnMarkerDragListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ralvalix.adapter.SmsConfig.SYNTYPE;
import com.ralvalix.adapter.SynAdapter;
import com.ralvalix.adapter.SynAdapter.SynListener;
import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.position.PosData;
import com.ralvalix.cloudapp.position.PosQerAdapter;
import com.ralvalix.cloudapp.position.TrackListAdapter;
import com.ralvalix.cloudapp.position.TrackMoveUtils;
import com.ralvalix.configure.PublicData;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.ralvalix.utils.TimesUtils;
import com.ralvalix.view.SlidingMenu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the listener for map, geocoder and list callbacks; several map listeners
 * are registered in setUpMap but have empty bodies.
 */
public class TrackQuery extends Activity implements  OnMarkerClickListener,
	OnInfoWindowClickListener, OnMarkerDragListener,
	OnMapLoadedListener,  OnGeocodeSearchListener ,
	 OnClickListener ,InfoWindowAdapter ,XListView.IXListViewListener,OnCameraChangeListener,OnMapTouchListener{
	
	private static String TAG="TrackQuery";
	private MapView mapView;
	private AMap aMap;
	/**
	 * Map points in reverse tracklist order, rebuilt by drawlindAndMove; index i matches tracklist
	 * entry size-1-i.
	 */
	private ArrayList<LatLng>locationList;
	/**
	 * Popup marker for the selected point; each address lookup destroys it and adds a new one.
	 */
	private Marker maker;
	/**
	 * Car marker moved during playback; each redraw recreates it hidden at the first point.
	 */
	private Marker carMaker;
	private ImageView iv_play;
	private TrackMoveUtils moveUtils;
	private LayoutInflater inflater;
	private Thread moveThread;
	/**
	 * Playback state: 0 stopped, 1 playing, 2 paused; the play button, stopMove and timeHandler
	 * move it between these.
	 */
	private int play=0;

	private XListView listView;
	private SlidingMenu mSlidingMenu;
	/**
	 * True while the right-hand list panel is open; showRightView is used both to open and to
	 * close it, so this flag must mirror the panel.
	 */
	private boolean bSliding=false;
	private  List<PosData> tracklist;
	private TrackListAdapter adapter;
	
	private TextView tv_searchres,tv_tracktime;
	private View dialogLayout;
	private DatePicker datePicker;
	private AlertDialog alertDialog;
	private GeocodeSearch geocoderSearch;
	
	/**
	 * Starts as the record from PosQerAdapter.getNewPosInfo and is later replaced by the tapped
	 * tracklist entry; render reads its time and address and onRegeocodeSearched writes the
	 * address.
	 */
	private PosData posData;
	private SynAdapter synAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trackmain);
		initView();
		tv_tracktime=(TextView) findViewById(R.id.tv_tracktime);
		mapView = (MapView) findViewById(R.id.map);
		// The MapView gets the saved state here, before init asks it for the map.
		mapView.onCreate(savedInstanceState);// 此方法必须重写
		init();
		
		TextView tv_back=(TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromLeftToRight(TrackQuery.this);
			}
		});
		
		iv_play=(ImageView) findViewById(R.id.iv_play);
		iv_play.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				closeRightView();
				// locationList stays empty until a load with at least two entries has been drawn,
				// so there is nothing to play before that.
				if(locationList.size()==0){
					Toast.makeText(TrackQuery.this, "无数据", Toast.LENGTH_SHORT).show();
					return;
				}
				if(play==0){//开始播放
					play=1;
					carMaker.setVisible(true);
					// Starting from state 0 resets TrackMoveUtils, clears its stop flag and runs
					// it on a new thread.
					moveUtils.onThreadPlay();
					moveUtils.onStopPlay(false);
					iv_play.setImageResource(R.drawable.btn_track_stop);
					moveThread=new Thread(moveUtils);
					moveThread.start();  
				}else if(1==play){//暂停播放
					play=2;
					moveUtils.onThreadPause();  
					iv_play.setImageResource(R.drawable.btn_track_play);
				}else{//继续播放
					play=1;
					carMaker.setVisible(true); 	
					moveUtils.onThreadResume();  
              
					iv_play.setImageResource(R.drawable.btn_track_stop);
					// Resuming reuses the running thread; a new one starts only if the earlier
					// thread has already ended.
					if(moveThread==null||!moveThread.isAlive()){
						moveThread=new Thread(moveUtils);
						moveThread.start(); 	
					}
			
				}
			}
		});
		
	
	}
	
	/**
	 * Sets the stop flag on TrackMoveUtils and returns the button to its play image; the playback
	 * thread is not joined here.
	 */
	private void stopMove(){
		LogUtils.jkez(TAG, "stopmovew...");
		moveUtils.onStopPlay(true);
		play=0;
		iv_play.setImageResource(R.drawable.btn_track_play);
	}
	
	@SuppressLint("InflateParams") 
	private void initView() {
		DisplayMetrics dm = new DisplayMetrics();  
        getWindowManager().getDefaultDisplay().getMetrics(dm);
		mSlidingMenu = (SlidingMenu) findViewById(R.id.slidingMenu);

		// Integer division happens first: a 1080-pixel width gives 1080/5 = 216, times 2.2 =
		// 475.2, cast to 475.
		mSlidingMenu.setAlignScreenWidth((int) (dm.widthPixels/5*2.2));
		View rightView = getLayoutInflater().inflate(R.layout.track_list, null);
		View centerView = getLayoutInflater().inflate(R.layout.trackquery, null);
		mSlidingMenu.setRightView(rightView);
		mSlidingMenu.setCenterView(centerView);
	}
	/**
	 * 位置信息操作监听
	 */
	private void moveListener(){
		moveUtils.setOnTrackMoveListener(new  	TrackMoveUtils.OnTrackMoveListener(){
			@Override
			public void onFinish() {
				// The listener only posts message 1, and timeHandler, created on the main thread,
				// updates the button and car marker there.
				timeHandler.sendEmptyMessage(1);
			}
		});
	}
	private void init() {
		// locationList and moveUtils must exist before any load or button press, since timeHandler
		// and the play button use both.
		locationList=new ArrayList<LatLng>();
		moveUtils=new TrackMoveUtils();
		moveListener();
		
		// The map and its listeners are set up once; moveUtils needs the map to move the car.
		if (aMap == null) {
			aMap = mapView.getMap();
			UiSettings us=aMap.getUiSettings();
			us.setZoomControlsEnabled(false);
			setUpMap();
			
			moveUtils.setAMap(aMap);
		}
		
		posData=PosQerAdapter.getNewPosInfo(this);
		// getSysTime is posted 10 ms later on the main thread, so initTrack and initDate below set
		// up pb_load, the list and the date dialog before any load can start; initDate therefore
		// reads tv_tracktime before the system time is written into it.
		startLoadData();
		
		initTrack();
		initDate();
		
	}

	
	private void startLoadData(){
		Handler handler=new Handler();  
        Runnable r=new Runnable() {  
  
            public void run() {  
               getSysTime();
            }  
        };  
        handler.postDelayed(r, 10);
	}
	
	/**
	 * Stores the local time first and shows its date at once; with a network it then fetches the
	 * server time and, when that call finishes in any state, loads the first page for the
	 * refreshed date. Without a network no track loads until the search button is used.
	 */
	private void getSysTime(){
		if(synAd==null){
			synAd=new SynAdapter();
		}
		synAd.saveLocalSystime(this, SYNTYPE.SYN_LOC);
		setTimeForEdit();
		if(NetworkUtils.getNetworkState(this)){  
			synAd.getLocTime(this, SYNTYPE.SYN_LOC, new SynListener() {

				@Override
				public void onFinish(CONNECTSTATE state) {
					loadTrackData(0, setTimeForEdit(), null, 1);
				}
			});
		}
	}
	/**
	 * Keeps the stored system time on posData and shows its first ten characters as the query
	 * date; a null time leaves the label unchanged and returns an empty string, and a non-null
	 * time must have at least ten characters.
	 */
	private String   setTimeForEdit(){
		String time=synAd.getSystimeForShare(this, SYNTYPE.SYN_LOC);
		posData.setSysTime(time);
		String systime="";
		if(posData.getSysTime()!=null){
			systime=posData.getSysTime().substring(0,10);
			tv_tracktime.setText(systime);
		}
		return systime;
	}
	
	private void initTrack(){
		ImageView iv_track=(ImageView) findViewById(R.id.iv_track);
		iv_track.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// The panel toggle and the date label's clickability change together, so the date
				// can only be picked while the panel is open.
				if(bSliding){
					bSliding=false;
					tv_tracktime.setClickable(false);
				}else{
					bSliding=true;				
					tv_tracktime.setClickable(true);
				}
				mSlidingMenu.showRightView();
				tv_searchres.setVisibility(View.GONE);
			}
		});
		 tv_searchres=(TextView) findViewById(R.id.tv_searchres);
		listView=(XListView) findViewById(R.id.tracklistview);
		tracklist=new ArrayList<PosData>();
		listView.setPullLoadEnable(true);
		adapter=new TrackListAdapter(this, tracklist);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				LogUtils.jkez(TAG, "listview click...");
				if(bSliding){
					bSliding=false;
					tv_tracktime.setClickable(false);
				}else{
					bSliding=true;				
					tv_tracktime.setClickable(true);
				}
				mSlidingMenu.showRightView();
				// A row tap toggles the panel the same way and hands the row position to
				// timeHandler as message 2.
				Message   msg=new Message();
				msg.what=2;
				msg.obj=position;
				timeHandler.sendMessage(msg);
			}
		});
		pb_load=(ProgressBar)findViewById(R.id.pb_load);
		tv_tracktime.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				alertDialog.show();
			}
		});
		
		// The label starts non-clickable because the panel starts closed.
		tv_tracktime.setClickable(false);

		ImageView iv_search = (ImageView) findViewById(R.id.iv_search);
		iv_search.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Search runs a first-page query (flag 0, mode 1) for the date on the label,
				// replacing the list.
				String time=tv_tracktime.getText().toString();
				hideSearchRes();
				pb_load.setVisibility(View.VISIBLE);
				loadTrackData(0, time, null, 1);
			}
		});
		
	}
	
	@SuppressLint("InflateParams") 
	private void initDate(){
		dialogLayout=LayoutInflater.from(this).inflate(R.layout.date_layout, null);
		 datePicker=(DatePicker)dialogLayout.findViewById(R.id.datePicker);
		String date=tv_tracktime.getText().toString();
		
		// Expects dash-separated year-month-day text; DatePicker months start at 0, hence the
		// minus one.
		if(date!=null&&date.length()>=8){
			String[] arr = StringUtils.split(date,"-");
			datePicker.init(StringUtils.stringToInt(arr[0]), StringUtils.stringToInt(arr[1])-1, StringUtils.stringToInt(arr[2]), null);
		}
		alertDialog=new AlertDialog.Builder(this).setTitle("选择日期")
				.setView(dialogLayout).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Month goes back to 1-based with no zero padding, e.g. month index 8 and
						// day 5 end in -9-5; only the label changes, and nothing loads until
						// search is pressed.
						String date=new StringBuilder(
								String.valueOf(datePicker.getYear()))
								.append("-").append(
										datePicker.getMonth() + 1)
								.append("-")
								.append(datePicker.getDayOfMonth()).toString();
					tv_tracktime.setText(date);
					dialog.dismiss();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
	}
	/**
	 * flag picks how results merge: 0 replaces tracklist and saves its first entry, 1 appends rows
	 * for load-more, any other value prepends rows for pull-down. mode 1 is a user query whose
	 * errors change the list or show a message; with mode 2 errors only stop the list indicators.
	 */
	private void loadTrackData(final int flag,String systime,String timeid,final int mode){
		PosQerAdapter.loadTrackData(this, systime,flag, timeid, new PosQerAdapter.TrackSearchCallbackListener() {
			
			@Override
			public void onFinish(List<PosData> list){
				LogUtils.jkez(TAG, "flag: "+flag+"size:"+list.size());
				pb_load.setVisibility(View.GONE);
				// An empty result leaves tracklist and the map unchanged; only paging calls have
				// indicators to stop.
				if(list.size()==0){//没有数据
					if(flag!=0){
						onLoad();
					}
					return;
				}
				if(flag==0){//第一次查询
					// Removing the list from itself empties it before the new page is added.
					tracklist.removeAll(tracklist);
					tracklist.addAll(list);
					PosQerAdapter.saveData(TrackQuery.this, tracklist.get(0));
				}else{
					if(1==flag){
						tracklist.addAll(list);
						onLoad();
					}else{//下拉
						// Inserting from last to first at index 0 keeps the batch order: a batch
						// [a, b] is added as b then a, giving [a, b, old entries].
						int size=list.size();
						for(int i=size-1;i>=0;i--){
							tracklist.add(0, list.get(i));
						}
						onLoad();
					}
					
				}
				// Message 0 redraws the map from the merged list, stopping any playback first.
				timeHandler.sendEmptyMessage(0);
				adapter.refresh(tracklist);
			}
			@Override
			public void onError(int state) {
				if(flag!=0){
					onLoad();
				}
				if(1==mode){
					// State 0 empties the shown list; any other state keeps it and shows a network
					// error.
					if(state==0){
						tracklist.removeAll(tracklist);
						adapter.refresh(tracklist);
					}else{
						showSearchRes("网络错误");				
					}
				}
				pb_load.setVisibility(View.GONE);
			}
		});
	}
	
	
	private void setUpMap() {
		aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
		aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
		aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
		aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
		aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
		aMap.setOnMapTouchListener(this);
		
	
		try {
			// Reverse geocoding results come back through onRegeocodeSearched.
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
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Page analytics is reported only while PublicData.UmengOn is set, with start and end
		// paired across onResume and onPause.
		if (PublicData.UmengOn) {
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
		if (PublicData.UmengOn) {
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
	
	@SuppressLint("InflateParams") 
	private void addMarkersToMap(int index) {
		if(locationList.size()!=0){
			inflater=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View popUpView=inflater.inflate(R.layout.popupbotton, null);
			if(maker!=null){
				maker.destroy();
			}
			maker = aMap.addMarker(new MarkerOptions()
					.position(locationList.get(index))
					.title("成都市")
					.snippet("成都市:30.679879, 104.064855")
					.icon(BitmapDescriptorFactory
			                .fromView(popUpView))
					.draggable(true));
			maker.showInfoWindow();// 设置默认显示一个infowinfow
		}
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * 监听amap地图加载成功事件回调
	 */
	@Override
	public void onMapLoaded() {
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
	public void onInfoWindowClick(Marker arg0) {
	}

	/**
	 * 监听marker点击事件回调
	 */
	@Override
	public boolean onMarkerClick(final Marker marker) {
		if(aMap!=null&&locationList.size()!=0){
			// indexOf compares positions by LatLng equality, so a tapped track point resolves to
			// its first matching index.
			int index=locationList.indexOf(marker.getPosition());
			// markers off the track points (e.g. the moving car) have no list entry
			if(index>=0){
				getAddress(index);
			}
		}
		
		
		// Returning false leaves the tap unconsumed.
		return false;
	}
	
	@Override
	public View getInfoContents(Marker marker) {
		// getInfoWindow supplies the whole window, so no content view is needed here.
		return null;
	}
	// 自定义一个图文布局样式
	@SuppressLint("InflateParams") 
	@Override
	public View getInfoWindow(Marker marker) {
		View infoWindow = getLayoutInflater().inflate(
				R.layout.popupmap, null);

		render(marker, infoWindow);
		return infoWindow;
	}
	
	public void render(final Marker marker, View view) {
	
		TextView tv_time=(TextView) view.findViewById(R.id.datatime);
		// The time is shown cut to 16 characters, and only when it is at least that long.
		if(posData.getTime()!=null&&posData.getTime().length()>=16){
			tv_time.setText(posData.getTime().substring(0,16));
		}
		TextView tv_addr=(TextView) view.findViewById(R.id.PoiName);
		tv_addr.setText(posData.getAddress());
		
		ImageView popimgv=(ImageView) view.findViewById(R.id.popimageButton);
		popimgv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				marker.hideInfoWindow();
			}
		});
	}

	
	@SuppressLint("HandlerLeak")
	Handler  timeHandler=new  Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				stopMove();
				drawlindAndMove();
				break;
			case 1:
				play=0;
				iv_play.setImageResource(R.drawable.btn_track_play);
				carMaker.setVisible(false);
				break;
			case 2:
				int pos=(Integer)msg.obj;
				// Row position p becomes locationList index size-p; with 5 entries position 1
				// gives index 4, which getAddress maps back to tracklist entry 5-1-4 = 0, so
				// positions run one ahead of tracklist indexes.
				pos=tracklist.size()-1-pos+1;
				if(locationList.size()!=0){
					// Zoom 13 matches the camera drawlindAndMove sets after each load.
					aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationList.get(pos),13));
				}
				getAddress(pos);
				break;
				
			default:
				break;
			}
		}
	};

	@Override
	public void onRefresh() {
		hideSearchRes();
		if(tracklist.size()==0){
			onLoad();
		}else{
			PosData data=tracklist.get(0);
			loadTrackData(2, data.getSysTime(),data.getTime(), 2);
		}
	}

	@Override
	public void onLoadMore() {
		hideSearchRes();
		if(tracklist.size()==0){
			onLoad();
		}else{
			PosData data=tracklist.get(tracklist.size()-1);
			loadTrackData(1, data.getSysTime(),data.getTime(), 2);
		}
	}
	
private   void  onLoad(){
	// Both indicators are stopped, whichever one was running, and the refresh time is stamped.
	listView.stopRefresh();
	listView.stopLoadMore();
	listView.setRefreshTime(TimesUtils.currentSysTime());
}

private void drawlindAndMove(){
	
	// With fewer than two entries nothing is redrawn, and locationList is left empty.
	locationList.removeAll(locationList);
	if(tracklist.size()<2){
		return;
	}
	// Walking tracklist backwards puts its last entry first; with 3 entries, point 0 comes from
	// entry 2.
	for(int i=tracklist.size()-1;i>=0;i--){
		PosData data=tracklist.get(i);
		LatLng location=new LatLng(data.getLat(), data.getLng());
		locationList.add(location);
	}

	if(aMap!=null){
		// Clearing removes the old line, point markers and popup before redrawing.
		aMap.clear();
	}
	aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationList.get(0), 13));

	// The polyline goes first because AddPolyline also hands the line to moveUtils and creates the
	// car marker at its first point.
	AddPolyline();
	AddMarkers();

}
private void AddPolyline() {
	PolylineOptions polylineOptions = new PolylineOptions();
	polylineOptions.addAll(locationList);
	polylineOptions.visible(true).color(Color.BLUE).width(5);
	Polyline mVirtureRoad=aMap.addPolyline(polylineOptions);
	moveUtils.setPolyline(mVirtureRoad);
	AddCarMarker(polylineOptions);
}

private void AddMarkers() {
	ArrayList<MarkerOptions> markerOptionsList=new ArrayList<MarkerOptions>();
	for(int i=0;i<locationList.size();i++){
		MarkerOptions markerOptions=new MarkerOptions();
		markerOptions.setFlat(true);
		markerOptions.visible(true).draggable(false).position(locationList.get(i));
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.da_marker_red));
		markerOptionsList.add(markerOptions);
	}
	// false leaves the camera where drawlindAndMove placed it.
	aMap.addMarkers(markerOptionsList, false);
}
private void AddCarMarker(PolylineOptions polylineOptions2){
	if(carMaker!=null){
		// Only one car marker exists at a time; the old one is destroyed before a new one is
		// added.
		carMaker.destroy();
	}
	MarkerOptions markerOptions=new MarkerOptions();
	markerOptions.setFlat(true);
	// A center anchor keeps the point under the icon's middle when it is rotated.
	markerOptions.anchor(0.5f, 0.5f);
	markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker));
	markerOptions.position(polylineOptions2.getPoints().get(0));
	carMaker=aMap.addMarker(markerOptions);
	// The car starts facing the angle moveUtils reports for index 0, after AddPolyline has given
	// it the line.
	carMaker.setRotateAngle((float) moveUtils.getAngle(0));
	
	moveUtils.setMarker(carMaker); 
	// Hidden until the play button shows it.
	carMaker.setVisible(false);
}


@Override
public void onCameraChange(CameraPosition arg0) {
	
	
}

@Override
public void onCameraChangeFinish(CameraPosition arg0) {
	LogUtils.jkez(TAG, "onCameraChangeFinish..");
	
}

@Override
public void onTouch(MotionEvent motionEvent) {
	
	// Acting on ACTION_UP closes the panel once per touch, not on every move event.
	if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
		LogUtils.jkez(TAG, "onTouch...");
		
		closeRightView();
	}
}
/**
 * Closes the panel only when it is open, since showRightView would otherwise open it.
 */
private void closeRightView(){
	if(bSliding){
		bSliding=false;
		tv_tracktime.setClickable(false);
		mSlidingMenu.showRightView();
	}
}

private ProgressBar pb_load;
/**
 * locationList index of the last lookup, kept for onRegeocodeSearched, which places the popup
 * marker there.
 */
private int clickIndex=0;
/**
 * Maps the locationList index back to tracklist, makes that entry the shared posData and starts an
 * async reverse geocode within 200 m; an entry at exactly 0,0 starts no lookup, so no popup
 * appears.
 */
private void  getAddress(int index){
	clickIndex=index;
	if(locationList.size()!=0){
		posData=tracklist.get(locationList.size()-1-index);
		if(0.0!=posData.getLat()||0.0!=posData.getLng()){
			LatLonPoint latLonPoint = new LatLonPoint(posData.getLat(), posData.getLng());
			RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
					GeocodeSearch.AMAP);
			geocoderSearch.getFromLocationAsyn(query);
		}
	}
}
@Override
public void onGeocodeSearched(GeocodeResult result, int rCode) {
	
	
}
@Override
public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
	// rCode 0 counts as success; on any other code, or with no formatted address, posData keeps
	// its previous address.
	if (rCode == 0) {
		if (result != null && result.getRegeocodeAddress() != null
				&& result.getRegeocodeAddress().getFormatAddress() != null) {
			String addressName =result.getRegeocodeAddress().getFormatAddress()+"附近";
			posData.setAddress(addressName);
		} 
	}
	// The popup marker is placed even when the lookup failed, showing whatever address posData
	// holds.
	addMarkersToMap(clickIndex);
}
private void showSearchRes(String text){
	// The result label fades in through AnimUtils each time a message is shown; hideSearchRes
	// hides it without animation.
	tv_searchres.startAnimation(AnimUtils.showViewAnim());
	tv_searchres.setVisibility(View.VISIBLE);
	tv_searchres.setText(text);
}
private void hideSearchRes(){
	tv_searchres.setVisibility(View.GONE);
}



}
