/*
 * An Activity that edits one warning threshold, chosen by a WARNINGTYPE, and returns the edited
 * text to its caller. actionStart launches it for a result, carrying the current text, the type
 * and the request code as extras, and also storing the type and code in static fields. onCreate
 * fills the edit box and sets the labels. The confirm button then checks the number against the
 * range 1.1–33.3 and against its paired bound in PublicData.warningSet.bsWarning. If the check
 * passes and the device is online, it sets the result, finishes, and uploads the value through
 * WarningAdapter, which reports the outcome as a toast.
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

public class WarningBs extends Activity {

	private static final String TAG="WarningBs";
	private EditText et_content;
	private WarningAdapter warningAd;
	
	/**
	 * Extra key for the text, used both in the launching intent and in the result bundle, so the
	 * caller reads the edited value under this name.
	 */
	public static String key="WarningBs";
	
	/**
	 * These are static; onCreate reloads them from the extras that actionStart puts in the intent.
	 * If type is null, no branch matches: validation is skipped and no labels are set.
	 */
	private static int reqCode=0;
	private static WARNINGTYPE type;
	private static final String TYPE_KEY="WarningBsType";
	private static final String REQ_KEY="WarningBsReqCode";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.warning_bs);
		et_content=(EditText) findViewById(R.id.et_content);
		Bundle bundle=getIntent().getExtras();
		String content=bundle.getString(key);
		// The extras bundle is read without a null check, so this screen must be started with
		// extras, as actionStart does.
		WARNINGTYPE savedType=(WARNINGTYPE) bundle.getSerializable(TYPE_KEY);
		// The statics are overwritten only when the intent carries a type; otherwise the values
		// last set by actionStart stay in use.
		if(savedType!=null){
			type=savedType;
			reqCode=bundle.getInt(REQ_KEY, reqCode);
		}
		et_content.setText(content);
		if(content!=null){
			// Puts the cursor after the prefilled text so the user can edit from the end.
			et_content.setSelection(content.length());
		}
		final TextView tv_prompt=(TextView) findViewById(R.id.tv_prompt);
		final TextView tv_back=(TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Back finishes without calling setResult, so the caller receives
				// Activity.RESULT_CANCELED and no upload happens.
				WarningBs.this.finish();
				AnimUtils.startAnimFromLeftToRight(WarningBs.this);
			}
		});
		final TextView tv_sure=(TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String str=et_content.getText().toString();
				if(StringUtils.isBlank(str)){
					Toast.makeText(WarningBs.this, "请输入有效值", Toast.LENGTH_SHORT).show();
				}else{
					// Each range and order check below compares the parsed float k. The string
					// that is returned and uploaded is replaced by the formatted form of k.
					float k=StringUtils.stringToFloat(str);
					str=StringUtils.floatToStringSaveOne(k);
					boolean yes=false;
					// Each MAX/MIN branch checks three things in order: an unchanged value is
					// rejected, a value outside 1.1–33.3 is rejected, and a maximum must be
					// strictly above its paired minimum. For example, with minimum 4.4, a new
					// maximum of 4.4 is rejected and 4.5 is accepted.
					if(WARNINGTYPE.TYPE_MAXEM==type){
						if(PublicData.warningSet.bsWarning.getMaxempty()==k){
							Toast.makeText(WarningBs.this, "数值相同,请重新修改", Toast.LENGTH_SHORT).show();
						}else{
							// Both ends are inclusive: 1.1 and 33.3 pass, while 1.0 or 33.4 show
							// the range toast.
							if(!(k<1.1||k>33.3)){
								if(!(k<=PublicData.warningSet.bsWarning.getMinempty())){
									yes=true;
								}else{
									Toast.makeText(WarningBs.this, "请输入大于凌晨最小值的数字", Toast.LENGTH_SHORT).show();
								}
								
							}else{
								Toast.makeText(WarningBs.this, "请输入1.1~~33.3之间的数字", Toast.LENGTH_SHORT).show();
							}
						}
					}else if(WARNINGTYPE.TYPE_MINEM==type){
						if(PublicData.warningSet.bsWarning.getMinempty()==k){
							Toast.makeText(WarningBs.this, "数值相同,请重新修改", Toast.LENGTH_SHORT).show();
						}else{
							if(!(k<1.1||k>33.3)){
								if(!(k>=PublicData.warningSet.bsWarning.getMaxempty())){
									yes=true;
								}else{
									Toast.makeText(WarningBs.this, "请输入小于凌晨最大值的数字", Toast.LENGTH_SHORT).show();
								}
								
							}else{
								Toast.makeText(WarningBs.this, "请输入1.1~~33.3之间的数字", Toast.LENGTH_SHORT).show();
							}
						}
					}else if(WARNINGTYPE.TYPE_MAXBM==type){
						if(PublicData.warningSet.bsWarning.getMaxbm()==k){
							Toast.makeText(WarningBs.this, "数值相同,请重新修改", Toast.LENGTH_SHORT).show();
						}else{
							if(!(k<1.1||k>33.3)){
								if(!(k<=PublicData.warningSet.bsWarning.getMinbm())){
									yes=true;
								}else{
									Toast.makeText(WarningBs.this, "请输入大于餐前最低值的数字", Toast.LENGTH_SHORT).show();
								}
								
							}else{
								Toast.makeText(WarningBs.this, "请输入1.1~~33.3之间的数字", Toast.LENGTH_SHORT).show();
							}
						}
					}else if(WARNINGTYPE.TYPE_MINBM==type){
						if(PublicData.warningSet.bsWarning.getMinbm()==k){
							Toast.makeText(WarningBs.this, "数值相同,请重新修改", Toast.LENGTH_SHORT).show();
						}else{
							if(!(k<1.1||k>33.3)){
								if(!(k>=PublicData.warningSet.bsWarning.getMaxbm())){
									yes=true;
								}else{
									Toast.makeText(WarningBs.this, "请输入小于餐前最高值的数字", Toast.LENGTH_SHORT).show();
								}
								
							}else{
								Toast.makeText(WarningBs.this, "请输入1.1~~33.3之间的数字", Toast.LENGTH_SHORT).show();
							}
						}
					}else if(WARNINGTYPE.TYPE_MAXAM==type){
						if(PublicData.warningSet.bsWarning.getMaxam()==k){
							Toast.makeText(WarningBs.this, "数值相同,请重新修改", Toast.LENGTH_SHORT).show();
						}else{
							if(!(k<1.1||k>33.3)){
								if(!(k<=PublicData.warningSet.bsWarning.getMinam())){
									yes=true;
								}else{
									Toast.makeText(WarningBs.this, "请输入大于餐后最低值的数字", Toast.LENGTH_SHORT).show();
								}
								
							}else{
								Toast.makeText(WarningBs.this, "请输入1.1~~33.3之间的数字", Toast.LENGTH_SHORT).show();
							}
						}
					}else if(WARNINGTYPE.TYPE_MINAM==type){
						if(PublicData.warningSet.bsWarning.getMinam()==k){
							Toast.makeText(WarningBs.this, "数值相同,请重新修改", Toast.LENGTH_SHORT).show();
						}else{
							if(!(k<1.1||k>33.3)){
								if(!(k>=PublicData.warningSet.bsWarning.getMaxam())){
									yes=true;
								}else{
									Toast.makeText(WarningBs.this, "请输入小于餐后最高值的数字", Toast.LENGTH_SHORT).show();
								}
								
							}else{
								Toast.makeText(WarningBs.this, "请输入1.1~~33.3之间的数字", Toast.LENGTH_SHORT).show();
							}
						}
					}else if(WARNINGTYPE.TYPE_MAXBS==type){
						if(PublicData.warningSet.bsWarning.getMaxbsleep()==k){
							Toast.makeText(WarningBs.this, "数值相同,请重新修改", Toast.LENGTH_SHORT).show();
						}else{
							if(!(k<1.1||k>33.3)){
								if(!(k<=PublicData.warningSet.bsWarning.getMinbsleep())){
									yes=true;
								}else{
									Toast.makeText(WarningBs.this, "请输入大于睡前最低值的数字", Toast.LENGTH_SHORT).show();
								}
								
							}else{
								Toast.makeText(WarningBs.this, "请输入1.1~~33.3之间的数字", Toast.LENGTH_SHORT).show();
							}
						}
					}else if(WARNINGTYPE.TYPE_MINBS==type){
						if(PublicData.warningSet.bsWarning.getMinbsleep()==k){
							Toast.makeText(WarningBs.this, "数值相同,请重新修改", Toast.LENGTH_SHORT).show();
						}else{
							if(!(k<1.1||k>33.3)){
								if(!(k>=PublicData.warningSet.bsWarning.getMaxbsleep())){
									yes=true;
								}else{
									Toast.makeText(WarningBs.this, "请输入小于睡前最高值的数字", Toast.LENGTH_SHORT).show();
								}
								
							}else{
								Toast.makeText(WarningBs.this, "请输入1.1~~33.3之间的数字", Toast.LENGTH_SHORT).show();
							}
						}
					}else{
						yes=true;
					}
					if(yes){
						// When offline, nothing is returned or uploaded and the screen stays open
						// so the user can retry.
						if(!NetworkUtils.getNetworkState(WarningBs.this)){
							Toast.makeText(WarningBs.this, "请连接网络进行操作", Toast.LENGTH_SHORT).show();
						}else{
							
							Bundle bundle = new Bundle();
							bundle.putString(key, str);
							// The request code, not RESULT_OK, is passed as the result code. The
							// launching intent is reused, so its type and code extras come back
							// too, with the text replaced by the formatted value.
							WarningBs.this.setResult(reqCode,
									getIntent().putExtras(bundle));							
							WarningBs.this.finish();
							AnimUtils.startAnimFromLeftToRight(WarningBs.this);
							// The upload starts after finish() and after the result is set, so the
							// caller gets the new value whatever the server later answers.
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
		if(WARNINGTYPE.TYPE_MAXEM==type){
			tv_prompt.setText("请输入凌晨最高值");
			tv_back.setText("凌晨最高值");
		}else if(WARNINGTYPE.TYPE_MINEM==type){
			tv_prompt.setText("请输入凌晨最低值");
			tv_back.setText("凌晨最低值");
		}else if(WARNINGTYPE.TYPE_MAXBM==type){
			tv_prompt.setText("请输入餐前最高值");
			tv_back.setText("餐前最高值");
		}else if(WARNINGTYPE.TYPE_MINBM==type){
			tv_prompt.setText("请输入餐前最低值");
			tv_back.setText("餐前最低值");
		}else if(WARNINGTYPE.TYPE_MAXAM==type){
			tv_prompt.setText("请输入餐后最高值");
			tv_back.setText("餐后最高值");
		}else if(WARNINGTYPE.TYPE_MINAM==type){
			tv_prompt.setText("请输入餐后最低值");
			tv_back.setText("餐后最低值");
		}else if(WARNINGTYPE.TYPE_MAXBS==type){
			tv_prompt.setText("请输入睡前最高值");
			tv_back.setText("睡前最高值");
		}else if(WARNINGTYPE.TYPE_MINBS==type){
			tv_prompt.setText("请输入睡前最低值");
			tv_back.setText("睡前最低值");
		}
	}
	/**
	 * 上传数据
	 */
	private void uploadData(String data) {
		// The adapter is created on first upload and reused on later calls.
		if (warningAd == null) {
			warningAd = new WarningAdapter();
		}
		// The static type tells the adapter which threshold the value belongs to.
		warningAd.upLoadWarningData(this, data, type,
				new WarningNetworkListener() {

					@Override
					public void onFinish(CONNECTSTATE state) {
						// States other than 200 and 600 produce no toast in onFinish.
						if (state == CONNECTSTATE.CONNECT_200) {
							Toast.makeText(WarningBs.this, "数据修改成功",
									Toast.LENGTH_SHORT).show();
						} else if (state == CONNECTSTATE.CONNECT_600) {
							Toast.makeText(WarningBs.this, "数据修改失败",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(CONNECTSTATE state) {
						Toast.makeText(WarningBs.this, "数据上传失败,请重新上传",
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
	 * context is cast to Activity, so it must be one. The statics are set before the launch, and
	 * the slide animation is applied after startActivityForResult.
	 */
	public static void actionStart(Context context, String content,int requestCode,WARNINGTYPE warningType) {
		Intent intent = new Intent(context, WarningBs.class);
		Bundle bundle = new Bundle();
		bundle.putString(WarningBs.key, content);
		bundle.putSerializable(TYPE_KEY, warningType);
		bundle.putInt(REQ_KEY, requestCode);
		reqCode=requestCode;
		intent.putExtras(bundle);
		type=warningType;
		((Activity)context).startActivityForResult(intent, requestCode);
		AnimUtils.startAnimFromRightToLeft(context);
	}
}
