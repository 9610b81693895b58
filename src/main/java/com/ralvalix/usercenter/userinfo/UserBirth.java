/*
 * Screen for editing the user's birth date. actionStart passes the current date string and stores
 * the request code in a static field. The text field takes no typing, and a tap opens a DatePicker
 * dialog that writes a "year-month-day" string into it. On confirm the date must be non-blank,
 * differ from PublicData.loginInfo's birth, and the network must be up. The activity then returns
 * the date to the caller, finishes, and uploads it through UserAdapter, showing a toast for the
 * outcome.
 */
package com.ralvalix.usercenter.userinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.UserInfoListModel;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.LogUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;

/**
 * 修改出生日期界面
 */
public class UserBirth extends Activity{
	/**
	 * Serves as the log tag, the analytics page name and, through key, the extras key.
	 */
	private static String  TAG="AlarmSetTime";
	private View dialogLayout;
	private DatePicker datePicker;
	private AlertDialog alertDialog;
	private EditText et_birth;
	/**
	 * The same key carries the date into the activity and back out in the result bundle.
	 */
	public static String key=TAG;
	/**
	 * Static, so actionStart can set it before the activity exists; the confirm handler reuses it
	 * as the result code.
	 */
	private static int reqCode;
	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_birth);
		
		et_birth=(EditText)findViewById(R.id.et_birth);
		
		// Extras are read without a null check; starting through actionStart always supplies them.
		Bundle bundle=this.getIntent().getExtras();
		String date=bundle.getString(key);
		
		et_birth.setText(date);
		// TYPE_NULL stops the soft keyboard from editing the text, so only the dialog's OK button
		// changes it.
		et_birth.setInputType(InputType.TYPE_NULL);
		// Inflated once and held by alertDialog, so the picker keeps its last selection between
		// openings.
		dialogLayout = LayoutInflater.from(this).inflate(R.layout.date_layout, null);
		datePicker=(DatePicker)dialogLayout.findViewById(R.id.datePicker);
		
		//传入的日期有效时用它初始化日期选择器
		if(date!=null&&date.length()>=8){
			// Splitting on "-" turns "1990-5-7" into year 1990, month 5-1=4 (DatePicker months
			// count from 0) and day 7; "1990-5-7" has exactly 8 characters, the shortest length
			// accepted.
			String[] arr=StringUtils.split(date, "-");
			datePicker.init(StringUtils.stringToInt(arr[0]), StringUtils.stringToInt(arr[1])-1, StringUtils.stringToInt(arr[2]), null);
		}
		
		et_birth.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LogUtils.jkez(TAG, "click edittext");
				showDataPicker();
			}
		});
		
		//返回按钮
		TextView rl_back=(TextView)findViewById(R.id.tv_back);
		rl_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(UserBirth.this);
			}
		});
		//确认上传按钮
		TextView tv_sure=(TextView)findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Rechecks the field text rather than the picker, since the field is what the
				// dialog's OK button last wrote.
				String date=et_birth.getText().toString();
				//查看出生日期是否为空以及与之前的内容是否相同
				if(StringUtils.isBlank(date)){
					Toast.makeText(UserBirth.this, "请输入有效出生日期", Toast.LENGTH_SHORT).show();
				}else if(PublicData.loginInfo.getBirth()!=null&&PublicData.loginInfo.getBirth().equals(date)){
					Toast.makeText(UserBirth.this, "请修改出生日期", Toast.LENGTH_SHORT).show();
				}else if(!NetworkUtils.getNetworkState(UserBirth.this)){
					Toast.makeText(UserBirth.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
				}else{
					Bundle bundle=new Bundle();
					bundle.putString(key, date);
					// The result is set before finish() so the caller's onActivityResult receives
					// the new date under key.
					UserBirth.this.setResult(reqCode, getIntent().putExtras(bundle));
					finish();
					try {
					    // The upload starts after finish(); its toasts use this activity's
					    // context.
					    upLoadBirth(date);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		alertDialog = new AlertDialog.Builder(this)
		.setTitle("选择日期")
		.setView(dialogLayout)
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// getMonth() is zero-based, hence the +1, and no zero padding is added: 7 May 1990
				// becomes "1990-5-7".
				String date=datePicker.getYear()+"-"+(datePicker.getMonth()+1)+"-"+datePicker.getDayOfMonth();
				et_birth.setText(date);
				dialog.dismiss();
			}
		})
		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				dialog.dismiss();
			}
		})
		.create();
	}
	
	private void showDataPicker(){
		alertDialog.show();
	}
	/**
	 * 上传出生日期
	 * @throws UnsupportedEncodingException 
	 */
	private void upLoadBirth(String birth) throws UnsupportedEncodingException{
		// FLAG_BIRTH makes UserAdapter store the value under birthKey and send it as the birthday
		// parameter.
		UserAdapter userAd=new UserAdapter();
		userAd.upLoadUserInfo(UserBirth.this, birth,UserInfoListModel.USERINFOFLAG.FLAG_BIRTH,new UserAdapter.UserNetworkListener() {
			@Override
			public void onFinish(ConnectUtils.CONNECTSTATE state) {
				// CONNECT_600 shows the change-failed toast, and any onError shows the retry
				// toast.
				if(state==ConnectUtils.CONNECTSTATE.CONNECT_200){
					Toast.makeText(UserBirth.this, "出生日期修改成功", Toast.LENGTH_SHORT).show();
				}else if(state==ConnectUtils.CONNECTSTATE.CONNECT_600){
					Toast.makeText(UserBirth.this, "出生日期修改失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(ConnectUtils.CONNECTSTATE state) {
				Toast.makeText(UserBirth.this, "出生日期上传失败,请重新上传", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Analytics page tracking runs only when PublicData.UmengOn is set, paired with the
		// matching calls in onPause.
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
	
	/**
	 * context is cast to Activity, so this must be called from an activity; the static reqCode is
	 * set before the new screen starts.
	 */
	public static void actionStart(Context context,String time,int requestCode){
		Intent intent=new Intent(context,UserBirth.class);
		Bundle bundle=new Bundle();
		bundle.putString(key, time);
		reqCode=requestCode;
		intent.putExtras(bundle);
		((Activity)context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromRightToLeft(context);
	}
}
