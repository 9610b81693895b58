/*
 * Runs an Alipay payment on a cached worker pool and delivers the outcome through a Handler. The
 * blocking payV2 call happens off the calling thread. Its result map comes back as message 1, and
 * ResultHandler wraps it in AliPayResult for the current callback.
 */
package pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.welrino.payment.params.AliPayParams;
import com.welrino.payment.result.AliPayResult;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pay.base.BasePayment;

public class AliPayment extends BasePayment<AliPayParams> {
    public ResultHandler handler;
    public ExecutorService executor;

    public AliPayment(Activity activity) {
        super(activity);
        executor = Executors.newCachedThreadPool();
    }

    @Override
    public void pay(final AliPayParams params) {
        // A missing order string returns without ever calling the callback.
        if (params.getOrderInfo() == null) {
            return;
        }

        // The no-argument Handler binds to the calling thread's Looper, so the first pay must run
        // on a Looper thread, such as the main thread, where later results are also delivered.
        if (handler == null) {
            handler = new ResultHandler();
        }
        // The handler is shared across calls, so whichever callback was set last receives each
        // result.
        handler.callback = this.callback;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                final PayTask alipay = new PayTask(activity);
                final Map<String, String> result = alipay.payV2(params.getOrderInfo(), true);

                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }
        });
    }

    public static class ResultHandler extends Handler {

        public Callback2 callback;

        public ResultHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1: {
                    AliPayResult result = new AliPayResult((Map<String, String>) message.obj);

                    if (callback != null) {
                        callback.onResult(result);
                    }
                    break;
                }
            }
        }
    }
}
