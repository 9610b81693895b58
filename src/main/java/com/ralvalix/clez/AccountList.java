/*
 * Lists saved accounts from AccountDataBaseAdapter in an XListView, with pull-to-refresh and
 * load-more turned off. Tapping a row opens AccountLogin for that account, and a successful login
 * there closes this screen after 500 ms. A delete callback removes the account from the database,
 * the list and the adapter. The logout button clears the stored user id and goes to Login. The
 * back label shows the first saved account's name, or the current login's name when none are
 * saved.
 */
package com.ralvalix.clez;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.ralvalix.clez.accoutlist.AccountData;
import com.ralvalix.clez.accoutlist.AccountListAdapter;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.configure.PublicData;
import com.ralvalix.db.AccountDataBaseAdapter;
import com.ralvalix.model.LoginModel;
import com.ralvalix.nozzle.PrompBoxListener;
import com.ralvalix.swipemenulistview.XListView;
import com.ralvalix.utils.ActivityUtils;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**多账号界面
 */
public class AccountList extends Activity implements AccountListAdapter.DeleteClickListener{

	private static final String TAG = "AccountList";
	private XListView listView;
	private AccountListAdapter adapter;
	private AccountDataBaseAdapter db;
	/**
	 * Stays null until initData runs, so initData must come before the adapter is built and before
	 * list.size() is read.
	 */
	private List<AccountData> list = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accout_list);
		this.listView = (XListView) this.findViewById(R.id.listview);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        
        /**加载数据***/
        initData();
        
        // The adapter gets this same list object. onDeleteClick later edits it and passes it back
        // through updateItem.
        adapter = new AccountListAdapter(this,list);
        listView.setAdapter(adapter);
        adapter.setDeleteClickListener(this);
        
        TextView back = (TextView) this.findViewById(R.id.tv_back);
        // With no saved accounts, the label comes from PublicData.loginInfo, using mo when there
        // is no name, so loginInfo must be set here. Otherwise it comes from the first entry,
        // using username when there is no name.
        if(list.size() == 0){
        	if(PublicData.loginInfo.getName() != null)
        		back.setText(PublicData.loginInfo.getName());
        	else
        		back.setText(PublicData.loginInfo.getMo());
        }else{
        	if(list.get(0).getName() != null)
        		back.setText(list.get(0).getName());
        	else
        		back.setText(list.get(0).getUsername());
        }
        back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The slide animation is applied after finish so it overrides the default close
				// transition.
				AccountList.this.finish();
				AnimUtils.startAnimFromLeftToRight(AccountList.this);
			}
		});
        
        /**注销用户**/
        Button btn_cancellation = (Button) this.findViewById(R.id.btn_cancellation);
        btn_cancellation.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The user id is cleared both in the LoginName preferences and in PublicData.
				// commit writes synchronously, so the null is saved before Login starts.
				SharedPreferences spf = AccountList.this.getSharedPreferences(FileNameCf.LoginName, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = spf.edit();
				editor.putString(LoginModel.useridKey, null);
				editor.commit();
				PublicData.loginInfo.setUserid(null);
				ActivityUtils.startActity(AccountList.this, Login.class);
				AccountList.this.finish();
				AnimUtils.startAnimFromRightToLeft(AccountList.this);
			}
		});
        
        /**登陆相应账号**/
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				LogUtils.jkez(TAG, "listview click..");
				/**位置 1 不响应登陆**/
				if(1 != position){
					// List positions are one ahead of adapter items: tapping position 2 opens
					// adapter item 1.
					AccountData data = (AccountData) adapter.getItem(position -1);
					startAccountLogin(data);
				}
				
			}
		});
	}
	
	private void initData(){
		if(db == null)
			db = new AccountDataBaseAdapter(AccountList.this);
		// The list is replaced by whatever loadData returns, once per onCreate.
		list = db.loadData();
	}
	
	/**登陆单个账号**/
	private void startAccountLogin(AccountData data){
		AccountLogin.actionStart(AccountList.this, data, new PrompBoxListener() {
			
			@Override
			public void onRightClick() {
				
			}
			
			@Override
			public void onLeftClick() {
				// AccountLogin calls this after a CONNECT_200 login. This screen then closes 500
				// ms later through a Handler on the current thread's looper.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						AccountList.this.finish();
						AnimUtils.startAnimFromLeftToRight(AccountList.this);
					}
				}, 500);
				
			}
		});
	}

	@Override
	public void onDeleteClick(int position) {
		if(db == null)
			db = new AccountDataBaseAdapter(AccountList.this);
		// Unlike the click handler, the delete position indexes list directly with no offset. The
		// database row is removed by userid before the in-memory entry.
		db.deleteData(list.get(position).getUserid());
		list.remove(position);
		adapter.updateItem(list);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// MobclickAgent page tracking runs only when PublicData.UmengOn is set. These calls pair
		// with those in onResume under the same TAG.
		if(PublicData.UmengOn){
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if(PublicData.UmengOn){
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}
}
