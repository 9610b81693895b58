/*
 * Lets the user edit a phone number and send it to the server. actionStart passes the current
 * value in the extras under key and saves the request code in the static reqCode. The confirm
 * button checks the input, returns it through setResult, closes the screen and then uploads it
 * through UserAdapter with FLAG_TEL. onResume and onPause report the page to MobclickAgent only
 * while PublicData.UmengOn is set.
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

public class UserTel extends Activity {
	private EditText et_tel;
	/**
	 * Extras key for both the incoming value and the value returned in the result.
	 */
	public static String key = "UserTel";
	private static final String TAG = "UserTel";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_tel);
		
		et_tel = (EditText) findViewById(R.id.et_tel);
		Bundle bundle = this.getIntent().getExtras();
		String name = bundle.getString(key);
		et_tel.setText(name);
		// Puts the caret after the existing text; skipped when no value was passed in.
		if (name != null) {
			et_tel.setSelection(name.length());
		}

		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//关闭并加动画效果
				finish();
				AnimUtils.startAnimFromLeftToRight(UserTel.this);
			}
		});

		// 确定按钮
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String tel = et_tel.getText().toString();

				// A blank entry skips the length check and goes on, but a non-blank entry shorter
				// than 3 characters, such as "12", is rejected with a toast.
				if (!StringUtils.isBlank(tel)) {
					if (tel.length() < 3) {
						Toast.makeText(UserTel.this, "请输入有效号码", Toast.LENGTH_SHORT)
								.show();

						return;
					}
				}
				// An entry equal to the home phone already held in PublicData.loginInfo is
				// rejected, so unchanged input never reaches the result or the upload.
				if (PublicData.loginInfo.getHomeTel() != null) {
					if (PublicData.loginInfo.getHomeTel().equals(tel)) {
						Toast.makeText(UserTel.this, "请修改家人电话",
								Toast.LENGTH_SHORT).show();

						return;
					}
				}
				if (NetworkUtils.getNetworkState(UserTel.this)) {// 网络是否连接正常

					Bundle bundle = new Bundle();
					bundle.putString(key, tel);
					// The result code sent back is the reqCode saved by actionStart, so the caller
					// gets the same number as both result code and request code.
					setResult(reqCode, getIntent().putExtras(bundle));
					
					finish();
					AnimUtils.startAnimFromLeftToRight(UserTel.this);
					// 开始上传
					
					try {
						// The upload starts after finish(); its outcome is shown only by toasts
						// from the listener in upLoadTel.
						upLoadTel(tel);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(UserTel.this, "请连接网络进行操作",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * Static, so the request code from the latest actionStart applies to every instance.
	 */
	private static int reqCode;

	/**
	 * The listener shows a success toast on CONNECT_200 and a failure toast on CONNECT_600, shows
	 * nothing for other states, and shows an upload-failed toast from onError.
	 */
	private void upLoadTel(String tel) throws UnsupportedEncodingException {

		UserAdapter userAd = new UserAdapter();
		userAd.upLoadUserInfo(UserTel.this, tel,
				UserInfoListModel.USERINFOFLAG.FLAG_TEL,
				new UserAdapter.UserNetworkListener() {

					@Override
					public void onFinish(ConnectUtils.CONNECTSTATE connectstate) {
						if (connectstate == ConnectUtils.CONNECTSTATE.CONNECT_200) {
							
							Toast.makeText(UserTel.this, "电话修改成功",
									Toast.LENGTH_SHORT).show();
						} else if (connectstate == ConnectUtils.CONNECTSTATE.CONNECT_600) {

							
							Toast.makeText(UserTel.this, "电话修改失败",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(ConnectUtils.CONNECTSTATE connectstate) {
						Toast.makeText(UserTel.this, "电话上传失败,请重新上传",
								Toast.LENGTH_SHORT).show();
					}
				});

	}
	
	@Override
	public void onResume() {
		super.onResume();
		 if (PublicData.UmengOn) {
			 MobclickAgent.onPageStart(TAG);
		     MobclickAgent.onResume(this);
		 }
	}
    
    @Override
	public void onPause() {
		super.onPause();
        if (PublicData.UmengOn) {
            MobclickAgent.onPageEnd(TAG);
            MobclickAgent.onPause(this);
        }
	}
	
    /**
     * context must be an Activity, because it is cast both to start this screen for a result and
     * to apply the right-to-left transition.
     */
    public static void actionStart(Context context, String user, int req) {
		Intent intent = new Intent(context, UserTel.class);
		Bundle bundle = new Bundle();
		bundle.putString(key, user);
		reqCode = req;
		intent.putExtras(bundle);
		((Activity) context).startActivityForResult(intent, req);
		AnimUtils.startAnimFromRightToLeft(context);
	}
}
