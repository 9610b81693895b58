/*
 * Password recovery screen: the user enters a mobile number, requests a verification code, then
 * submits the code to have the server reset the password. The code button starts a shared
 * CountDown on that button before calling getVeriCode, and the refusal callbacks reset and cancel
 * it again. The confirm button checks the input and the network, then startReset shows a loading
 * dialog and calls ForgetPwdAdapter.ResetBegin. On success savePwd writes the fixed new password
 * into the login preferences and into PublicData.loginInfo, which the login screen reads back, and
 * the activity closes after a delay.
 */
package com.ralvalix.clez;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.forgetpwd.ForgetPwdAdapter;
import com.ralvalix.clez.forgetpwd.ForgetPwdAdapter.ForgetPwdNetworkListener;
import com.ralvalix.clez.register.CountDown;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.LoginModel;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.DialogUtils;
import com.ralvalix.utils.MD5Utils;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 忘记密码
 */
public class ForgetPwd extends Activity{

	private final static String TAG="ForgetPwd";
	
	private EditText et_username;//用户名
	private EditText et_ver;//验证码
	private Button btn_ver;//验证码按钮
	
	private CountDown countDown;//倒计时
	private DialogUtils dialog;
	private InputMethodManager manager;//软键盘管理类
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgetpwd);
		manager=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		et_username=(EditText) findViewById(R.id.et_username);
		et_ver=(EditText) findViewById(R.id.et_ver);
		 // Pre-fills the number from the in-memory login info; the null check below only guards
		 // cursor placement, because setText accepts null.
		 et_username.setText(PublicData.loginInfo.getMo());
		if(PublicData.loginInfo.getMo()!=null){
			et_username.setSelection(PublicData.loginInfo.getMo().length());//设置光标在最后一位
		}
		TextView back=(TextView) findViewById(R.id.back_text);
		back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(ForgetPwd.this);
			}
		});
		btn_ver=(Button) findViewById(R.id.btn_ver);
		btn_ver.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				String username=et_username.getText().toString();
				// Only an empty string or a single space counts as missing; for example "  " (two
				// spaces) passes on to the network check.
				if(" ".equals(username)||"".equals(username)){
					Toast.makeText(ForgetPwd.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
				}else{
					if(!NetworkUtils.getNetworkState(ForgetPwd.this)){
						Toast.makeText(ForgetPwd.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
					}else{
						// The CountDown is created once, with 120000, 1000 and btn_ver, and
						// reused, so later clicks restart the same instance.
						if(countDown==null){
							countDown=new CountDown(120000, 1000,btn_ver);
						}
						// The countdown starts before the request is sent; the listener in
						// getVeriCode undoes it when the server refuses.
						countDown.start();
						getVeriCode(username);
					}
				}
			}
		});
		Button btn_sure=(Button) findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(new OnClickListener() {
			
			@SuppressLint("DefaultLocale")
			@Override
			public void onClick(View view) {
				String username=et_username.getText().toString();
				String ver=et_ver.getText().toString();
				if(" ".equals(username)||"".equals(username)){
					Toast.makeText(ForgetPwd.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
				}else if(" ".equals(ver)||"".equals(ver)){
					Toast.makeText(ForgetPwd.this, "请输入验证码", Toast.LENGTH_SHORT).show();
				}else{
					if(!NetworkUtils.getNetworkState(ForgetPwd.this)){
						Toast.makeText(ForgetPwd.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
					}else{
						startReset(username, ver);
					}
				}
			}
		});
	}
	
	/**
	 * 获取验证码
	 */
	private void getVeriCode(String username){
		ForgetPwdAdapter.getVerificationCode(username, new ForgetPwdNetworkListener() {
			
			@Override
			public void onFinish(CONNECTSTATE state) {
				// Only the three listed codes stop the countdown; any other non-200 state leaves
				// it running. countDown is not null here because the click handler creates it
				// before calling this method.
				if(state!=CONNECTSTATE.CONNECT_200){
					if(state==CONNECTSTATE.CONNECT_601){//未注册
						Toast.makeText(ForgetPwd.this, "用户未注册", Toast.LENGTH_SHORT).show();
						countDown.onReset();
						countDown.cancel();
					}else if(state==CONNECTSTATE.CONNECT_602){//超过3次
						Toast.makeText(ForgetPwd.this, "已发送3次验证码", Toast.LENGTH_SHORT).show();
						countDown.onReset();
						countDown.cancel();
					}else if(state==CONNECTSTATE.CONNECT_603){//发送失败
						Toast.makeText(ForgetPwd.this, "发送失败", Toast.LENGTH_SHORT).show();
						countDown.onReset();
						countDown.cancel();
					}
				}
			}
			
			@Override
			public void onError(CONNECTSTATE state) {
				// Any connection error stops the countdown without showing a message.
				countDown.onReset();
				countDown.cancel();
			}
		});
	}
	
	/**
	 * 开始重置密码
	 */
	private void startReset(String username,String ver){
		// The dialog helper is created once and reused across attempts; both callbacks close it
		// before doing anything else.
		if(dialog==null){
			dialog=new DialogUtils();
		}
		dialog.showDialog(ForgetPwd.this, "正在加载");
		ForgetPwdAdapter.ResetBegin(username, ver, new ForgetPwdNetworkListener() {
			
			@Override
			public void onFinish(CONNECTSTATE state) {
				dialog.chanelDialog();
				if(state==CONNECTSTATE.CONNECT_200){//成功
					Toast.makeText(ForgetPwd.this, "密码已重置为123456,请重新登录,为确保帐号安全，请修改密码", Toast.LENGTH_LONG).show();
					// Stores the new password locally before the delayed finish, so the login
					// screen sees it when it resumes.
					savePwd(et_username.getText().toString());
					Handler handler=new Handler();
					// Finishing is delayed by 3000 ms, leaving the screen visible while the long
					// toast shows.
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							finish();
							AnimUtils.startAnimFromLeftToRight(ForgetPwd.this);
						}
					}, 3000);
				}else  if(state==CONNECTSTATE.CONNECT_601){//验证码错误
					Toast.makeText(ForgetPwd.this, "验证码错误", Toast.LENGTH_SHORT).show();
				 }else if(state==CONNECTSTATE.CONNECT_602){//验证码超时
					 Toast.makeText(ForgetPwd.this, "验证码超时", Toast.LENGTH_SHORT).show();
				 }
				
			}
			
			@Override
			public void onError(CONNECTSTATE state) {
				dialog.chanelDialog();
				Toast.makeText(ForgetPwd.this, "注册失败,请重新注册", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * 保存新密码
	 * @param mo
	 */
	@SuppressLint("DefaultLocale")
	private void savePwd(String mo){
		 String pwd="123456";
		// Updates storage only when the number matches the one already held in
		// PublicData.loginInfo; for any other number, or null, nothing is saved. The stored pwd is
		// the upper-case MD5 hex, the same form Login sends, while initpwd keeps the plain text
		// that Login shows when remember-password is on.
		if(mo!=null&&mo.equals(PublicData.loginInfo.getMo())){//手机号码存在
			SharedPreferences spf=getSharedPreferences(FileNameCf.LoginName, MODE_PRIVATE);
			Editor editor=spf.edit();
			String pwdmd5=MD5Utils.md5(pwd).toUpperCase();//md5加密
			editor.putString(LoginModel.pwdKey, pwdmd5);
			editor.putString(LoginModel.initpwdKey, pwd);
			editor.commit();
			PublicData.loginInfo.setInitpwd(pwd);
			PublicData.loginInfo.setPwd(pwdmd5);
			PublicData.loginInfo.setMo(mo);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Page timing is reported only while the statistics switch in PublicData is on; onResume
		// and onPause form the start and end pair.
		if(PublicData.UmengOn){//统计
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(PublicData.UmengOn){//统计
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}
	
	/**
	 * 点击空白处隐藏软键盘
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// On a touch-down that reaches the activity, not one consumed by a child view, the focused
		// view's keyboard is hidden; the event still goes on to the superclass.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null&&getCurrentFocus().getWindowToken()!=null) {
				manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
			}
		}
		return super.onTouchEvent(event);
	}
}
