/*
 * Login screen that checks the mobile number and password, hashes the password and sends it
 * through LoginAdapter, showing a toast for each failure code. It keeps the remember-password flag
 * and the plain typed password in the login SharedPreferences file and mirrors both into
 * PublicData.loginInfo, which onResume reads back to fill the fields each time the screen returns.
 * Saved accounts are loaded from AccountDataBaseAdapter into a list that backs a drop-down
 * PopupWindow under the username row; picking one hands it to AccountLogin, and deleting one
 * removes it from the database, the list and the adapter.
 */
package com.ralvalix.clez;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.adapter.LoginAdapter;
import com.ralvalix.adapter.LoginAdapter.LoginNetworkListener;
import com.ralvalix.adapter.WarningSetAdapter;
import com.ralvalix.clez.accoutlist.AccountData;
import com.ralvalix.clez.accoutlist.AccountListAdapter;
import com.ralvalix.clez.accoutlist.AccountListAdapter.DeleteClickListener;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.AccountDataBaseAdapter;
import com.ralvalix.model.LoginModel;
import com.ralvalix.nozzle.PrompBoxListener;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.ActivityUtils;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.DialogUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.MD5Utils;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 登录模块
 * 
 */
public class Login extends Activity implements DeleteClickListener {

	private static String TAG = "Login";

	private EditText et_username;// 用户名输入框
	private EditText et_pwd;// 密码输入框
	private CheckBox cb_savePwd;// 记住密码复选框
	private ImageView iv_list;// 切换用户列表按钮
	private LinearLayout ll_username;//用户名输入框所在布局

	private SharedPreferences spf;// xml文件操作类
	private DialogUtils dialog;
	private InputMethodManager manager;// 软键盘管理类

	/**
	 * Shared by initList, the popup adapter and onDeleteClick; the positions in onDeleteClick
	 * index into it directly.
	 */
	private List<AccountData> list = null;// 用户信息列表

	private PopupWindow popupWindow;// 弹出用户列表的弹出框
	private View viewList;// 存放listview对象的布局
	private XListView listView;// listview对象
	private AccountListAdapter adapter;// listview 适配器
	
