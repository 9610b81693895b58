/*
 * Lets the user pick one of four blood types, hands the choice back to the launching screen as its
 * activity result, then uploads it. actionStart saves the caller's request code in a static field
 * and opens this screen for a result. A tap goes through upLoadBlood, which checks the network,
 * sets the result under key and finishes. Only then does it call startUpload, whose listener
 * reports the server outcome by toast after the caller already has the new value.
 */
package com.ralvalix.usercenter.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.UserInfoListModel;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;

public class UserBlood extends Activity {
	private static final String TAG = "UserBlood";
	/**
	 * Extra name used for the chosen value in the result intent; the caller must read the blood
	 * type back under this same string.
	 */
	public static String key = "UserBlood";
	/**
	 * Written only by actionStart and reused as the result code, so the caller gets back the
	 * number it used as its request code; being static, it holds whatever the most recent
	 * actionStart call stored, or 0 if none ran.
	 */
	private static int reqCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_blood);
		
		TextView tv_A = (TextView) findViewById(R.id.tv_A);
		tv_A.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				upLoadBlood("A");
			}
		});
		TextView tv_B = (TextView) findViewById(R.id.tv_B);
		tv_B.setOnClickListener(new View.OnClickListener() {
					
			@Override
			public void onClick(View arg0) {
				upLoadBlood("B");
			}
		});
		TextView tv_O = (TextView) findViewById(R.id.tv_O);
		tv_O.setOnClickListener(new View.OnClickListener() {
					
			@Override
			public void onClick(View arg0) {
				upLoadBlood("O");
			}
		});
		TextView tv_AB = (TextView) findViewById(R.id.tv_AB);
		tv_AB.setOnClickListener(new View.OnClickListener() {
					
			@Override
			public void onClick(View arg0) {
				upLoadBlood("AB");
			}
		});
		
		TextView cancel = (TextView) findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromUpToBottom(UserBlood.this);
			}
		});
	}
	
	/**
	 * Without a network nothing is returned and the screen stays open so the user can tap again;
	 * otherwise the result must be set before finish() for the caller to receive it.
	 */
	private void upLoadBlood(String blood) {
		if(!NetworkUtils.getNetworkState(this)) {
			Toast.makeText(this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
		} else {
			Bundle bundle = new Bundle();
			bundle.putString(key, blood);
			setResult(reqCode,getIntent().putExtras(bundle));
			finish();
			AnimUtils.startAnimFromUpToBottom(this);
			// An encoding failure is only printed; the result was already delivered, so the caller
			// keeps the new value even though no upload was sent.
			try {
				startUpload(blood);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	private void startUpload(String blood) throws UnsupportedEncodingException {
		//启动网络访问
		UserAdapter userAd = new UserAdapter();
		userAd.upLoadUserInfo(this, blood, UserInfoListModel.USERINFOFLAG.FLAG_BLOOD,new UserAdapter.UserNetworkListener() {
					
				@Override
				public void onFinish(ConnectUtils.CONNECTSTATE result) {
					// Only CONNECT_200 and CONNECT_600 show a message here; any other state given
					// to onFinish passes silently.
					if(result == ConnectUtils.CONNECTSTATE.CONNECT_200) {
						Toast.makeText(UserBlood.this, "血型修改成功", Toast.LENGTH_SHORT).show();
					} else if(result == ConnectUtils.CONNECTSTATE.CONNECT_600) {
						Toast.makeText(UserBlood.this, "血型修改失败", Toast.LENGTH_SHORT).show();
					}
				}
				
				@Override
				public void onError(ConnectUtils.CONNECTSTATE result) {
					Toast.makeText(UserBlood.this, "血型上传失败,请重新上传", Toast.LENGTH_SHORT).show();
				}
			});
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    if(PublicData.UmengOn) {
	    	MobclickAgent.onPageStart(TAG);
	    	MobclickAgent.onResume(this);	
	    }
	}
	 
	@Override
	public void onPause() {
	    super.onPause();
	    if(PublicData.UmengOn) {
	    	MobclickAgent.onPageEnd(TAG);
	    	MobclickAgent.onPause(this);	
	    }
	}
	
	//从底部启动的动画
	public static void actionStart(Context context, int requestCode) {
		Intent intent = new Intent(context, UserBlood.class);
		//传递参数
		reqCode = requestCode;
		//开始跳转
		((Activity)context).startActivityForResult(intent, requestCode);
		//动画
		AnimUtils.startAnimFromBottomToUp(context);
	}
}
