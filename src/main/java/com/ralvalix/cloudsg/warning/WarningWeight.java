/*
 * Edits one weight warning limit, either the maximum or the minimum depending on type. It checks
 * the entered number against the stored limits, returns it to the caller and sends it to the
 * server. actionStart puts the initial text, request code and type into both the extras and static
 * fields. onCreate reads them back, fills the editor and sets the labels through showText. The
 * confirm handler validates the input, then sets the result, closes the screen and calls
 * uploadData.
 */
package com.ralvalix.cloudsg.warning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.WarningSetModel;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.ConnectUtils;
import com.ralvalix.utils.NetworkUtils;
import com.ralvalix.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class WarningWeight extends Activity {

	private EditText et_content;

	/**
	 * The extras key for the value passed in and returned. With "_reqCode" and "_type" added, it
	 * also names the other two extras.
	 */
	public static String key = "WarningWeight";
	private static final String TAG = "WarningWeight";
	private static int reqCode;
	private static WarningSetModel.WARNINGTYPE type;

	private WarningAdapter warningAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.warning_weight);

		et_content = (EditText) findViewById(R.id.et_content);
		/**
		 * 初始化显示数据
		 */
		Bundle bundle = getIntent().getExtras();
		String content = bundle.getString(key);
		// reqCode falls back to the static value when the extra is absent, and type is replaced
		// only if its extra exists, so either source can supply them.
		reqCode = bundle.getInt(key + "_reqCode", reqCode);
		if (bundle.containsKey(key + "_type"))
			type = (WarningSetModel.WARNINGTYPE) bundle.getSerializable(key + "_type");
		et_content.setText(content);
		// Puts the cursor after the existing text; a null value skips this step.
		if (null != content) {
			et_content.setSelection(content.length());
		}

		TextView tv_prompt = (TextView) findViewById(R.id.tv_prompt);
		TextView tv_back = (TextView) findViewById(R.id.tv_back);

		// 监听返回按钮
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				AnimUtils.startAnimFromLeftToRight(WarningWeight.this);
			}
		});

		// 监听确认按钮
		TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String content = et_content.getText().toString();
				if (StringUtils.isBlank(content)) {
					Toast.makeText(WarningWeight.this, "请输入有效值",
							Toast.LENGTH_SHORT).show();
				} else {
					// The checks below use the parsed float, while the formatted string is what
					// gets returned and uploaded.
					float value = StringUtils.stringToFloat(content);
					content = StringUtils.floatToStringSaveOne(value);

					// For the maximum, the code rejects an unchanged value first, then anything
					// outside 5 to 149 inclusive, then any value not above the current minimum.
					// For example, with a minimum of 50, an input of 40 passes the range check but
					// fails the last one.
					if (WarningSetModel.WARNINGTYPE.TYPE_MAXWEIGHT == type) {
						if (PublicData.warningSet.weightWarning.getMaxkg() == value) {
							Toast.makeText(WarningWeight.this, "数值相同,请重新修改",
									Toast.LENGTH_SHORT).show();
							return;
						} else if (value < 5 || value > 149) {
							Toast.makeText(WarningWeight.this, "请输入5~~149之间的数",
									Toast.LENGTH_SHORT).show();
							return;
						} else if (value <= PublicData.warningSet.weightWarning
								.getMinkg()) {
							Toast.makeText(WarningWeight.this, "请输入大于体重最小值的数字",
									Toast.LENGTH_SHORT).show();
							return;

						}
					} else if (WarningSetModel.WARNINGTYPE.TYPE_MINWEIGHT == type) {
						// These checks mirror the maximum case. For example, with a maximum of 80,
						// an input of 90 is in range but rejected because it is not below the
						// maximum. Types other than these two skip validation.
						if (PublicData.warningSet.weightWarning.getMinkg() == value) {
							Toast.makeText(WarningWeight.this, "数值相同,请重新修改",
									Toast.LENGTH_SHORT).show();
							return;
						} else if (value < 5 || value > 149) {
							Toast.makeText(WarningWeight.this, "请输入5~~149之间的数",
									Toast.LENGTH_SHORT).show();
							return;
						} else if (value >= PublicData.warningSet.weightWarning
								.getMaxkg()) {
							Toast.makeText(WarningWeight.this, "请输入小于体重最大值的数字",
									Toast.LENGTH_SHORT).show();
							return;

						}
					}

					// Validation runs before the network check, so range errors show even when
					// offline.
					if (!NetworkUtils.getNetworkState(WarningWeight.this)) {
						Toast.makeText(WarningWeight.this, "请连接网络进行操作",
								Toast.LENGTH_SHORT).show();
					} else {
						Bundle bundle = new Bundle();
						bundle.putString(key, content);
						// As in the track screen, the result code is the request code.
						setResult(reqCode, getIntent().putExtras(bundle));
						finish();
						AnimUtils.startAnimFromLeftToRight(WarningWeight.this);

						// 上传数据至服务器
						uploadData(content);
					}
				}
			}
		});
		showText(tv_prompt, tv_back);
	}

	private void showText(TextView tv_prompt, TextView tv_back) {
		// Any other type leaves the layout's default labels unchanged.
		if (WarningSetModel.WARNINGTYPE.TYPE_MAXWEIGHT == type) {
			tv_prompt.setText("请输入体重最值");
			tv_back.setText("体重最高值");
		} else if (WarningSetModel.WARNINGTYPE.TYPE_MINWEIGHT == type) {
			tv_prompt.setText("请输入体重最低值");
			tv_back.setText("体重最低值");
		}
	}

	/**
	 * 上传数据至服务器
	 * 
	 * @param content
	 */
	private void uploadData(final String content) {
		if (null == warningAd) {
			warningAd = new WarningAdapter();
		}

		// Sends the formatted value as it is, with type passed alongside it.
		warningAd.upLoadWarningData(this, content, type,
				new WarningAdapter.WarningNetworkListener() {

					@Override
					public void onFinish(ConnectUtils.CONNECTSTATE state) {
						if (state == ConnectUtils.CONNECTSTATE.CONNECT_200) {
							Toast.makeText(WarningWeight.this, "数据修改成功",
									Toast.LENGTH_SHORT).show();
						} else if (state == ConnectUtils.CONNECTSTATE.CONNECT_600) {
							Toast.makeText(WarningWeight.this, "数据修改失败",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(ConnectUtils.CONNECTSTATE state) {
						Toast.makeText(WarningWeight.this, "数据上传失败,请重新上传",
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG);
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(TAG);
			MobclickAgent.onPause(this);
		}
	}

	/**
	 * @param context
	 *            上下文
	 * @param edtext
	 *            初始显示的数据
	 * @param request_code
	 *            请求码,用于区分是否成功设置数值
	 * @param open
	 *            数据来源
	 */
	public static void actionStart(Context context, String edtext,
			int request_code, WarningSetModel.WARNINGTYPE open) {
		Intent intent = new Intent(context, WarningWeight.class);

		Bundle bundle = new Bundle();
		bundle.putString(key, edtext);
		bundle.putInt(key + "_reqCode", request_code);
		// Also kept in the extras so that onCreate can restore reqCode and type from the intent.
		bundle.putSerializable(key + "_type", open);
		WarningWeight.reqCode = request_code;
		intent.putExtras(bundle);
		// 传递数据来源
		WarningWeight.type = open;
		((Activity) context).startActivityForResult(intent, request_code);

		AnimUtils.startAnimFromRightToLeft(context);
	}

}
