/*
 * Lets the user pick a sex from two tapped options and returns it to the launching screen as the
 * activity result, then uploads it. actionStart stores the caller's request code in a static field
 * before starting this screen for a result. upLoadSex checks the network, sets the result,
 * finishes and then calls startUpload. That call reports the outcome by toast after the caller
 * already has the value.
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

public class UserSex extends Activity {
	private static final String TAG = "UserSex";
	public static String key = "UserSex";
	/**
	 * Reused as the result code so the caller gets back its own request code; static, so the
	 * latest actionStart call decides it.
	 */
	private static int reqCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_sex);
		
		TextView tv_man = (TextView) findViewById(R.id.tv_man);
		tv_man.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Man maps to 1 and woman to 0; the same integer goes into the result as an int
				// and into the upload as its decimal text.
				upLoadSex(1);
			}
		});
		TextView tv_woman = (TextView) findViewById(R.id.tv_woman);
		tv_woman.setOnClickListener(new View.OnClickListener() {
					
			@Override
			public void onClick(View arg0) {
				upLoadSex(0);
			}
		});
		
		TextView cancel = (TextView) findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromUpToBottom(UserSex.this);
			}
		});
	}
	
	private void upLoadSex(int sex) {
		if(!NetworkUtils.getNetworkState(this)) {
			Toast.makeText(this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
		} else {
			Bundle bundle = new Bundle();
			// Stored with putInt, so the caller must read it with getInt, unlike the string values
			// of the other editors.
			bundle.putInt(key, sex);
			setResult(reqCode,getIntent().putExtras(bundle));
			finish();
			AnimUtils.startAnimFromUpToBottom(this);
			try {
				startUpload(sex);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void startUpload(final int sex) throws UnsupportedEncodingException {
		//启动网络访问
		UserAdapter userAd = new UserAdapter();
		// sex + "" turns 1 or 0 into "1" or "0" because upLoadUserInfo takes the value as text.
		userAd.upLoadUserInfo(this, sex + "", UserInfoListModel.USERINFOFLAG.FLAG_SEX,new UserAdapter.UserNetworkListener() {
				
				@Override
				public void onFinish(ConnectUtils.CONNECTSTATE result) {
					// Only CONNECT_200 and CONNECT_600 produce a message; other states pass
					// silently.
					if(result == ConnectUtils.CONNECTSTATE.CONNECT_200) {
						Toast.makeText(UserSex.this, "性别修改成功", Toast.LENGTH_SHORT).show();
					} else if(result == ConnectUtils.CONNECTSTATE.CONNECT_600) {
						Toast.makeText(UserSex.this, "性别修改失败", Toast.LENGTH_SHORT).show();
					}
				}
				
				@Override
				public void onError(ConnectUtils.CONNECTSTATE result) {
					Toast.makeText(UserSex.this, "性别上传失败,请重新上传", Toast.LENGTH_SHORT).show();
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
		// context must be an Activity because it is cast for startActivityForResult; no extras are
		// sent, since this screen needs no current value.
		Intent intent = new Intent(context, UserSex.class);
		//传递参数
		reqCode = requestCode;
		//开始跳转
		((Activity)context).startActivityForResult(intent, requestCode);
		//动画
		AnimUtils.startAnimFromBottomToUp(context);
	}
}
