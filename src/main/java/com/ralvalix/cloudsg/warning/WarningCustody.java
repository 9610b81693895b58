/*
 * An Activity that edits one guardian phone number, chosen by one of six WARNINGTYPE values, and
 * returns it to its caller, following the same launch, validate, result and upload flow as the
 * threshold editor. actionStart stores the text, the request code and the type as extras under
 * keys built from key, and also in static fields. The confirm button rejects short input and any
 * number equal to the one already stored for that type. An empty entry is accepted and uploaded as
 * the string "null", which is also shown as an empty box when the screen opens.
 */
package com.ralvalix.cloudsg.warning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.cloudsg.warning.WarningAdapter.WarningNetworkListener;
import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.WarningSetModel.WARNINGTYPE;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils.CONNECTSTATE;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class WarningCustody extends Activity {

	private static final String TAG="WarningCustody";
	private EditText et_content;
	private WarningAdapter warningAd;
	/**
	 * Extra key for the number text, and the prefix of the request-code and type extra keys.
	 */
	public static String key="WarningCustody";
	
	private static int reqCode=0;
	private static WARNINGTYPE type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.warning_number);
		et_content=(EditText) findViewById(R.id.et_content);
		Bundle bundle=getIntent().getExtras();
		String content=bundle.getString(key);
		// The request code is always read, with the current static value as the default. The type
		// is replaced only when its extra is present.
		reqCode=bundle.getInt(key+"_reqCode", reqCode);
		if(bundle.containsKey(key+"_type"))
			type=(WARNINGTYPE) bundle.getSerializable(key+"_type");
		// A stored "null" string is shown as an empty box, matching how a cleared number is
		// uploaded.
		if(content!=null&&content.equals("null")){
			content = "";
		}
		et_content.setText(content);
		if(content!=null){
			et_content.setSelection(content.length());
		}
		final TextView tv_prompt=(TextView) findViewById(R.id.tv_prompt);
		final TextView tv_back=(TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				WarningCustody.this.finish();
				AnimUtils.startAnimFromLeftToRight(WarningCustody.this);
			}
		});
		final TextView tv_sure=(TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String str=et_content.getText().toString();
				// Non-blank input shorter than 3 characters is rejected, for example "12". Blank
				// input falls through, so a number can be cleared.
				if(!StringUtils.isBlank(str)&&str.length()<3){
					Toast.makeText(WarningCustody.this, "请输入有效号码", Toast.LENGTH_SHORT).show();
				}else{
					boolean yes=false;
					// The raw text is compared with the stored number for this type. BPNUM types
					// read smsNumber and SGNUM types read posData, and a null stored number never
					// counts as a match.
					if(WARNINGTYPE.TYPE_BPNUM1==type){
						if (PublicData.warningSet.smsNumber.getNumber1() != null
								&& PublicData.warningSet.smsNumber.getNumber1()
										.equals(str)) {
							Toast.makeText(WarningCustody.this, "号码相同请修改",
									Toast.LENGTH_SHORT).show();
						} else {
							yes = true;
						}
					}else if(WARNINGTYPE.TYPE_BPNUM2==type){
						if (PublicData.warningSet.smsNumber.getNumber2() != null
								&& PublicData.warningSet.smsNumber.getNumber2()
										.equals(str)) {
							Toast.makeText(WarningCustody.this, "号码相同请修改",
									Toast.LENGTH_SHORT).show();
						} else {
							yes = true;
						}
					}else if(WARNINGTYPE.TYPE_BPNUM3==type){
						if (PublicData.warningSet.smsNumber.getNumber3() != null
								&& PublicData.warningSet.smsNumber.getNumber3()
										.equals(str)) {
							Toast.makeText(WarningCustody.this, "号码相同请修改",
									Toast.LENGTH_SHORT).show();
						} else {
							yes = true;
						}
					}else if(WARNINGTYPE.TYPE_SGNUM1==type){
						if (PublicData.warningSet.posData.getNum1() != null
								&& PublicData.warningSet.posData.getNum1()
										.equals(str)) {
							Toast.makeText(WarningCustody.this, "号码相同请修改",
									Toast.LENGTH_SHORT).show();
						} else {
							yes = true;
						}
					}else if(WARNINGTYPE.TYPE_SGNUM2==type){
						if (PublicData.warningSet.posData.getNum2() != null
								&& PublicData.warningSet.posData.getNum2()
										.equals(str)) {
							Toast.makeText(WarningCustody.this, "号码相同请修改",
									Toast.LENGTH_SHORT).show();
						} else {
							yes = true;
						}
					}else if(WARNINGTYPE.TYPE_SGNUM3==type){
						if (PublicData.warningSet.posData.getNum3() != null
								&& PublicData.warningSet.posData.getNum3()
										.equals(str)) {
							Toast.makeText(WarningCustody.this, "号码相同请修改",
									Toast.LENGTH_SHORT).show();
						} else {
							yes = true;
						}
					}else{
						yes=true;
					}
					if(yes){
						
						if(!NetworkUtils.getNetworkState(WarningCustody.this)){
							Toast.makeText(WarningCustody.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
						}else{
							
							Bundle bundle = new Bundle();
							bundle.putString(key, str);
							// The result carries the text before the "null" substitution below, so
							// for a cleared number the caller receives "" while the server
							// receives "null". Only exact "" is converted; whitespace-only text is
							// sent as entered.
							WarningCustody.this.setResult(reqCode,
									getIntent().putExtras(bundle));							
							WarningCustody.this.finish();
							AnimUtils.startAnimFromLeftToRight(WarningCustody.this);
							// an empty number is uploaded as "null" to clear it
							if(str.equals("")){
								str="null";
							}
							uploadData(str);
						}
					}
				}
				
			}
		});
		showText(tv_prompt,tv_back);
	}
	/**
	 * 显示内容
	 */
	private void showText(TextView tv_prompt,TextView tv_back) {
		// Slot 1, 2 or 3 sets the same label for both the BPNUM and SGNUM families. The prompt is
		// the same for every type.
		if(WARNINGTYPE.TYPE_BPNUM1==type||WARNINGTYPE.TYPE_SGNUM1==type){
			tv_back.setText("监护人1");
		}else if(WARNINGTYPE.TYPE_BPNUM2==type||WARNINGTYPE.TYPE_SGNUM2==type){
			tv_back.setText("监护人2");
		}else if(WARNINGTYPE.TYPE_BPNUM3==type||WARNINGTYPE.TYPE_SGNUM3==type){
			tv_back.setText("监护人3");
		}
		tv_prompt.setText("请输入监护人号码");
	}
	/**
	 * 上传数据
	 */
	private void uploadData(String data) {
		// The adapter is created on first upload and reused on later calls.
		if (warningAd == null) {
			warningAd = new WarningAdapter();
		}
		warningAd.upLoadWarningData(this, data, type,
				new WarningNetworkListener() {

					@Override
					public void onFinish(CONNECTSTATE state) {
						// States other than 200 and 600 produce no toast in onFinish.
						if (state == CONNECTSTATE.CONNECT_200) {
							Toast.makeText(WarningCustody.this, "数据修改成功",
									Toast.LENGTH_SHORT).show();
						} else if (state == CONNECTSTATE.CONNECT_600) {
							Toast.makeText(WarningCustody.this, "数据修改失败",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(CONNECTSTATE state) {
						Toast.makeText(WarningCustody.this, "数据上传失败,请重新上传",
								Toast.LENGTH_SHORT).show();
					}
				});
	}
	@Override
	public void onResume() {
	    super.onResume();
		// Analytics calls run only when the flag is on, paired with the matching calls in onPause.
		if(PublicData.UmengOn){
			MobclickAgent.onPageStart(TAG); //统计页面
		    MobclickAgent.onResume(this);          //统计时长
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
	 * context is cast to Activity, so it must be one. The statics are set before the launch so
	 * they hold the new type and code when onCreate runs.
	 */
	public static void actionStart(Context context, String content,int requestCode,WARNINGTYPE warningType) {
		Intent intent = new Intent(context, WarningCustody.class);
		Bundle bundle = new Bundle();
		bundle.putString(WarningCustody.key, content);
		bundle.putInt(key+"_reqCode", requestCode);
		bundle.putSerializable(key+"_type", warningType);
		reqCode=requestCode;
		intent.putExtras(bundle);
		type=warningType;
		((Activity)context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromRightToLeft(context);
	}
}