	private AccountDataBaseAdapter db;//用户信息数据库管理类

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// The list layout is inflated once here and reused as the content of every popup that
		// initPopWin creates.
		viewList = getLayoutInflater().inflate(R.layout.login_listview, null);
		// Any exception while binding views or listeners is logged and closes the activity.
		try {
			manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			initActivityView();
		} catch (Exception e) {
			LogUtils.jkez(TAG, "initActivityView error");
			finish();
		}

	}

	/**
	 * 初始化activity布局
	 */
	private void initActivityView() {
		et_username = (EditText) findViewById(R.id.et_username);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		cb_savePwd = (CheckBox) findViewById(R.id.cb_savePwd);
		iv_list = (ImageView) findViewById(R.id.down_list);
		ll_username=(LinearLayout) findViewById(R.id.ll_username);
		initList();
		cb_savePwd.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				saveCheckState(isChecked);
			}
		});
		Button btLogin = (Button) findViewById(R.id.login_button);
		btLogin.setOnClickListener(new OnClickListener() {

			@SuppressLint("DefaultLocale")
			@Override
			public void onClick(View view) {
				hideKeyWin();
				String username = et_username.getText().toString();
				String pwd = et_pwd.getText().toString();
				// The same emptiness rule as the password check below: only "" or a single space
				// is rejected.
				if (" ".equals(username) || "".equals(username)) {
					Toast.makeText(Login.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
				} else {
					if (" ".equals(pwd) || "".equals(pwd)) {
						Toast.makeText(Login.this, "请输入密码", Toast.LENGTH_SHORT)
								.show();
					} else {
						if (!NetworkUtils.getNetworkState(Login.this)) {
							Toast.makeText(Login.this, "请连接网络进行操作",
									Toast.LENGTH_SHORT).show();
						} else {
							// The server receives the upper-case hex MD5 of the typed text, the
							// same form ForgetPwd stores; the plain text is kept only for
							// saveInitPwd after success.
							String md5pwd = MD5Utils.md5(pwd).toUpperCase();// 将密码通过MD5加密
							startLogin(username, md5pwd);
						}
					}
				}
			}
		});
		TextView back = (TextView) findViewById(R.id.back_text);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(Login.this);
			}
		});
		Button btn_register = (Button) findViewById(R.id.btn_register);
		btn_register.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				ActivityUtils.startActity(Login.this, Register.class);
				AnimUtils.startAnimFromRightToLeft(Login.this);
			}
		});
		Button btn_forgetpwd = (Button) findViewById(R.id.btn_forgetpwd);
		btn_forgetpwd.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				ActivityUtils.startActity(Login.this, ForgetPwd.class);
				AnimUtils.startAnimFromRightToLeft(Login.this);
			}
		});

	}
	
	/**
	 * 初始化切换用户图标
	 */
	private void initList() {
		if(db==null){
			db=new AccountDataBaseAdapter(this);
		}
		list = db.loadData();
		// The drop-down icon is hidden when no accounts are stored; it is made visible again only
		// here, and this method runs from onCreate.
		if(list==null||list.size()==0){//用户信息列表为空
			iv_list.setVisibility(View.GONE);
		}else{
			iv_list.setVisibility(View.VISIBLE);
		}
		iv_list.setImageResource(R.drawable.pic_loginlist_an);
		iv_list.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// A showing popup is focusable and takes window focus from the activity, so the
				// focus state decides whether this click opens the list or closes it.
				if(Login.this.hasWindowFocus()){//判断activity是否获取了焦点
					iv_list.setImageResource(R.drawable.pic_loginlist_shrinkage);
					 showListView();
				}else{
				  dismissListView();
				}
			}
		});
	}

	/**
	 * 显示用户信息列表
	 */
	@SuppressLint({ "InflateParams", "InlinedApi" })
	private void initPopWin() {
		// A new PopupWindow is built on each opening, sized to the current width of the username
		// row, which is known only after layout; a new adapter is built over the same list each
		// time.
		popupWindow = new PopupWindow(viewList,ll_username.getWidth(), LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(R.style.popwin_anim_style);
		listView = (XListView) viewList.findViewById(R.id.listView);
		listView.setPullRefreshEnable(false);
		listView.setPullLoadEnable(false);
		adapter = new AccountListAdapter(Login.this, list);
		listView.setAdapter(adapter);
		adapter.setDeleteClickListener(this);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The clicked position is shifted down by one before the adapter lookup, so row
				// position 1 maps to adapter item 0.
				AccountData data = (AccountData) adapter.getItem(position - 1);
				startAccountLogin(data);
			}
		});
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				iv_list.setImageResource(R.drawable.pic_loginlist_an);
			}
		});
		// Focusable plus outside-touchable with a background drawable lets a tap outside close the
		// popup, which fires the dismiss listener above and restores the icon.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		@SuppressWarnings("deprecation")
		Drawable pic=getResources().getDrawable(R.drawable.pic_switch_bg);
		popupWindow.setBackgroundDrawable(pic);
		popupWindow.showAsDropDown(ll_username, 0, 0);
	}
	
	/**
	 * 显示用户信息列表
	 */
	private void showListView(){
		initPopWin();
	}
	
	/**
	 * 取消显示用户信息列表
	 */
	private void dismissListView(){
		// Does nothing when the popup was never created or is already closed.
		if(popupWindow!=null&&popupWindow.isShowing()){
			popupWindow.dismiss();
			iv_list.setImageResource(R.drawable.pic_loginlist_an);
		}
	}

	/**
	 * 启动账号登录
	 */
	private void startAccountLogin(AccountData data) {
		AccountLogin.actionStart(Login.this, data, new PrompBoxListener() {

			@Override
			public void onRightClick() {

			}

			@Override
			public void onLeftClick() {
				// After 500 ms the list is closed and this screen finishes; the right-hand
				// callback does nothing.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						dismissListView();
						finish();
						AnimUtils.startAnimFromLeftToRight(Login.this);
					}
				}, 500);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on every return, so values changed elsewhere, such as the
		// password reset by ForgetPwd, appear here. setChecked fires the checkbox listener only
		// when the state actually changes, and that listener writes the same value back to
		// preferences.
		et_username.setText(PublicData.loginInfo.getMo());
		if (PublicData.loginInfo.getMo() != null) {
			et_username.setSelection(PublicData.loginInfo.getMo().length());// 设置光标在最后一位
		}
		if (PublicData.loginInfo.isBsavepwd()) {
			cb_savePwd.setChecked(true);
			// Fills in the plain-text password saved by saveInitPwd or by ForgetPwd.savePwd.
			et_pwd.setText(PublicData.loginInfo.getInitpwd());
		} else {
			cb_savePwd.setChecked(false);
		}
		if (PublicData.UmengOn) {// 统计
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {// 统计
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	/**
	 * 点击空白处隐藏软键盘
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			hideKeyWin();
		}

		return super.onTouchEvent(event);
	}

	/**
	 * 隐藏软键盘
	 */
	private void hideKeyWin() {
		if (getCurrentFocus() != null
				&& getCurrentFocus().getWindowToken() != null) {
			manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 登录
	 */
	private void startLogin(String username, String pwdmd5) {
		if (dialog == null) {
			dialog = new DialogUtils();
		}
		dialog.showDialog(Login.this, "正在加载");
		LoginAdapter.LoginBegin(Login.this, username, pwdmd5,
				new LoginNetworkListener() {

					@Override
					public void onFinish(CONNECTSTATE state) {
						// The dialog is closed before any branch runs; only CONNECT_200 saves,
						// finishes and syncs the warning settings, and a state not listed here
						// leaves the screen open with no message.
						dialog.chanelDialog();
						if (state == CONNECTSTATE.CONNECT_200) {
							// Stores what the password field holds now, as plain text, not the
							// hash that was sent.
							saveInitPwd(et_pwd.getText().toString());
							finish();
							AnimUtils.startAnimFromLeftToRight(Login.this);
							WarningSetAdapter setAdapter=new WarningSetAdapter();
							setAdapter.writeWarningInfoFromNet(Login.this);//从网络同步警报设置
						} else if (state == CONNECTSTATE.CONNECT_600) {
							Toast.makeText(Login.this, "登陆失败，请重新登陆!",
									Toast.LENGTH_SHORT).show();
						} else if (state == CONNECTSTATE.CONNECT_601) {
							Toast.makeText(Login.this, "登录失败，用户不存在!",
									Toast.LENGTH_SHORT).show();
						} else if (state == CONNECTSTATE.CONNECT_602) {
							Toast.makeText(Login.this, "登录失败，密码错误!",
									Toast.LENGTH_SHORT).show();
						} else if (state == CONNECTSTATE.CONNECT_603) {// 普及版
							Toast.makeText(Login.this, "普及版用户,不能登陆",
									Toast.LENGTH_SHORT).show();
						}

					}

					@Override
					public void onError(CONNECTSTATE state) {
						dialog.chanelDialog();
						Toast.makeText(Login.this, "登陆失败，请重新登陆!",
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * 保存复选框的状态
	 */
	private void saveCheckState(boolean isChecked) {
		// The preferences handle is opened lazily and shared with saveInitPwd.
		if (spf == null) {
			spf = getSharedPreferences(FileNameCf.LoginName, MODE_PRIVATE);
		}
		Editor editor = spf.edit();
		editor.putBoolean(LoginModel.bsavepwdKey, isChecked);
		editor.commit();
		PublicData.loginInfo.setBsavepwd(isChecked);
	}

	/**
	 * 保存用户登录的初始密码方便下次登录
	 * 
	 * @param pwd
	 */
	private void saveInitPwd(String pwd) {
		if (spf == null) {
			spf = getSharedPreferences(FileNameCf.LoginName, MODE_PRIVATE);
		}
		Editor editor = spf.edit();
		editor.putString(LoginModel.initpwdKey, pwd);
		editor.commit();
		PublicData.loginInfo.setInitpwd(pwd);
	}

	@Override
	public void onDeleteClick(int position) {
		if(db==null){
			db=new AccountDataBaseAdapter(this);
		}
		// The row is deleted from the database by the user id read from the list entry, so this
		// must happen before the entry is removed; the adapter is then given the shortened list.
		db.deleteData(list.get(position).getUserid());
		list.remove(position);
		adapter.updateItem(list);
		// When the last account goes, closing the popup and hiding the icon stops an empty list
		// from being opened.
		if(list.size()==0){
			dismissListView();
			iv_list.setVisibility(View.GONE);
		}
	}
}
