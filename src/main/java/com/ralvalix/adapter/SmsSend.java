/*
 * Dialog-style activity that sends one sync SMS to the number held as PublicData.loginInfo's mo.
 * actionStartActivity must be used to open it: it stores the request code and sync type in static
 * fields before calling startActivityForResult, and sure reads both. sure sends the body from
 * SmsConfig that matches the type, sets the result and closes. Cancel, or a touch anywhere, closes
 * without setting a result. Analytics page tracking runs only while PublicData.UmengOn is set.
 */
package com.ralvalix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;
import com.ralvalix.utils.AnimUtils;
import com.ralvalix.utils.GsmUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 发送同步短信的对话框
 *
 */
public class SmsSend extends Activity {
    private static final String TAG = "PosSms";
    /**
     * Set by actionStartActivity and returned as the result code.
     */
    private static int reqCode = 0;
    /**
     * Set by actionStartActivity and chooses which SmsConfig body sure sends.
     */
    private static SmsConfig.SYNTYPE synType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.possms);
    }

    //点击屏幕即关闭
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event reaching the activity closes it without sending.
        finish();
        AnimUtils.startAnimFromUpToBottom(this);
        return super.onTouchEvent(event);
    }

    /**
     * 按同步类型发送短信
     *
     * @param v
     */
    @SuppressWarnings("deprecation")
    public void sure(View v) {
        // Without a SIM the activity shows a toast and finishes without setting a result.
        if (GsmUtils.simState(this)) {
            if (SmsConfig.SYNTYPE.SYN_LOC == synType) {//发送定位短信
                GsmUtils.sendMessage(this, PublicData.loginInfo.getMo(),
                        SmsConfig.locSms);
            } else if (SmsConfig.SYNTYPE.SYN_SET == synType) {
                GsmUtils.sendMessage(this, PublicData.loginInfo.getMo(),
                        SmsConfig.setSms);
            }
            // The types are exclusive, so at most one message goes out. With a null synType
            // nothing is sent, but the result is still set.
            if (SmsConfig.SYNTYPE.SYN_PB == synType) {
                GsmUtils.sendMessage(this, PublicData.loginInfo.getMo(),
                        SmsConfig.pbSms);
            }
            // The result code is the caller's own request code, and no data Intent is attached.
            this.setResult(reqCode, null);
        } else {
            Toast.makeText(this, "没有检测到手机卡", Toast.LENGTH_SHORT).show();
        }
        finish();
        AnimUtils.startAnimFromUpToBottom(this);
    }

    /**
     * 取消发送短信
     *
     * @param v
     */
    public void cancel(View v) {
        finish();
        AnimUtils.startAnimFromUpToBottom(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (PublicData.UmengOn) {
            MobclickAgent.onPageEnd(TAG);
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PublicData.UmengOn) {
            MobclickAgent.onPageStart(TAG);
            MobclickAgent.onResume(this);
        }
    }

    /**
     * context is cast to Activity, so it must be one.
     */
    public static void actionStartActivity(Context context, int requestCode, SmsConfig.SYNTYPE syntype) {
        Intent intent = new Intent(context, SmsSend.class);
        reqCode = requestCode;
        synType = syntype;
        ((Activity) context).startActivityForResult(intent, requestCode);
        AnimUtils.startAnimFromTopToBottom(context);
    }
}
