/*
 * Fragment showing the user-centre menu with four clickable rows. Each click opens Login when
 * loginInfo has no user id; otherwise it opens a target screen, and for the third and fourth rows
 * that target depends on PublicData.functionType (1 opens ChangePwd or AccountList, any other
 * value opens HealthInfo or Shoping). A click tints its row gray. onResume turns all four rows
 * white again and relabels the fourth row according to login state.
 */
package com.ralvalix.usercenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.clez.AccountList;
import com.ralvalix.clez.Login;
import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.healthinfo.HealthInfo;
import com.ralvalix.shop.Shoping;
import com.ralvalix.utils.ActivityUtils;
import com.ralvalix.utils.AnimUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 用户中心
 */
public class UserCenter extends Fragment{

	/**
	 * Page name reported to analytics in onPageStart and onPageEnd.
	 */
	private static final String TAG="UserCenter";
	/**
	 * Row containers tinted on click and reset in onResume. They are assigned in onCreateView,
	 * which runs before onResume uses them.
	 */
	private LinearLayout ll_userinfo,ll_onesyn,ll_changepwd,ll_changemo;
	/**
	 * Kept as a field because onResume rewrites its label.
	 */
	private TextView tv_changemo;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.usercenter, container, false);
		TextView tv_userinfo=(TextView) view.findViewById(R.id.tv_userinfo);
		ll_userinfo=(LinearLayout)view.findViewById(R.id.ll_userinfo);
		ll_onesyn=(LinearLayout)view.findViewById(R.id.ll_onesyn);
		ll_changepwd=(LinearLayout)view.findViewById(R.id.ll_changepwd);
		ll_changemo=(LinearLayout)view.findViewById(R.id.ll_changemo);

		tv_userinfo.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			public void onClick(View v) {
				// A null user id is the not-logged-in test used by every row.
				if(PublicData.loginInfo.getUserid()==null){
					ActivityUtils.startActity(getActivity(),Login.class);
				}else{
					ActivityUtils.startActity(getActivity(),UserInfo.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				// The gray highlight lasts until the fragment resumes and onResume resets it to
				// white.
				ll_userinfo.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_onesyn=(TextView) view.findViewById(R.id.tv_onesyn);
		tv_onesyn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(PublicData.loginInfo.getUserid()==null){
					ActivityUtils.startActity(getActivity(), Login.class);
				}else{
					ActivityUtils.startActity(getActivity(), OneSyn.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_onesyn.setBackgroundResource(R.color.gray1);
			}
		});


		TextView tv_changepwd=(TextView) view.findViewById(R.id.tv_changepwd);
		tv_changepwd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(PublicData.loginInfo.getUserid()==null){
					ActivityUtils.startActity(getActivity(), Login.class);
				}else if(1==PublicData.functionType){
					ActivityUtils.startActity(getActivity(), ChangePwd.class);
				}else{
					ActivityUtils.startActity(getActivity(), HealthInfo.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_changepwd.setBackgroundResource(R.color.gray1);
			}
		});
		tv_changemo=(TextView)view. findViewById(R.id.tv_changemo);
		tv_changemo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(PublicData.loginInfo.getUserid()==null){
					ActivityUtils.startActity(getActivity(), Login.class);
				}else if(1==PublicData.functionType){
					ActivityUtils.startActity(getActivity(), AccountList.class);
				}else{
					ActivityUtils.startActity(getActivity(), Shoping.class);

				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_changemo.setBackgroundResource(R.color.gray1);
			}
		});
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Page-level tracking only, paired with onPageStart in onResume.
		if(PublicData.UmengOn){
			MobclickAgent.onPageEnd(TAG);
		}
	}
	@SuppressLint("ResourceAsColor")
	@Override
	public void onResume() {
		super.onResume();
		if(PublicData.UmengOn){
			MobclickAgent.onPageStart(TAG);
		}
		// Clears the highlights left by clicks, so returning from any opened screen shows plain
		// rows.
		ll_userinfo.setBackgroundResource(R.color.white);
		ll_onesyn.setBackgroundResource(R.color.white);
		ll_changepwd.setBackgroundResource(R.color.white);
		ll_changemo.setBackgroundResource(R.color.white);
		// For example, after logging in through Login and coming back, the fourth row switches
		// from the log-in label to the switch-account label.
		if(PublicData.loginInfo.getUserid()==null){
			tv_changemo.setText("登录帐号");
		}else{
			tv_changemo.setText("切换帐号");
		}
	}
}
