/*
 * Shows a menu fragment whose six entries each open a screen: Login when PublicData.loginInfo has
 * no user id, otherwise WarningSet, BpTread, BsTread, HumanTread, FatTread or SgSet. Each click
 * also turns its row gray as press feedback, and onResume sets all six rows back to white. Umeng
 * page tracking runs only when PublicData.UmengOn is set.
 */
package com.ralvalix.cloudsg;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.clez.Login;
import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.ActivityUtils;
import com.ralvalix.utils.AnimUtils;
import com.umeng.analytics.MobclickAgent;

public class CloudSg extends Fragment {

	private static final String TAG = "CloudSg";

	/**
	 * Row containers are kept as fields so that click handlers and onResume can change their
	 * backgrounds.
	 */
	private LinearLayout ll_warningset;
	private LinearLayout ll_bptread;
	private LinearLayout ll_bstread;
	private LinearLayout ll_humantread;
	private LinearLayout ll_fattread;
	private LinearLayout ll_sgset;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.cloudsg, container, false);

		TextView tv_userinfo = (TextView) view.findViewById(R.id.tv_warningset);
		ll_warningset = (LinearLayout) view.findViewById(R.id.ll_warningset);
		tv_userinfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A missing user id routes to Login instead of the target; the same check guards
				// every entry below.
				if (PublicData.loginInfo.getUserid() == null) {
					ActivityUtils.startActity(getActivity(), Login.class);
				} else {
					ActivityUtils.startActity(getActivity(),
							WarningSet.class);
				}
				// The slide animation is applied after the activity starts, and the row stays gray
				// until this fragment resumes again.
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_warningset.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_bptread = (TextView) view.findViewById(R.id.tv_bptread);
		ll_bptread = (LinearLayout) view.findViewById(R.id.ll_bptread);
		tv_bptread.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (PublicData.loginInfo.getUserid() == null) {
					ActivityUtils.startActity(getActivity(), Login.class);
				} else {
					ActivityUtils.startActity(getActivity(), BpTread.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_bptread.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_bstread = (TextView) view.findViewById(R.id.tv_bstread);
		ll_bstread = (LinearLayout) view.findViewById(R.id.ll_bstread);
		tv_bstread.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (PublicData.loginInfo.getUserid() == null) {
					ActivityUtils.startActity(getActivity(), Login.class);
				} else {
					ActivityUtils.startActity(getActivity(), BsTread.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_bstread.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_humantread = (TextView) view
				.findViewById(R.id.tv_humantread);
		ll_humantread = (LinearLayout) view.findViewById(R.id.ll_humantread);
		tv_humantread.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (PublicData.loginInfo.getUserid() == null) {
					ActivityUtils.startActity(getActivity(), Login.class);
				} else {
					ActivityUtils.startActity(getActivity(),
							HumanTread.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_humantread.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_fattread = (TextView) view.findViewById(R.id.tv_fattread);
		ll_fattread = (LinearLayout) view.findViewById(R.id.ll_fattread);
		tv_fattread.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (PublicData.loginInfo.getUserid() == null) {
					ActivityUtils.startActity(getActivity(), Login.class);
				} else {
					ActivityUtils.startActity(getActivity(), FatTread.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_fattread.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_sgset = (TextView) view.findViewById(R.id.tv_sgset);
		ll_sgset = (LinearLayout) view.findViewById(R.id.ll_sgset);
		tv_sgset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (PublicData.loginInfo.getUserid() == null) {
					ActivityUtils.startActity(getActivity(), Login.class);
				} else {
					ActivityUtils.startActity(getActivity(), SgSet.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_sgset.setBackgroundResource(R.color.gray1);
			}
		});

		return view;
	}

	/**
	 * Only page-level tracking is done here, without the activity-level MobclickAgent calls that
	 * BsTread makes.
	 */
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
		// Clears the gray press feedback left by the last click; this works because onCreateView
		// has already set these fields.
		ll_warningset.setBackgroundResource(R.color.white);
		ll_bptread.setBackgroundResource(R.color.white);
		ll_bstread.setBackgroundResource(R.color.white);
		ll_humantread.setBackgroundResource(R.color.white);
		ll_fattread.setBackgroundResource(R.color.white);
		ll_sgset.setBackgroundResource(R.color.white);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
}
