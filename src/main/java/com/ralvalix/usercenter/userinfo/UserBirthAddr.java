/*
 * Screen for editing an address kept as one string of four '#'-joined parts: province, city, area
 * and street. actionStart stores the request code and the field flag in static fields, so one
 * screen serves whichever address field the caller names. onCreate splits the incoming string into
 * four text fields. Each field has a watcher that strips a fixed set of punctuation as the user
 * types. On confirm, with the network up, the parts are joined back with '#', returned to the
 * caller, and uploaded through UserAdapter under the stored flag.
 */
package com.ralvalix.usercenter.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

/**
 * 修改地址界面（省#市#区#街道）
 */
public class UserBirthAddr extends Activity{
	private static final String TAG="UserBirthAddr";
	private EditText et_area,et_city,et_province,et_street;
	public static String key=TAG;
	private static int reqCode;
	/**
	 * Set by actionStart; it decides which field UserAdapter saves and which parameter it sends.
	 */
	private static UserInfoListModel.USERINFOFLAG _flag;
	/**
	 * Used by onTouchEvent to hide the soft keyboard.
	 */
	private InputMethodManager manager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_brithaddr);
		manager=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		
		et_province=(EditText)findViewById(R.id.et_province);
		et_city=(EditText)findViewById(R.id.et_city);
		et_area=(EditText)findViewById(R.id.et_area);
		et_street=(EditText)findViewById(R.id.et_street);
		
		Bundle bundle=this.getIntent().getExtras();
		String address=bundle.getString(key);
		// Fixed four slots: "A#B" leaves area and street null, and parts after the fourth are
		// dropped.
		String[] arr=new String[4];
		String[] arrtemp=StringUtils.split(address, "#");
		for(int i=0;i<arrtemp.length&&i<arr.length;i++){
			arr[i]=arrtemp[i];
		}
		String provice=arr[0];
		String city=arr[1];
		String area=arr[2];
		String street=arr[3];
		
		et_province.setText(provice);
		et_city.setText(city);
		et_area.setText(area);
		et_street.setText(street);
		// Moves the cursor to the end of the province text; the null check covers an address with
		// no first part.
		if(provice!=null){
			et_province.setSelection(provice.length());
		}
		
		//返回按钮
		TextView rl_back=(TextView)findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(UserBirthAddr.this);
			}
		});
		
		TextView tv_sure=(TextView)findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the network is checked; empty fields are allowed, so four blank fields
				// upload "###".
				if(!NetworkUtils.getNetworkState(UserBirthAddr.this)){
					Toast.makeText(UserBirthAddr.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
				}else{
					String provice=et_province.getText().toString();
					String city=et_city.getText().toString();
					String area=et_area.getText().toString();
					String street=et_street.getText().toString();
					// Fields "X", "", "Z", "W" join to "X##Z#W", keeping empty parts in their
					// positions.
					String addr=provice+"#"+city+"#"+area+"#"+street;
					Bundle bundle=new Bundle();
					bundle.putString(key,addr);
					// As in UserBirth, the stored request code is reused as the result code.
					UserBirthAddr.this.setResult(reqCode, getIntent().putExtras(bundle));
					finish();
					AnimUtils.startAnimFromLeftToRight(UserBirthAddr.this);
					try {
						// The upload starts after finish() and the exit animation; its toasts use
						// this activity's context.
						upLoadAddr(addr);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		// beforeTextChanged keeps the prior text in tmp; afterTextChanged drops each character
		// found in digits and sets the result back. That setText re-enters the watcher, and the
		// loop ends when a pass sees text equal to what it replaces. For example, typing "a" into
		// "" sets "a" once, and the second pass stops. onTextChanged moves the cursor to the end
		// after every change, even for an edit in the middle.
		et_province.addTextChangedListener(new TextWatcher() {
			String tmp = "";
			// Characters listed here are removed from the field; all others are kept.
			String digits = "@/\\:*?<>|\"\n\t…;'~().'~&^";

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				et_province.setSelection(s.length());// 此方法可以保证光标始终显示在文本末尾
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				tmp = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				if (!str.equals(tmp)) {
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < str.length(); i++) {
						if (digits.indexOf(str.charAt(i)) < 0) {
							sb.append(str.charAt(i));
						}
					}
					tmp = sb.toString();
					et_province.setText(tmp);
				}
			}
		});
		
		// Same stripping watcher as the province field, applied to the city field.
		et_city.addTextChangedListener(new TextWatcher() {
			String tmp = "";
			String digits = "@/\\:*?<>|\"\n\t…;'~().'~&^";

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				et_city.setSelection(s.length());// 此方法可以保证光标始终显示在文本末尾
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				tmp = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				if (!str.equals(tmp)) {
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < str.length(); i++) {
						if (digits.indexOf(str.charAt(i)) < 0) {
							sb.append(str.charAt(i));
						}
					}
					tmp = sb.toString();
					et_city.setText(tmp);
				}
			}
		});
		
		// Same stripping watcher as the province field, applied to the area field.
		et_area.addTextChangedListener(new TextWatcher() {
			String tmp = "";
			String digits = "@/\\:*?<>|\"\n\t…;'~().'~&^";

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				et_area.setSelection(s.length());// 此方法可以保证光标始终显示在文本末尾
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				tmp = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				if (!str.equals(tmp)) {
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < str.length(); i++) {
						if (digits.indexOf(str.charAt(i)) < 0) {
							sb.append(str.charAt(i));
						}
					}
					tmp = sb.toString();
					et_area.setText(tmp);
				}
			}
		});
		
		// Same stripping watcher as the province field, applied to the street field.
		et_street.addTextChangedListener(new TextWatcher() {
			String tmp = "";
			String digits = "@/\\:*?<>|\"\n\t…;'~().'~&^";

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				et_street.setSelection(s.length());// 此方法可以保证光标始终显示在文本末尾
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				tmp = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				if (!str.equals(tmp)) {
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < str.length(); i++) {
						if (digits.indexOf(str.charAt(i)) < 0) {
							sb.append(str.charAt(i));
						}
					}
					tmp = sb.toString();
					et_street.setText(tmp);
				}
			}
		});
	}
	
	private void upLoadAddr(String addr) throws UnsupportedEncodingException{
		// Uses the flag stored by actionStart; a flag that matches none of UserAdapter's branches
		// saves nothing and sends no field.
		UserAdapter userAd=new UserAdapter();
		userAd.upLoadUserInfo(UserBirthAddr.this, addr,_flag,new UserAdapter.UserNetworkListener() {
			@Override
			public void onFinish(ConnectUtils.CONNECTSTATE state) {
				if(state==ConnectUtils.CONNECTSTATE.CONNECT_200){
					Toast.makeText(UserBirthAddr.this, "地址修改成功", Toast.LENGTH_SHORT).show();
				}else if(state==ConnectUtils.CONNECTSTATE.CONNECT_600){
					Toast.makeText(UserBirthAddr.this, "地址修改失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(ConnectUtils.CONNECTSTATE state) {
				Toast.makeText(UserBirthAddr.this, "地址上传失败,请重新上传", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Analytics page tracking runs only when PublicData.UmengOn is set, paired with onPause.
		if(PublicData.UmengOn){
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		if(PublicData.UmengOn){
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 按下时隐藏软键盘
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
				manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);  
	}
	
	
	/**
	 * name holds the '#'-joined address; the request code and flag are stored statically before
	 * the activity starts, and context must be an Activity for the cast.
	 */
	public static void actionStart(Context context,String name,int requestCode,UserInfoListModel.USERINFOFLAG flag){
		Intent intent=new Intent(context,UserBirthAddr.class);
		Bundle bundle=new Bundle();
		bundle.putString(key, name);
		reqCode=requestCode;
		_flag=flag;
		intent.putExtras(bundle);
		((Activity)context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromRightToLeft(context);
	}
}
