/*
 * Adapts a network ResultCallback to an optional ModelCallback: a success result is cast to
 * BraceletSetResponse and passed on, and a failure message goes to onError.
 */
package app.device.presenter;

import listener.ModelCallback;
import response.ResultCallback;
import com.welrino.device.net.bean.BraceletSetResponse;

/**
 * 手环设置结果回调适配器
 */

public class BraceletSetCallbackAdapter implements ResultCallback {
    public final ModelCallback callback;

    /**
     * callback may be null, and both forwards check for it, so a null callback simply drops every
     * result.
     */
    public BraceletSetCallbackAdapter(BindBasePresenter bindBasePresenter, ModelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The cast runs before the null check, so a result of another type throws even when no
        // callback is set.
        BraceletSetResponse response = (BraceletSetResponse) result;
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
