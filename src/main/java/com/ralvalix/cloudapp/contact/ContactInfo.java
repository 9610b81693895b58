/*
 * Shows one contact's details as a read-only list and lets the user edit or delete that contact,
 * reporting the outcome to the caller through the activity result. actionStart passes the contact
 * as a serializable extra under key, and initData reads it back and builds four title/content rows
 * for the inner adapter. Editing goes through AddContact, whose result code 1 is copied into the
 * contact and returned to the caller as code 2. Deleting goes through a confirmation box and
 * ContactAdapter, and returns code 3 with the contact's position.
 */
package com.ralvalix.cloudapp.contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.PromptBox;
import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.nozzle.PrompBoxListener;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.DialogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ContactInfo extends Activity{
	private static final String TAG = "ContactInfo" ;
	/**
	 * Extra key used for both directions: the incoming ContactData, the updated ContactData on
	 * edit, and the int position on delete.
	 */
	public static String key = "ContactInfo";
	private ListView listView;
	private MyAdapter adapter;
	/**
	 * Rows shown by MyAdapter, built once in initData and not rebuilt after an edit.
	 */
	private List<ContactInfoListData> list = null;
	/**
	 * The contact passed in by the caller; edits are written into this object before it is
	 * returned.
	 */
	private ContactData contactData;

	private ContactAdapter conAd;
	private DialogUtils dialog;
	
	/**
	 * Result codes the caller receives: 2 carries the edited contact, 3 carries the deleted
	 * contact's position.
	 */
	private static final int resultModifyCode = 2;
	private static final int resultDeleteCode = 3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_info);
		listView = (ListView) findViewById(R.id.listview);
		initData();
		adapter = new MyAdapter(this);
		listView.setAdapter(adapter);
		
		TextView rl_back = (TextView) findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(ContactInfo.this);
			}
		});
		
		Button btn_motify = (Button) findViewById(R.id.btn_modify);
		btn_motify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AddContact.actionStartForContractInfo(ContactInfo.this,contactData);
				AnimUtils.startAnimFromRightToLeft(ContactInfo.this);
			}
		});
		
		Button btn_delete = (Button) findViewById(R.id.btn_delete);
		btn_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The check runs before the confirmation box, so with no network the user sees
				// only the toast and nothing is sent.
				if(!NetworkUtils.getNetworkState(ContactInfo.this)){
					Toast.makeText(ContactInfo.this, "请先检测网络", Toast.LENGTH_SHORT).show();
					return;
				}
				deleteItem();
			}
		});
	}
	
	/**
	 * Assumes the launching intent has extras holding a ContactData under key, as actionStart
	 * provides; without them the bundle or the cast would fail here.
	 */
	private void initData(){
		list = new ArrayList<ContactInfoListData>();
		Bundle bundle = getIntent().getExtras();
		contactData = (ContactData) bundle.getSerializable(key);
		list.add(new ContactInfoListData("姓\t\t\t名:", contactData.getName()));
		list.add(new ContactInfoListData("号\t\t\t码:", contactData.getNumber()));
		// A storeloc of 1 selects the phone-memory label; any other value, including 0, selects
		// the SIM label.
		if(1==contactData.getStoreloc()){
			list.add(new ContactInfoListData("存储位置:", "手机内存"));	
		}else{
			list.add(new ContactInfoListData("存储位置:", "SIM卡"));
		}
		list.add(new ContactInfoListData("同步时间:", contactData.getSyntime()));
	}
	
	private void deleteItem(){
		PromptBox.actionStart(ContactInfo.this, "提示", "确定要删除你选中的联系人?", new PrompBoxListener() {
				@Override
				public void onRightClick() {
				}
				
				@Override
				public void onLeftClick() {
					// The dialog is created lazily and reused, so repeated delete attempts share
					// one instance, which both delete callbacks later dismiss.
					if(dialog==null){
						dialog = new DialogUtils();
					}
					dialog.showDialog(ContactInfo.this, "请稍等");
					deleteSure();
				}
			});
	}
	
	/** 删除联系人*/
	private void deleteSure(){
		if(conAd==null){
			conAd = new ContactAdapter(this, null);
		}
		// The single contact is wrapped in a list because deleteContactData takes a list.
		List<ContactData> listData = new ArrayList<ContactData>();
		listData.add(contactData);
		conAd.deleteContactData(listData, new ContactAdapter.NewContactDataListener() {
			@Override
			public void onFinish(ContactData croppingData) {
				Bundle bundle = new Bundle();
				// putExtras merges into the launching intent, so this int replaces the ContactData
				// that was stored under the same key.
				bundle.putInt(key,contactData.getPosition());
				Intent intent = getIntent().putExtras(bundle);
				setResult(resultDeleteCode, intent);
				finish();
				AnimUtils.startAnimFromLeftToRight(ContactInfo.this);
				// The activity has already finished by this point; the dialog is dismissed
				// afterwards so the wait indicator does not outlive the screen.
				dialog.chanelDialog();
			}
			
			@Override
			public void onError(ConnectUtils.CONNECTSTATE state) {
				dialog.chanelDialog();
				Toast.makeText(ContactInfo.this, "删除失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A back press from AddContact can return with no data, which leaves this screen open and
		// unchanged.
		if(data==null){
			return;
		}
		Bundle bundle = data.getExtras();
		switch (resultCode) {
			// Result code 1 means AddContact saved an edit; only name, number and storage location
			// are copied, so position and sync time keep their original values.
			case 1:
				ContactData conData = (ContactData) bundle.getSerializable(AddContact.key);

				contactData.setName(conData.getName());
				contactData.setNumber(conData.getNumber());
				contactData.setStoreloc(conData.getStoreloc());
				
				Bundle bundleback = new Bundle();
				bundleback.putSerializable(key, contactData);
				// Returns the same ContactData instance with code 2 and closes this screen at
				// once, so the caller can replace its row without reopening the details.
				setResult(resultModifyCode,getIntent().putExtras(bundleback));
				finish();
				break;
		default:
			break;
		}
	}
	
	private class MyAdapter extends BaseAdapter{

		private Context mContext;
		
		public MyAdapter(Context mContext) {
			super();
			this.mContext = mContext;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			
			return position;
		}
		
		@Override
		public boolean isEnabled(int position) {
			// Every row is disabled, making the details list purely for display.
			return false;
		}
		
		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			viewHolder holder = null;
			if(convertView==null){
				 convertView = LayoutInflater.from(mContext).inflate(R.layout.contact_info_list_item, null);
				 holder = new viewHolder();
				 holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
				 holder.tv_content = (TextView)convertView.findViewById(R.id.tv_content);
				 holder.line = convertView.findViewById(R.id.line);
				 convertView.setTag(holder);
			}else{
				holder = (viewHolder) convertView.getTag();
			}
			
			ContactInfoListData data = list.get(position);
			holder.tv_title.setText(data.getTitle());
			holder.tv_content.setText(data.getContent());
			
			// Only the last row hides its divider line.
			if(position==list.size()-1){
				holder.line.setVisibility(View.GONE);
			}
			
			return convertView;
		}
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Analytics page tracking runs only while the PublicData.UmengOn switch is set, and pairs
		// with the onPageStart call in onResume.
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
	
	static class viewHolder{
		TextView tv_title;
		TextView tv_content;
		View line;
	}
	
	public static void actionStart(Context context,ContactData data){
		// Started with request code 1 from the given context, which must be an Activity because of
		// the cast below, so the delete and edit results reach its onActivityResult.
		Intent intent = new Intent(context,ContactInfo.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(key,data);
		intent.putExtras(bundle);
		((Activity)context).startActivityForResult(intent, 1);
		AnimUtils.startAnimFromRightToLeft(context);
	}
}
