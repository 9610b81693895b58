/*
 * A menu fragment with six entries, each opening its own screen when its text is tapped, or the
 * Login screen instead while the shared PublicData login info holds no user id. After starting the
 * screen, each tap plays a right-to-left transition and tints that entry's row gray. onResume
 * repaints all six rows white, so the tint lasts only until the user comes back. When
 * PublicData.UmengOn is set, onResume and onPause report page start and end to MobclickAgent under
 * one tag. The row fields are assigned in onCreateView and read in onResume, which relies on the
 * view having been created first.
 */
package com.ralvalix.cloudapp;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvalix.clez.Login;
import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.ActivityUtils;
import com.ralvalix.utils.AnimUtils;
import com.umeng.analytics.MobclickAgent;

public class CloudApp extends Fragment {
	/**
	 * Page name passed to both MobclickAgent.onPageStart and onPageEnd, so that each start and end
	 * report the same page.
	 */
	private static final String TAG="CloudApp";
	/**
	 * Row containers kept as fields so the click handlers can tint them and onResume can reset
	 * them; each stays null until onCreateView assigns it.
	 */
	private LinearLayout ll_addresslist,ll_onedail,ll_alarmset,ll_positionquery,ll_trackquery,ll_posset;
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view=inflater.inflate(R.layout.cloudapp,container,false);

		TextView tv_addresslist=(TextView)view.findViewById(R.id.tv_addresslist);
		ll_addresslist=(LinearLayout)view.findViewById(R.id.ll_addresslist);
		tv_addresslist.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// Only a null user id sends the user to Login; any non-null value, including an
				// empty string, opens Contact.
				if(PublicData.loginInfo.getUserid()==null)
				{
					ActivityUtils.startActity(getActivity(), Login.class);
				}
				else
				{
					ActivityUtils.startActity(getActivity(), Contact.class);
				}
				// Runs after either branch, so the transition plays for Login as well as for the
				// target screen.
				AnimUtils.startAnimFromRightToLeft(getActivity());
				// Gray marks the tapped row; it stays until onResume repaints it white on return.
				ll_addresslist.setBackgroundResource(R.color.gray1);
			}
		});

		// The remaining five entries repeat the same login check, transition and row tint,
		// differing only in target screen and row.
		TextView tv_onedail=(TextView)view.findViewById(R.id.tv_onedail);
		ll_onedail=(LinearLayout)view.findViewById(R.id.ll_onedail);
		tv_onedail.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if(PublicData.loginInfo.getUserid()==null)
				{
					ActivityUtils.startActity(getActivity(), Login.class);
				}
				else
				{
					ActivityUtils.startActity(getActivity(), OneDail.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_onedail.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_alarmset=(TextView)view.findViewById(R.id.tv_alarmset);
		ll_alarmset=(LinearLayout)view.findViewById(R.id.ll_alarmset);
		tv_alarmset.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if(PublicData.loginInfo.getUserid()==null)
				{
					ActivityUtils.startActity(getActivity(), Login.class);
				}
				else
				{
					ActivityUtils.startActity(getActivity(), AlarmSet.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_alarmset.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_pq=(TextView)view.findViewById(R.id.tv_positionquery);
		ll_positionquery=(LinearLayout)view.findViewById(R.id.ll_positionquery);
		tv_pq.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if(PublicData.loginInfo.getUserid()==null)
				{
					ActivityUtils.startActity(getActivity(), Login.class);
				}
				else
				{
					ActivityUtils.startActity(getActivity(), PositionQuery.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_positionquery.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_tq=(TextView)view.findViewById(R.id.tv_trackquery);
		ll_trackquery=(LinearLayout)view.findViewById(R.id.ll_trackquery);
		tv_tq.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if(PublicData.loginInfo.getUserid()==null)
				{
					ActivityUtils.startActity(getActivity(), Login.class);
				}
				else
				{
					ActivityUtils.startActity(getActivity(), TrackQuery.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_trackquery.setBackgroundResource(R.color.gray1);
			}
		});

		TextView tv_posset=(TextView)view.findViewById(R.id.tv_posset);
		ll_posset=(LinearLayout)view.findViewById(R.id.ll_posset);
		tv_posset.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if(PublicData.loginInfo.getUserid()==null)
				{
					ActivityUtils.startActity(getActivity(), Login.class);
				}
				else
				{
					ActivityUtils.startActity(getActivity(), PosSet.class);
				}
				AnimUtils.startAnimFromRightToLeft(getActivity());
				ll_posset.setBackgroundResource(R.color.gray1);
			}
		});
		return view;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Guarded by the same flag as the start in onResume, so starts and ends stay paired as
		// long as the flag does not change in between.
		if(PublicData.UmengOn)
		{
			MobclickAgent.onPageEnd(TAG);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		if(PublicData.UmengOn)
		{
			MobclickAgent.onPageStart(TAG);
		}

		// Clears the gray left by a tap, and also runs on first display, right after onCreateView
		// has assigned these rows.
		ll_addresslist.setBackgroundResource(R.color.white);
		ll_onedail.setBackgroundResource(R.color.white);
		ll_alarmset.setBackgroundResource(R.color.white);
		ll_positionquery.setBackgroundResource(R.color.white);
		ll_trackquery.setBackgroundResource(R.color.white);
		ll_posset.setBackgroundResource(R.color.white);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}
}
