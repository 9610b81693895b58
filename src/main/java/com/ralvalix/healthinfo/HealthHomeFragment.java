/*
 * Shows the health articles of category 1 in a pull-to-refresh XListView, and opens the detail
 * screen when an item is tapped. It starts from rows cached in the local database and asks the
 * server only when that cache is empty or the user pulls. onCreateView runs initData, which fills
 * healthList and upTime, before building the list adapter on that list. loadData's callback
 * rewrites healthList in place and updates the adapter, so the click handler's indexes follow what
 * is shown. The pull handlers check the network first and finish through onLoad, which stops the
 * indicators.
 */
package com.ralvalix.healthinfo;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.HealthInfoDataBaseAdapter;
import com.ralvalix.healthinfo.adapter.HealthInfoAdapter;
import com.ralvalix.healthinfo.adapter.HealthInfoListAdapter;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.TimesUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HealthHomeFragment extends Fragment implements
		XListView.IXListViewListener {
	private static final String TAG = "HealthHomeFragment";
	/**
	 * Category code sent to both the database query and the server request; the sibling fragments
	 * use 2, 3 and 4.
	 */
	private static final int TYPE = 1;
	private XListView listView;
	private HealthInfoAdapter healthAd;
	private HealthInfoListAdapter adapter;
	private List<HealthInfoData> healthList;
	/**
	 * Time of the list's first item, passed as createtime when an older page is requested; null
	 * until data exists.
	 */
	private String upTime = null ;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.health_home, container, false);
		listView = (XListView) view.findViewById(R.id.listview);
		initData();
		adapter = new HealthInfoListAdapter(getActivity(), healthList);
		listView.setAdapter(adapter);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		// Of the four list fragments, only this one handles taps; the tapped item is passed whole
		// to the detail screen, which fetches the full content by its data id.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// position 0 is the list header
				HealthInfoData healthInfo = healthList.get(position - 1);
				HealthDetailInfo.actionStartForDetail(getActivity(),healthInfo);
			}
		});
		return view;
	}

	private void initData() {
		healthAd = new HealthInfoAdapter(getActivity());
		healthList = new HealthInfoDataBaseAdapter(getActivity()).loadData(TYPE);
		// Cached rows are shown without a request; only an empty cache triggers a first-page
		// fetch.
		if(healthList.size()!=0){
			upTime = healthList.get(0).getTime();
		}
		else{
			loadData(0, null);
		}
		
	}

	private void loadData(final int page,String createtime) {
		// When offline the request is dropped without a toast or onLoad; onRefresh and onLoadMore
		// test the network before calling.
		if (!NetworkUtils.getNetworkState(getActivity())) {
			return;
		}
		healthAd.loadData(TYPE,page,createtime,
				new HealthInfoAdapter.HealthInfoCallbackListener() {

					@Override
					public void onFinish(List<HealthInfoData> list) {
						if(page==0){
							// A page-0 result replaces the list: removeAll of itself clears it in
							// place, keeping the same object the adapter and the click handler
							// use.
							healthList.removeAll(healthList);
						}
						healthList.addAll(list);
						if (healthList.size() != 0) {
							upTime = healthList.get(0).getTime();
						}
						adapter.updateList(healthList);
						onLoad();
					}

					@Override
					public void onError(ConnectUtils.CONNECTSTATE connectstate) {
						// A failed request leaves the shown items alone and only stops the
						// indicators.
						onLoad();
					}
				});
	}
	@Override
	public void onPause(){
		super.onPause();
		if(PublicData.UmengOn){
			MobclickAgent.onPageEnd(TAG);			
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(PublicData.UmengOn){
			MobclickAgent.onPageStart(TAG);			
		}
	}

	@Override
	public void onRefresh() {
		if (!NetworkUtils.getNetworkState(getActivity())) {
			// The toast asks the user to check the network; onLoad still stops the refresh header.
			Toast.makeText(getActivity(), "请先检查网络", Toast.LENGTH_SHORT).show();
			onLoad();
		} else {
			loadData(0,null);
		}
	}

	@Override
	public void onLoadMore() {
		if (!NetworkUtils.getNetworkState(getActivity())) {
			Toast.makeText(getActivity(), "请先检查网络", Toast.LENGTH_SHORT).show();
			onLoad();
		} else {
			// Pages are 20 items: 40 items give page 2, which is requested with upTime; 41 items
			// also give page 2, but 41 > 40, so nothing is requested. An empty list gives page 0,
			// a first-page fetch.
			int page = healthList.size() / 20;
			LogUtils.jkez(TAG, "loadmore....page: " + page);
			// a partly filled last page means there is no older data
			if (healthList.size() > page*20) {
				Toast.makeText(getActivity(), "没有历史数据了", Toast.LENGTH_SHORT)
						.show();
				onLoad();
			} else {
				loadData(page,upTime);
			}
		}
	}

	private void onLoad() {
		// Both indicators are stopped because either kind of pull may be pending; the header shows
		// the current system time.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(TimesUtils.currentSysTime());
	}

}
