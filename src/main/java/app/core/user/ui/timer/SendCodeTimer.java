package app.core.user.ui.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown of the send-code button: while it runs the button shows the seconds left and cannot
 * be clicked; at the end it offers to send again. reset() puts the button back to its first text.
 */
public class SendCodeTimer extends CountDownTimer {

    public TextView sendView;

    public SendCodeTimer(long millisInFuture, long countDownInterval, TextView sendView) {
        super(millisInFuture, countDownInterval);
        this.sendView = sendView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        sendView.setText("倒计时" + millisUntilFinished / 1000 + "秒");
        sendView.setClickable(false);
    }

    @Override
    public void onFinish() {
        sendView.setText("重新发送");
        sendView.setClickable(true);
    }

    public void reset() {
        sendView.setText("获取验证码");
        sendView.setClickable(true);
    }
}
