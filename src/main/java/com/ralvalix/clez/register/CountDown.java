/*
 * Drives a send-code button through a countdown on an Android CountDownTimer. Each tick disables
 * the button, shows the remaining seconds and records the remaining milliseconds in the shared
 * PublicData.countDownTime. Finishing or onReset re-enables the button and sets that value back to
 * 0.
 */
package com.ralvalix.clez.register;

import android.os.CountDownTimer;
import android.widget.Button;

import com.ralvalix.clez.R;
import com.ralvalix.configure.PublicData;

public class CountDown extends CountDownTimer {
	private Button btn = null;
	private CountDownListener listener = null;
	
	public CountDown(long millisInFuture, long countDownInterval, Button btn) {
		super(millisInFuture, countDownInterval);
		if(btn != null){
			this.btn = btn;
		}
	}

	@Override
	public void onFinish() {
		btn.setText("重新发送");
		btn.setClickable(true);
		btn.setBackgroundResource(R.drawable.btn_style_zero_normal);
		PublicData.countDownTime = 0;
		if(listener != null){
			listener.onFinish();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, e.g. 59999 ms left shows 59 seconds.
		btn.setText("倒计时"+millisUntilFinished / 1000+"秒");
		PublicData.countDownTime = millisUntilFinished;
		btn.setClickable(false);
		btn.setBackgroundResource(R.drawable.btn_cancle_pressed);
		// onStart fires once per tick interval, not once per countdown.
		if(listener != null){
			listener.onStart();
		}
	}
	
	public void onReset(){
		btn.setText("获取验证码");
		btn.setClickable(true);
		btn.setBackgroundResource(R.drawable.btn_click_3);
		PublicData.countDownTime = 0;
	}
	
	
	public void setCountDownListener(CountDownListener listener){
		this.listener = listener;
	}
	
	public interface CountDownListener {
		public void onStart();
		public void onFinish();
	}
	
}
