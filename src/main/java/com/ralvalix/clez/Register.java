/*
 * Runs the sign-up screen: the user enters a phone number, a password and a verification code,
 * asks the server for a code, then submits the form. Both requests go through RegisterAdapter, and
 * the results come back as a ConnectUtils.CONNECTSTATE to listener callbacks, which show toasts.
 * The countDown field is created by the first code request and shared with that request's
 * callbacks, which stop it when the request fails. A successful sign-up saves the phone number and
 * password to a private preference file and to PublicData.loginInfo, then closes the screen.
 */
package com.ralvalix.clez;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.register.CountDown;
import com.ralvalix.clez.register.RegisterAdapter;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.LoginModel;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.DialogUtils;
import com.ralvalix.utils.MD5Utils;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

public class Register extends Activity {
	private static final String TAG = "Register";
	private EditText et_username;
	private EditText et_pwd;
	private EditText et_ver;
	private Button btn_ver;
	private InputMethodManager manager;
	private CountDown countDown;
	private DialogUtils dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		et_username = (EditText) findViewById(R.id.et_username);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_ver = (EditText) findViewById(R.id.et_ver);
		TextView back = (TextView) findViewById(R.id.back_text);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Register.this.finish();
				AnimUtils.startAnimFromLeftToRight(Register.this);
			}
		});
		btn_ver = (Button) findViewById(R.id.btn_ver);
		btn_ver.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String username = et_username.getText().toString();
				// Only an empty string or a single space counts as missing, so other
				// whitespace-only input is sent as typed.
				if (" ".equals(username) || "".equals(username)) {
					Toast.makeText(Register.this, "请输入手机号码", Toast.LENGTH_SHORT)
							.show();
				} else {
					if (!NetworkUtils.getNetworkState(Register.this)) {
						Toast.makeText(Register.this, "请连接网络进行操作",
								Toast.LENGTH_SHORT).show();
					} else {
						// The timer is built once and reused on later clicks: 2 × 60 × 1000 =
						// 120000 ms in total, with a 1000 ms step. It must exist before
						// getVeriCode runs, because that method's callbacks use countDown without
						// a null check.
						if (countDown == null) {
							countDown = new CountDown(2 * 60 * 1000l, 1000l,
									btn_ver);
						}
						// The countdown starts before the request is sent, so it is already
						// running while the request is pending. The callbacks below undo it when
						// the request fails.
						countDown.start();
						getVeriCode(username);
					}

				}
			}

		});
		Button btn_sure = (Button) findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("DefaultLocale")
			@Override
			public void onClick(View arg0) {
				String username = et_username.getText().toString();
				String pwd = et_pwd.getText().toString();
				String ver = et_ver.getText().toString();
				if (" ".equals(username) || "".equals(username)) {
					Toast.makeText(Register.this, "请输入手机号码", Toast.LENGTH_SHORT)
							.show();
				} else if (" ".equals(pwd) || "".equals(pwd)) {
					Toast.makeText(Register.this, "请输入密码", Toast.LENGTH_SHORT)
							.show();
				} else if (" ".equals(ver) || "".equals(ver)) {
					Toast.makeText(Register.this, "请输入验证码", Toast.LENGTH_SHORT)
							.show();
				} else {
					if (!NetworkUtils.getNetworkState(Register.this)) {
						Toast.makeText(Register.this, "请连接网络进行操作",
								Toast.LENGTH_SHORT).show();
					} else {
						// The password is sent as its MD5 result in upper case. The plain field
						// text is kept for saveInitPwd.
						String pwdMd5 = MD5Utils.md5(pwd);
						pwdMd5 = pwdMd5.toUpperCase();
						startRegister(username, pwdMd5, ver);
					}
				}
			}
		});
	}

	private void getVeriCode(String username) {
		RegisterAdapter.getVerificationCode(username,
				new RegisterAdapter.RegisterNetworkListener() {

					@Override
					public void onFinish(ConnectUtils.CONNECTSTATE state) {
						// Only state 200 keeps the countdown running. States 601, 602 and 603, and
						// every onError, call onReset and then cancel on it, so the user can
						// request again.
						if (state == ConnectUtils.CONNECTSTATE.CONNECT_200) {
							Toast.makeText(Register.this, "验证码获取成功",
									Toast.LENGTH_SHORT).show();
						} else if (state == ConnectUtils.CONNECTSTATE.CONNECT_601) {
							Toast.makeText(Register.this, "用户已注册",
									Toast.LENGTH_SHORT).show();
							countDown.onReset();
							countDown.cancel();
						} else if (state == ConnectUtils.CONNECTSTATE.CONNECT_602) {
							Toast.makeText(Register.this, "已发送3次验证码",
									Toast.LENGTH_SHORT).show();
							countDown.onReset();
							countDown.cancel();
						} else if (state == ConnectUtils.CONNECTSTATE.CONNECT_603) {
							Toast.makeText(Register.this, "发送失败",
									Toast.LENGTH_SHORT).show();
							countDown.onReset();
							countDown.cancel();
						}
					}

					@Override
					public void onError(ConnectUtils.CONNECTSTATE state) {
						countDown.onReset();
						countDown.cancel();
					}
				});
	}

	private void startRegister(String username, String pwd, String ver) {
		// The dialog helper is created lazily and reused across submit attempts.
		if (dialog == null) {
			dialog = new DialogUtils();
		}
		dialog.showDialog(this, "正在加载");
		RegisterAdapter.RegisterBegin(this, username, pwd, ver,
				new RegisterAdapter.RegisterNetworkListener() {

					@Override
					public void onFinish(ConnectUtils.CONNECTSTATE state) {
						// The loading dialog is closed first on every finish state, even those
						// with no toast. onError closes it as well.
						dialog.chanelDialog();
						if (state == ConnectUtils.CONNECTSTATE.CONNECT_200) {
							Toast.makeText(Register.this, "注册成功",
									Toast.LENGTH_SHORT).show();
							// The field text is read again when the callback runs, so edits made
							// during the request are what get saved. The password saved here is
							// the typed text, not the hash that was sent.
							saveInitPwd(et_username.getText().toString(),
									et_pwd.getText().toString());
							Handler handler = new Handler();
							// Finishing is delayed by 1000 ms so the success toast appears before
							// the screen closes with the left-to-right animation.
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									Register.this.finish();
									AnimUtils
											.startAnimFromLeftToRight(Register.this);
								}
							}, 1000);
						} else if (state == ConnectUtils.CONNECTSTATE.CONNECT_601) {
							Toast.makeText(Register.this, "验证码错误",
									Toast.LENGTH_SHORT).show();
						} else if (state == ConnectUtils.CONNECTSTATE.CONNECT_602) {
							Toast.makeText(Register.this, "验证码超时",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(ConnectUtils.CONNECTSTATE state) {
						dialog.chanelDialog();
						Toast.makeText(Register.this, "注册失败,请重新注册",
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	private void saveInitPwd(String username, String pwd) {
		// commit writes synchronously. The same values are then copied into PublicData.loginInfo,
		// so in-memory login state matches the file without reading it again.
		SharedPreferences spf = getSharedPreferences(FileNameCf.LoginName,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString(LoginModel.moKey, username);
		editor.putString(LoginModel.initpwdKey, pwd);
		editor.commit();
		PublicData.loginInfo.setMo(username);
		PublicData.loginInfo.setInitpwd(pwd);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics calls run only when PublicData.UmengOn is set. They pair onPageEnd here with
		// onPageStart in onResume, using TAG as the page name.
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Both checks are needed because there may be no focused view or window token. In that
			// case the keyboard is left as it is.
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				manager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}
}
