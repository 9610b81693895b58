/*
 * Saves a bracelet setting change. queryWarningSet posts the params to the save path under
 * model.baseUrl and passes this presenter as the callback through ResponseCallbackAdapter. Both
 * outcomes stop the refresh and hand a BaseResponse2 to onSaveResponse. An error arrives as code
 * -1 with the message.
 */
package app.device.presenter;

import com.welrino.device.net.bean.BraceletSetModifyParams;

import app.common.utils.net.GenericCallbackHandler;
import app.net.view.BaseView;
import data.BaseResponse2;
import listener.ModelCallback;

/**
 * 修改手环设置（func 指明修改项：间隔、工作模式、监护人号码、立即测量、恢复出厂）。
 * 修改手环设置的接口不明，沿用旧版保存设置的 /jkezapp/saveHealthSet
 */
public class WarningPresenter implements ModelCallback<BaseResponse2> {

    /**
     * If this is left null, both callbacks skip the view and the reply is lost.
     */
    public WarningView view;
    public BindBasePresenter model = new BindBasePresenter();

    public void queryWarningSet(BraceletSetModifyParams params) {
        // The path is appended to model.baseUrl exactly as written.
        String url = model.baseUrl + "/jkezapp/saveHealthSet";
        model.lsHttpHelper.post(url, params, BaseResponse2.class,
                new GenericCallbackHandler(new ResponseCallbackAdapter(model, this)));
    }

    @Override
    public void onSuccess(BaseResponse2 result) {
        if (view != null) {
            view.stopRefreshing();
            view.onSaveResponse(result);
        }
    }

    @Override
    public void onError(String msg) {
        if (view != null) {
            // The synthetic response lets the view check the code in one place, whether the reply
            // came from the server or from a failure.
            BaseResponse2 response = new BaseResponse2();
            response.setCode(-1);
            response.setMsg(msg);
            view.stopRefreshing();
            view.onSaveResponse(response);
        }
    }

    public interface WarningView extends BaseView {
        void onSaveResponse(BaseResponse2 result);
    }
}
