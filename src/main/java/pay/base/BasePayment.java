/*
 * Base for payment methods, keeping the activity, result callback and optional result checker that
 * subclasses share; pay and release do nothing unless overridden.
 */
package pay.base;

import android.app.Activity;

import com.welrino.payment.params.PayParams;
import com.welrino.payment.result.IPayResultCreate;

public abstract class BasePayment<Params extends PayParams> implements PayApi<Params> {

    public Activity activity;

    public Callback2 callback;

    public IPayResultCreate resultCreator;

    public String[] resultKeys;

    public BasePayment(Activity activity) {
        this.activity = activity;
    }

    public void pay(Params params) {

    }

    public void release() {
    }

    public void verifyResult() {
        // The check runs only when both the creator and its keys are set; otherwise nothing
        // happens.
        if (resultCreator != null && resultKeys != null) {
            resultCreator.checkPayResult(resultKeys);
        }
    }

    public interface Callback2 {

        void onResult(Object result);
    }
}
