/*
 * Forwards network results to an optional ModelCallback: a success result is cast to BaseResponse2
 * and passed on, and a failure message goes to onError.
 */
package app.device.presenter;

import data.BaseResponse2;
import listener.ModelCallback;
import response.ResultCallback;

/**
 * 响应结果回调适配器
 */

public class ResponseCallbackAdapter implements ResultCallback {
    public final ModelCallback callback;

    /**
     * Only the callback is kept. When it is null, both success and failure results are ignored.
     */
    public ResponseCallbackAdapter(BindBasePresenter bindBasePresenter, ModelCallback callback) {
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
        // The cast happens before the null check, so a result of another type throws even without
        // a callback.
        BaseResponse2 response = (BaseResponse2) result;
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
