/*
 * Lets the user edit one blood-pressure warning threshold, either the maximum or minimum of the
 * high or the low reading, selected by a WARNINGTYPE. A caller opens the screen through
 * actionStart, passing the current value, a request code and the type. A confirmed entry is
 * checked against the stored limits in PublicData.warningSet.bpWarning and against network state.
 * It then goes back to the caller through setResult and is uploaded through WarningAdapter, with
 * the outcome shown as toasts.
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

public class WarningBp extends Activity {
	private static final String TAG = "WarningBp";
	public static String key = "WarningBp";

	private EditText et_content;
	private WarningAdapter warningAd;
	/**
	 * These are static; onCreate reloads them from the extras that actionStart puts in the
	 * intent. With type null no branch below matches, and only the blank and network checks run.
	 */
	private static int reqCode;
	private static WarningSetModel.WARNINGTYPE type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.warning_bp);
		et_content = (EditText) this.findViewById(R.id.et_content);
		Bundle bundle = getIntent().getExtras();
		String content = bundle.getString(key);
		// If the extra is absent, the default keeps whatever reqCode the last actionStart call
		// stored.
		reqCode = bundle.getInt(key + "_reqCode", reqCode);
		// The type is overwritten only when the extra exists; otherwise the value left by an
		// earlier launch stays.
		if (bundle.containsKey(key + "_type"))
			type = (WarningSetModel.WARNINGTYPE) bundle.getSerializable(key + "_type");
		et_content.setText(content);
		// Puts the cursor after the existing text; this is skipped for null because length() would
		// throw.
		if (null != content)
			et_content.setSelection(content.length());
		TextView tv_prompt = (TextView) this.findViewById(R.id.tv_prompt);

		TextView tv_back = (TextView) this.findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				WarningBp.this.finish();
				AnimUtils.startAnimFromLeftToRight(WarningBp.this);
			}
		});

		TextView tv_sure = (TextView) this.findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Reads the current field text, which shadows the content passed in on launch.
				String content = et_content.getText().toString();
				if (StringUtils.isBlank(content)) {
					Toast.makeText(WarningBp.this, "请输入有效值", Toast.LENGTH_SHORT)
							.show();
				} else {
					// Each type runs three checks in order: unchanged value, then the inclusive
					// range 50 to 255, then ordering against its paired bound. For example, with
					// max 140 and min 90, entering 90 as the new max passes the first two checks
					// but fails the third, since 90 <= 90.
					int result = StringUtils.stringToInt(content);
					if (WarningSetModel.WARNINGTYPE.TYPE_MAXPCP == type) {
						if (PublicData.warningSet.bpWarning.getMaxpcp() == result) {
							Toast.makeText(WarningBp.this, "数值相同,请重新修改",
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (result < 50 || result > 255) {
							Toast.makeText(WarningBp.this, "请输入50~~255之间的数字",
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (result <= PublicData.warningSet.bpWarning
								.getMinpcp()) {
							Toast.makeText(WarningBp.this, "请输入大于高压最小值的数字",
									Toast.LENGTH_SHORT).show();
							return;
						}
					} else if (WarningSetModel.WARNINGTYPE.TYPE_MINPCP == type) {
						if (PublicData.warningSet.bpWarning.getMinpcp() == result) {
							Toast.makeText(WarningBp.this, "数值相同,请重新修改",
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (result < 50 || result > 255) {
							Toast.makeText(WarningBp.this, "请输入50~~255之间的数字",
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (result >= PublicData.warningSet.bpWarning
								.getMaxpcp()) {
							Toast.makeText(WarningBp.this, "请输入小于高压最大值的数字",
									Toast.LENGTH_SHORT).show();
							return;
						}
					} else if (WarningSetModel.WARNINGTYPE.TYPE_MAXPDP == type) {
						if (PublicData.warningSet.bpWarning.getMaxpdp() == result) {
							Toast.makeText(WarningBp.this, "数值相同,请重新修改",
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (result < 50 || result > 255) {
							Toast.makeText(WarningBp.this, "请输入50~~255之间的数字",
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (result <= PublicData.warningSet.bpWarning
								.getMinpdp()) {
							Toast.makeText(WarningBp.this, "请输入大于低压最低值的数字",
									Toast.LENGTH_SHORT).show();
							return;
						}
					} else if (WarningSetModel.WARNINGTYPE.TYPE_MINPDP == type) {
						if (PublicData.warningSet.bpWarning.getMinpdp() == result) {
							Toast.makeText(WarningBp.this, "数值相同,请重新修改",
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (result < 50 || result > 255) {
							Toast.makeText(WarningBp.this, "请输入50~~255之间的数字",
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (result >= PublicData.warningSet.bpWarning
								.getMaxpdp()) {
							Toast.makeText(WarningBp.this, "请输入小于低压最高值的数字",
									Toast.LENGTH_SHORT).show();
							return;
						}
					}

					// Connectivity is checked only after validation passes; when offline, the
					// screen stays open with the typed text.
					if (!NetworkUtils.getNetworkState(WarningBp.this)) {
						Toast.makeText(WarningBp.this, "请连接网络进行操作",
								Toast.LENGTH_SHORT).show();
					} else {
						Bundle bundle = new Bundle();
						bundle.putString(key, content);

						// The request code is sent back as the result code. The launching intent
						// is reused, so its extras return too, with the value under key replaced
						// by the new text.
						WarningBp.this.setResult(reqCode, getIntent()
								.putExtras(bundle));

						WarningBp.this.finish();
						AnimUtils.startAnimFromLeftToRight(WarningBp.this);
						// The upload starts after the result is set and finish is requested, so
						// its toasts come from this finishing activity.
						uploadData(content);
					}
				}

			}

		});

		showText(tv_prompt, tv_back);

	}

	/**
	 * For a null or unmatched type, both views keep their layout text.
	 */
	private void showText(TextView tv_prompt, TextView tv_back) {
		if (WarningSetModel.WARNINGTYPE.TYPE_MAXPCP == type) {
			tv_prompt.setText("请输入高压最高值");
			tv_back.setText("高压最高值");
		} else if (WarningSetModel.WARNINGTYPE.TYPE_MINPCP == type) {
			tv_prompt.setText("请输入高压最低值");
			tv_back.setText("高压最低值");
		} else if (WarningSetModel.WARNINGTYPE.TYPE_MAXPDP == type) {
			tv_prompt.setText("请输入低压最高值");
			tv_back.setText("低压最高值");
		} else if (WarningSetModel.WARNINGTYPE.TYPE_MINPDP == type) {
			tv_prompt.setText("请输入低压最低值");
			tv_back.setText("低压最低值");
		}
	}

	/**
	 * 上传数据
	 * 
	 * @param warningValue
	 *            需要上传的阈值
	 */
	private void uploadData(final String warningValue) {
		// The adapter is created on the first upload and reused for later ones.
		if (null == warningAd) {
			warningAd = new WarningAdapter();
		}
		warningAd.upLoadWarningData(WarningBp.this, warningValue, type,
				new WarningAdapter.WarningNetworkListener() {

					@Override
					public void onFinish(ConnectUtils.CONNECTSTATE connectState) {
						// In onFinish, only states 200 and 600 show a message; any other state
						// passes without feedback.
						if (ConnectUtils.CONNECTSTATE.CONNECT_200 == connectState) {
							Toast.makeText(WarningBp.this, "数据修改成功",
									Toast.LENGTH_SHORT).show();
						} else if (ConnectUtils.CONNECTSTATE.CONNECT_600 == connectState) {
							Toast.makeText(WarningBp.this, "数据修改失败",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(ConnectUtils.CONNECTSTATE connectState) {
						Toast.makeText(WarningBp.this, "数据上传失败,请重新上传",
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics calls run only when the PublicData flag is on.
		if (PublicData.UmengOn) {
			MobclickAgent.onPageStart(TAG); // 统计页面
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (PublicData.UmengOn) {
			MobclickAgent.onPageEnd(TAG); // 保证 onPageEnd 在 onPause 之前调用
			MobclickAgent.onPause(this);
		}

	}

	/**
	 * The context is cast to Activity, so passing any other Context throws ClassCastException. The
	 * request code serves both as the startActivityForResult code and, through reqCode, as the
	 * result code the screen returns.
	 */
	public static void actionStart(Context context, String content, int request,
			WarningSetModel.WARNINGTYPE warningType) {
		Intent intent = new Intent(context, WarningBp.class);
		Bundle bundle = new Bundle();

		bundle.putString(key, content);
		bundle.putInt(key + "_reqCode", request);
		bundle.putSerializable(key + "_type", warningType);
		// The statics are set before launch as well as being stored in the extras that onCreate
		// reads.
		reqCode = request;

		intent.putExtras(bundle);
		type = warningType;
		((Activity) context).startActivityForResult(intent, request);
		AnimUtils.startAnimFromRightToLeft(context);
	}
}
