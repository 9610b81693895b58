/*
 * Posts the bracelet settings, including their key numbers, to the health setting path and reports
 * the outcome to an attached view. Success and failure both end with onRefresh and then
 * onModifyResult, so the view handles one response type either way.
 */
package app.main.device.data.presenter;

import com.welrino.device.net.bean.BraceletSetModifyParams;
import com.welrino.server.net.bean.BaseResponse;

import app.common.utils.net.GenericCallbackHandler;
import app.common.utils.net.HttpHelper;
import app.text.UrlBuilder;
import response.ResultCallback;

/**
 * 保存手环的一键拨号号码（func = keynumber）。修改手环设置的接口不明，沿用旧版保存设置的 /jkezapp/saveHealthSet
 */
public class BraceletCallPresenter {

    /**
     * This field may be null. Each callback checks it first and drops the result when no view is
     * set.
     */
    public BraceletCallView view;
    public HttpHelper lsHttpHelper = HttpHelper.instance;
    public String baseUrl = UrlBuilder.concat("http://", "apps.example", ":80");

    public void saveKeyNumbers(BraceletSetModifyParams params) {
        String url = baseUrl + "/jkezapp/saveHealthSet";
        lsHttpHelper.post(url, params, BaseResponse.class, new GenericCallbackHandler<>(new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (view != null) {
                    view.onRefresh();
                    view.onModifyResult(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    // A failure becomes a BaseResponse with code -1 and the failure text, so the
                    // view tells a failure apart from a success by its code.
                    BaseResponse response = new BaseResponse();
                    response.setCode(-1);
                    response.setMsg(msg);
                    view.onRefresh();
                    view.onModifyResult(response);
                }
            }
        }));
    }

    public interface BraceletCallView {
        void showMessage(String msg);

        void onRefresh();

        void onModifyResult(BaseResponse result);
    }
}
