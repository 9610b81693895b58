/*
 * Posts the alarm settings to the health-set endpoint through the shared HttpHelper and reports
 * the outcome to a view that may be null. Success passes the server's BaseResponse2, and failure
 * passes one built here.
 */
package app.core.device.presenter.settings;

import com.welrino.device.net.bean.BraceletSetModifyParams;

import app.common.utils.net.GenericCallbackHandler;
import app.common.utils.net.HttpHelper;
import app.text.UrlBuilder;
import data.BaseResponse2;
import response.ResultCallback;

/**
 * 保存手环闹铃（func = alarm）。修改手环设置的接口不明，沿用旧版保存设置的 /jkezapp/saveHealthSet
 */
public class BraceletAlarmPresenter {

    /**
     * Set by the page; while it is null, results are dropped.
     */
    public BraceletSaveView view;
    public HttpHelper lsHttpHelper = HttpHelper.instance;
    public String baseUrl = UrlBuilder.concat("http://", "apps.example", ":80");

    public void saveAlarms(BraceletSetModifyParams params) {
        String url = baseUrl + "/jkezapp/saveHealthSet";
        lsHttpHelper.post(url, params, BaseResponse2.class, new GenericCallbackHandler<>(new ResultCallback<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 result) {
                if (view != null) {
                    view.stopRefreshing();
                    view.onModifyResult(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    // A failure becomes a BaseResponse2 with code -1 and the failure message, so
                    // onModifyResult handles both outcomes.
                    BaseResponse2 response = new BaseResponse2();
                    response.setCode(-1);
                    response.setMsg(msg);
                    // In both branches the refresh indicator is stopped before the result is
                    // delivered.
                    view.stopRefreshing();
                    view.onModifyResult(response);
                }
            }
        }));
    }

    public interface BraceletSaveView {
        void onModifyResult(BaseResponse2 response);

        void stopRefreshing();
    }
}
