/*
 * Presents the saved home-category items of category 1 in a pull-to-refresh list. initData reads
 * them from the local database and falls back to a page-0 network request only when the database
 * returns none. The list adapter is built on that same healthList, which network responses change
 * in place. Refresh fetches page 0 and replaces the items. Load-more fetches the page after the
 * current size, sending upTime, the first item's time, with it.
 */
package com.ralvalix.healthinfo.collect;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.HealthInfoCollectDataBaseAdapter;
import com.ralvalix.healthinfo.HealthInfoData;
import com.ralvalix.healthinfo.adapter.HealthInfoAdapter;
import com.ralvalix.healthinfo.adapter.HealthInfoListAdapter;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.TimesUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HealthHomeCollectFragment extends Fragment implements XListView.IXListViewListener {
	private static final String TAG="HealthHomeFragment";
	/**
	 * Category code shared by the database query and the network request.
	 */
	private static final int TYPE=1;
	private XListView listView;
	private HealthInfoListAdapter adapter;
	private HealthInfoAdapter   healthAd;
	private List<HealthInfoData> healthList;
	private String upTime=null;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.health_home, container, false);
		listView = (XListView) view.findViewById(R.id.listview);
		initData();
		adapter=new HealthInfoListAdapter(getActivity(), healthList);
		listView.setAdapter(adapter);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		return view;
	}
	private void initData(){
		healthAd=new HealthInfoAdapter(getActivity());
		healthList=new HealthInfoCollectDataBaseAdapter(getActivity()).loadData(TYPE);
		if (healthList.size()!=0) {
			upTime=healthList.get(0).getTime();
		}else {
			// Nothing cached, so the first page is requested from the network.
			loadData(0,null);
		}
	}
	private void  loadData(final int page,String createtime){
		// Returns quietly when offline. Callers that showed an indicator check the network first
		// and stop it themselves.
		if (!NetworkUtils.getNetworkState(getActivity())) return;
		
		healthAd.loadCollectData(TYPE,page,createtime, new  HealthInfoAdapter.HealthInfoCallbackListener() {
			@Override
			public void onFinish(List<HealthInfoData> response) {
				if (page==0) {
					// Refresh clears the list in place before the new items are added.
					healthList.removeAll(healthList);
				}
				healthList.addAll(response);
				if (healthList.size()!=0) {
					// upTime always tracks the first item after a response.
					upTime=healthList.get(0).getTime();
				}
				
				adapter.updateList(healthList);
				onLoad();
			}
			
			@Override
			public void onError(ConnectUtils.CONNECTSTATE e) {
				onLoad();
			}
		});
	}
	@Override
	public void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(TAG);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG);
		}
	}
	@Override
	public void onRefresh() {
		if (!NetworkUtils.getNetworkState(getActivity())) {
			Toast.makeText(getActivity(), "请先检查网络", Toast.LENGTH_SHORT).show();
			onLoad();
			return;
		}else{
			loadData(0,null);
		}
	}

	@Override
	public void onLoadMore() {
		if (!NetworkUtils.getNetworkState(getActivity())) {
			Toast.makeText(getActivity(), "请先检查网络", Toast.LENGTH_SHORT).show();
			onLoad();
			return;
		}
		int page= healthList.size()/20;
		LogUtils.jkez(TAG, "loadmore....page: "+page);
		// Pages are 20 items, so 20 gives page 1 and requests it, while 33 gives page 1 with 33 >
		// 20, meaning the last page was short and only a toast is shown.
		if (healthList.size()>page*20) {
			Toast.makeText(getActivity(), "没有历史数据了", Toast.LENGTH_SHORT).show();
			onLoad();
		}else{
			loadData(page,upTime);
		}
	}
	/**
	 * Stops both indicators and stamps the header with the current time, whether the request
	 * succeeded or not.
	 */
	private void onLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(TimesUtils.currentSysTime());
	}
}
