/*
 * Provides a form for creating a new contact or editing an existing one, then saves it to the
 * server through ContactAdapter. If the launching intent carries a ContactData under key, the
 * screen edits that record (action 1); otherwise it starts a fresh record stored in location 1
 * (action 0). The storage location is picked on AddContactStoreMode and comes back through
 * onActivityResult. The confirm button checks the input and shows a wait dialog, then calls the
 * adapter's add or update. On success jump() returns the saved record to the caller as the result.
 */
package com.ralvalix.cloudapp.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.DialogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class AddContact extends Activity {

	private static final String TAG = "AddContact";
	
	private TextView tv_save; //存储位置
	private EditText et_name; //姓名
	private EditText et_number; //号码
	
	private InputMethodManager manager;	//软键盘管理
	
	/**
	 * Result code that every successful save passes to setResult.
	 */
	private static final int resultCode = 1;
	/**
	 * Extra name for the ContactData that comes in from actionStartForContractInfo and goes back
	 * out through jump().
	 */
	public static String key = "AddContact";
	
	private int action = 0; //0=添加，1=修改
	/**
	 * The record being edited; name and number are copied into it only when the confirm button
	 * passes validation.
	 */
	private ContactData contactData;
	/**
	 * Created lazily on the first save and reused for any retries.
	 */
	private ContactAdapter conAd;
	
	private DialogUtils dialog;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_contact);
		
		manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		et_name = (EditText) findViewById(R.id.et_name);
		et_number = (EditText) findViewById(R.id.et_number);
		tv_save = (TextView) findViewById(R.id.tv_save);
		
		// Any extras mean edit mode, and the record is expected under key.
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			contactData = (ContactData) bundle.getSerializable(key);
			et_name.setText(contactData.getName());
			et_number.setText(contactData.getNumber());		
			// Store location 1 is labelled as phone memory; every other value is labelled as SIM
			// card.
			if(1 == contactData.getStoreloc()){
				tv_save.setText("手机内存");
			}else{
				tv_save.setText("SIM卡");
			}
			action = 1;
		}else{
			contactData = new ContactData();
			contactData.setStoreloc(1);
			action = 0;
		}
		// Puts the cursor at the end of any prefilled text; a new record has no name or number, so
		// these steps are skipped.
		if(contactData.getName() != null){
			et_name.setSelection(contactData.getName().length()); //设置光标位置
		}
		if(contactData.getNumber() != null){
			et_number.setSelection(contactData.getNumber().length()); //设置光标位置
		}
			
		tv_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Opens the storage picker; the chosen mode returns in onActivityResult and
				// updates both the label and contactData.
				AddContactStoreMode.actionStart(AddContact.this,1);	
			}
		});
		
		TextView tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AddContact.this.finish();
				AnimUtils.startAnimFromLeftToRight(AddContact.this);
			}
		});
		
		Button btn_sure = (Button) findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String name = et_name.getText().toString();
				String number = et_number.getText().toString();
				
				// Checks run in order and only the first failure is shown. For example, an empty
				// name hides a bad number, and a two-digit number such as "12" is rejected while
				// "110" passes.
				if(StringUtils.isBlank(name)){
					Toast.makeText(AddContact.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
				}else
				if(StringUtils.isBlank(number)){
					Toast.makeText(AddContact.this, "号码不能为空", Toast.LENGTH_SHORT).show();
				}else
				if(number.length() < 3){
					Toast.makeText(AddContact.this, "请输入有效号码", Toast.LENGTH_SHORT).show();
				}else																 
				if(!NetworkUtils.getNetworkState(AddContact.this)){ //判断网络状态
					Toast.makeText(AddContact.this, "请先检测网络", Toast.LENGTH_SHORT).show();
				}else{
					contactData.setName(name);
					contactData.setNumber(number);
					if(dialog == null){
						dialog = new DialogUtils();
					}
					// The dialog stays up until one of the adapter callbacks dismisses it.
					dialog.showDialog(AddContact.this, "请稍等");
					if(action == 0){
						uploadNewData();
					}else{
						updateNewData();
					}
				}
			}
		});
		//姓名框部分特殊字符过滤
		et_name.addTextChangedListener(new TextWatcher() {
			String tmp = "";
			// Characters that are not allowed in a name.
			String digits = "@/\\:*?<>|\"\n\t…;'~().'~&^";
			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
				// Keeps the text from before the edit so that afterTextChanged can tell whether
				// anything changed.
				tmp = s.toString();
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				if(!str.equals(tmp)){
					// Scans from the end and deletes only the rightmost forbidden character in
					// this pass. For example, "x@y*" becomes "x@y".
					for (int i = str.length() - 1; i >= 0; i--) {
						if(digits.indexOf(str.charAt(i))>=0){
							s.delete(i, i + 1);
							break;
						}
					}
					// Records the text after the deletion as the new baseline.
					tmp = s.toString();
				}
			}
		});
		
	}
	/**更新到网络*/
	private void uploadNewData() {
		if(conAd == null){
			// A null character parser is enough here because addContactData and updateContactData
			// never call getLetter.
			conAd = new ContactAdapter(AddContact.this, null);
		}
		conAd.addContactData(contactData, new ContactAdapter.NewContactDataListener() {
            @Override
            public void onFinish(ContactData contactData_new) {
            	// The adapter passes back the same instance it was given, already holding the
            	// server's ctid and SyncTime.
            	contactData.setDataid(contactData_new.getDataid());
            	contactData.setSyntime(contactData_new.getSyntime());
    			jump();	
    			dialog.chanelDialog();
            }
            @Override
            public void onError(ConnectUtils.CONNECTSTATE connectState) {
            	dialog.chanelDialog();
				Toast.makeText(AddContact.this, "新增失败", Toast.LENGTH_SHORT).show();
            }
        });
	}
	/**更新到网络*/
	private void updateNewData() {
		if(conAd == null){
			conAd = new ContactAdapter(AddContact.this, null);
		}
		conAd.updateContactData(contactData, new ContactAdapter.NewContactDataListener() {
            @Override
            public void onFinish(ContactData contactData_new) {
            	dialog.chanelDialog();
            	// Only the sync time changes on an update; the server id stays as it was.
            	contactData.setSyntime(contactData_new.getSyntime());
				jump();
            }
            @Override
            public void onError(ConnectUtils.CONNECTSTATE connectState) {
            	dialog.chanelDialog();
				Toast.makeText(AddContact.this, "修改失败", Toast.LENGTH_SHORT).show();
            }
        });
	}

	/**
	 * Puts the updated record in the launching intent under key and returns it with resultCode,
	 * then closes the screen.
	 */
	private void jump() {
		Bundle bundle = new Bundle();
		bundle.putSerializable(key, contactData);
		setResult(resultCode, getIntent().putExtras(bundle));
		finish();
		AnimUtils.startAnimFromLeftToRight(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null intent means the picker closed without a choice, so the current location is kept.
		if(data != null){
			Bundle bundle = data.getExtras();
			int mode = bundle.getInt(AddContactStoreMode.key);
			if(1 == mode){
				tv_save.setText("手机内存");
			}else{
				tv_save.setText("SIM卡");
			}
			// Saved on the record so that the next add or update sends it as the type parameter.
			contactData.setStoreloc(mode);
		}
	}

	/**点击空白处隐藏软键盘*/
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches that no child view consumed reach here; on press-down the keyboard for the
		// focused view is hidden.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			if(AddContact.this.getCurrentFocus() != null ){
				if(AddContact.this.getCurrentFocus().getWindowToken() != null){
					manager.hideSoftInputFromWindow(AddContact.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		};
		return super.onTouchEvent(event);
	}
	
	/**
	 * Opens the screen with no extras, which puts it in add mode, using request code 1.
	 */
	public static void actionStart(Context context){
		Intent intent = new Intent(context, AddContact.class);
		((Activity) context).startActivityForResult(intent, 1);
		AnimUtils.startAnimFromRightToLeft(context);
	}
	
	/**
	 * Passes the record under key, which puts the screen in edit mode, using request code 2.
	 */
	public static void actionStartForContractInfo(Context context,ContactData data){
		Intent intent = new Intent(context, AddContact.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(key, data);
		intent.putExtras(bundle);
		((Activity) context).startActivityForResult(intent, 2);
		AnimUtils.startAnimFromRightToLeft(context);
	}
	
	@Override 
	protected void onPause(){
		super.onPause();
		// Page timing is reported to the analytics agent only when PublicData.UmengOn is set;
		// onResume starts the same page name.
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
