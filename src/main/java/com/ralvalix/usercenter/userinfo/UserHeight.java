/*
 * Edits the user's height in a text field: actionStart passes the current value in, and the
 * confirm button validates the new text. A valid value is returned as the activity result before
 * the screen finishes, and then it is uploaded through UserAdapter. The checks run in order
 * (blank, unchanged, numeric range, network), and each failure shows a toast and keeps the screen
 * open. Toasts from the upload listener arrive after the caller already has the new height.
 */
package com.ralvalix.usercenter.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.UserInfoListModel;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;

public class UserHeight extends Activity {
	private static final String TAG = "UserHeight";
	public static String key = "UserHeight";
	/**
	 * Set by actionStart and reused as the result code, so the caller gets back its own request
	 * code; static, so the latest launch decides it.
	 */
	private static int reqCode;
	
	private EditText et_height;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_height);
		
		et_height = (EditText) findViewById(R.id.et_height);
		
		Bundle bundle = getIntent().getExtras();
		// The passed height may be null; the guard below only moves the cursor to the end when
		// there is text.
		String height = bundle.getString(key);
		et_height.setText(height);
		
		if(height!=null) {
			et_height.setSelection(height.length());
		}
		
		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromLeftToRight(UserHeight.this);
			}
		});
		
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String height = et_height.getText().toString();
				if(StringUtils.isBlank(height)) {
					Toast.makeText(UserHeight.this, "请输入有效身高", Toast.LENGTH_SHORT).show();
				} else if((PublicData.loginInfo.getHeight() + "").equals(height)){
					Toast.makeText(UserHeight.this, "请修改身高", Toast.LENGTH_SHORT).show();
				} else {
					int iheight = StringUtils.stringToInt(height);
					// Accepts 50 through 255 inclusive: 49 or 256 is rejected and 255 passes. What
					// goes into the result and the upload is the original text, not iheight.
					if(iheight < 50 || iheight > 255) {
						Toast.makeText(UserHeight.this, "请输入有效范围内的身高", Toast.LENGTH_SHORT).show();
					} else {
						if(!NetworkUtils.getNetworkState(UserHeight.this)) { 
							Toast.makeText(UserHeight.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
						} else {
							// The result must be set before finish() to reach the caller; the
							// upload starts only afterwards.
							Bundle bundle = new Bundle();
							bundle.putString(key, height);
							setResult(reqCode,getIntent().putExtras(bundle));
							finish();
							AnimUtils.startAnimFromLeftToRight(UserHeight.this);
							try {
								upLoadHeight(height);
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}
					}
				}
				
			}
		});
	}
	
	@SuppressWarnings("deprecation")
	private void upLoadHeight(String height) throws UnsupportedEncodingException {
		//启动网络访问
		UserAdapter userAd = new UserAdapter();
		userAd.upLoadUserInfo(this, height, UserInfoListModel.USERINFOFLAG.FLAG_HEIGHT,new UserAdapter.UserNetworkListener() {
					
			@Override
			public void onFinish(ConnectUtils.CONNECTSTATE result) {
				// Only CONNECT_200 and CONNECT_600 give feedback; any other state here is silent.
				if(result == ConnectUtils.CONNECTSTATE.CONNECT_200) {
					Toast.makeText(UserHeight.this, "身高修改成功", Toast.LENGTH_SHORT).show();
				} else if(result == ConnectUtils.CONNECTSTATE.CONNECT_600) {
					Toast.makeText(UserHeight.this, "身高修改失败", Toast.LENGTH_SHORT).show();
				}
			}
					
			@Override
			public void onError(ConnectUtils.CONNECTSTATE result) {
				Toast.makeText(UserHeight.this, "身高上传失败,请重新上传", Toast.LENGTH_SHORT).show();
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

	//从右侧到左侧的动画启动
	public static void actionStart(Context context, String name, int requestCode) {
		// context must be an Activity because of the cast below; name carries the current height
		// under key.
		Intent intent = new Intent(context, UserHeight.class);
		//传递参数
		Bundle bundle = new Bundle();
		bundle.putString(key, name);
		reqCode = requestCode;
		intent.putExtras(bundle);
		//开始跳转
		((Activity)context).startActivityForResult(intent, requestCode);
		//动画
		AnimUtils.startAnimFromRightToLeft(context);
	}
}
