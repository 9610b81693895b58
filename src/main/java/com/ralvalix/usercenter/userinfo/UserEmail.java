/*
 * Edits the user's email: the screen opens with the current value passed by actionStart, checks
 * the edited text on confirm, returns it as the activity result, then uploads it. The checks run
 * in a fixed order (blank, email format, unchanged from PublicData.loginInfo, network), and the
 * first one to fail shows a toast and keeps the screen open. The upload starts after finish(), so
 * its outcome is reported only by toast while the caller already holds the new address.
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

public class UserEmail extends Activity {
	private static final String TAG = "UserEmail";
	public static String key = "UserEmail";
	/**
	 * Set by actionStart and passed back as the result code, so the caller receives its own
	 * request code; static, so the latest actionStart call decides the value.
	 */
	private static int reqCode;
	
	private EditText et_email;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_email);
		
		et_email = (EditText) findViewById(R.id.et_email);
		// Expects extras on the intent, as actionStart always adds them; the passed value may be
		// null, hence the guard before moving the cursor to the end of the text.
		Bundle bundle = getIntent().getExtras();
		String name = bundle.getString(key);
		et_email.setText(name);
		
		if(name!=null) {
			et_email.setSelection(name.length());
		}
		
		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				AnimUtils.startAnimFromLeftToRight(UserEmail.this);
			}
		});
		
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String email = et_email.getText().toString();
				if(StringUtils.isBlank(email)) {
					Toast.makeText(UserEmail.this, "请输入有效电子邮箱", Toast.LENGTH_SHORT).show();
				} else if(!StringUtils.isEmail(email)) {
					Toast.makeText(UserEmail.this, "请输入有效电子邮箱", Toast.LENGTH_SHORT).show();
				} else if(PublicData.loginInfo.getEmail()!=null && PublicData.loginInfo.getEmail().equals(email)) {
					Toast.makeText(UserEmail.this, "请修改电子邮箱", Toast.LENGTH_SHORT).show();
				} else if(!NetworkUtils.getNetworkState(UserEmail.this)) { 
					Toast.makeText(UserEmail.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
				} else {
					// The result is set before finish() so the caller receives it; an encoding
					// failure in the later upload is only printed and does not undo it.
					Bundle bundle = new Bundle();
					bundle.putString(key, email);
					setResult(reqCode,getIntent().putExtras(bundle));
					finish();
					AnimUtils.startAnimFromLeftToRight(UserEmail.this);
					try {
						upLoadEmail(email);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				
			}
		});
	}
	
	@SuppressWarnings("deprecation")
	private void upLoadEmail(String email) throws UnsupportedEncodingException {
		//启动网络访问
		UserAdapter userAd = new UserAdapter();
		userAd.upLoadUserInfo(this, email, UserInfoListModel.USERINFOFLAG.FLAG_EMAIL,new UserAdapter.UserNetworkListener() {
					
			@Override
			public void onFinish(ConnectUtils.CONNECTSTATE result) {
				// Only CONNECT_200 and CONNECT_600 produce a toast; other states reaching onFinish
				// show nothing.
				if(result == ConnectUtils.CONNECTSTATE.CONNECT_200) {
					Toast.makeText(UserEmail.this, "邮箱修改成功", Toast.LENGTH_SHORT).show();
				} else if(result == ConnectUtils.CONNECTSTATE.CONNECT_600) {
					Toast.makeText(UserEmail.this, "邮箱修改失败", Toast.LENGTH_SHORT).show();
				}
			}
					
			@Override
			public void onError(ConnectUtils.CONNECTSTATE result) {
				Toast.makeText(UserEmail.this, "邮箱上传失败,请重新上传", Toast.LENGTH_SHORT).show();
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
		// context must be an Activity because it is cast for startActivityForResult; name becomes
		// the prefilled text of the edit field.
		Intent intent = new Intent(context, UserEmail.class);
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
