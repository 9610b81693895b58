/*
 * Confirms a login as one saved account. actionStart puts the caller's PrompBoxListener in a
 * static field and the AccountData in a serializable extra under key. onCreate reads that data
 * back to show the name and head image. Confirming checks the network, shows a progress dialog and
 * calls LoginAdapter.LoginBegin with the saved username and password. CONNECT_200 closes the
 * screen, calls onLeftClick and loads warning values. Other codes and onError show toasts. Cancel
 * closes the screen and calls onRightClick.
 */
package com.ralvalix.clez;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.adapter.LoginAdapter;
import com.ralvalix.adapter.WarningSetAdapter;
import com.ralvalix.clez.accoutlist.AccountData;
import com.ralvalix.nozzle.PrompBoxListener;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.DialogUtils;
import com.ralvalix.utils.FileUtils;
import com.ralvalix.utils.NetworkUtils;

/**单个账号登陆界面
 */
public class AccountLogin extends Activity {

	private AccountData accData;
	private DialogUtils dialog;
	private static final String key = "AccountLogin";
	/**
	 * Static, so the most recent actionStart call sets it for every instance, and it stays set
	 * after the screen finishes.
	 */
	private static PrompBoxListener listener;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_login);
		// The screen must be opened through actionStart, or the extras and this entry are absent.
		accData = (AccountData) getIntent().getExtras().getSerializable(key);
		
		/***名称***/
		ImageView iv_head = (ImageView) this.findViewById(R.id.iv_head);
		TextView tv_name = (TextView) this.findViewById(R.id.tv_name);
		// Falls back to the username when the account has no name.
		if(accData.getName() == null)
			tv_name.setText(accData.getUsername());
		else
			tv_name.setText(accData.getName());
		
		/***头像***/
		FileUtils.showLoginHeadImg(iv_head, accData.getUsername());
		
		/**登陆***/
		Button btn_sure = (Button) this.findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startLogin();
			}
		});
		Button btn_cancel = (Button) this.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				AccountLogin.this.finish();
				AnimUtils.startAnimFromUpToBottom(AccountLogin.this);
				if(listener != null)
					listener.onRightClick();
			}
		});
	}
	
	private void startLogin(){
		// When offline, only a toast is shown: no dialog, no request.
		if(!NetworkUtils.getNetworkState(AccountLogin.this)){
			Toast.makeText(AccountLogin.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
		}else{
			/**弹出进度条**/
			if(dialog == null)
				dialog = new DialogUtils();
			dialog.showDialog(AccountLogin.this, "正在加载");
			LoginAdapter.LoginBegin(AccountLogin.this, accData.getUsername(), accData.getPassword(), 
					new LoginAdapter.LoginNetworkListener() {
				@Override
				public void onFinish(ConnectUtils.CONNECTSTATE what) {
					/**取消进度条**/
					dialog.chanelDialog();
					/**登陆成功**/
					if(what == ConnectUtils.CONNECTSTATE.CONNECT_200){
						// The dialog is already dismissed for every outcome. A state other than
						// 200 or 600 to 603 does nothing further.
						AccountLogin.this.finish();
						AnimUtils.startAnimFromUpToBottom(AccountLogin.this);
						// The caller's onLeftClick runs after this screen finishes, then warning
						// settings are fetched with this Activity as context.
						if(listener != null)
							listener.onLeftClick();
						/** 设置预警值***/
						new WarningSetAdapter().writeWarningInfoFromNet(AccountLogin.this);
					}else if(what == ConnectUtils.CONNECTSTATE.CONNECT_600){
						Toast.makeText(AccountLogin.this, "登陆失败，请重新登陆!", Toast.LENGTH_SHORT).show();
					}else if(what == ConnectUtils.CONNECTSTATE.CONNECT_601){
						Toast.makeText(AccountLogin.this, "登录失败，用户不存在!", Toast.LENGTH_SHORT).show();
					}else if(what == ConnectUtils.CONNECTSTATE.CONNECT_602){
						Toast.makeText(AccountLogin.this, "登录失败，密码错误!", Toast.LENGTH_SHORT).show();
					}else if(what == ConnectUtils.CONNECTSTATE.CONNECT_603){
						Toast.makeText(AccountLogin.this, "普及版用户,不能登陆", Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onError(ConnectUtils.CONNECTSTATE what) {
					/**取消进度条**/
					dialog.chanelDialog();
					// The same message is shown whatever state onError receives.
					Toast.makeText(AccountLogin.this, "登陆失败，请重新登陆!", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	
	/***进入方法***/
	public static void actionStart(Context context,AccountData data, PrompBoxListener prompBoxListener){
		// Set before the activity starts, so onCreate's callbacks see this caller's listener.
		listener = prompBoxListener;
		// context must be an Activity, because it is cast to one to start this screen and run the
		// animation.
		Intent intent = new Intent(context,AccountLogin.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(key, data);
		intent.putExtras(bundle);
		((Activity) context).startActivity(intent);
		AnimUtils.startAnimFromTopToBottom(context);
	}
}
