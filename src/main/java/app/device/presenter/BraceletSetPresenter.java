/*
 * Turns both model outcomes into a single view call. Success and failure each stop the refresh and
 * pass a BraceletSetResponse to onBraceletSetLoaded. A failure arrives as a new response with code
 * -1 and the error message, so the page handles one path.
 */
package app.device.presenter;

import com.welrino.device.net.bean.BraceletSetResponse;

import app.net.view.BaseView;
import listener.ModelCallback;

/**
 * 手环设置信息的加载（/jkezapp/getBraceletSetData），结果交给页面
 */
public class BraceletSetPresenter implements ModelCallback<BraceletSetResponse> {

    /**
     * The view must implement BraceletSetView, because both callbacks cast it. If the view is
     * null, results are dropped.
     */
    public BaseView view;
    public BindBasePresenter model = new BindBasePresenter();

    @Override
    public void onSuccess(BraceletSetResponse result) {
        if (view != null) {
            view.stopRefreshing();
            ((BraceletSetView) view).onBraceletSetLoaded(result);
        }
    }

    @Override
    public void onError(String msg) {
        if (view != null) {
            // A response is built here so that errors reach the same method as server replies.
            BraceletSetResponse response = new BraceletSetResponse();
            response.setCode(-1);
            response.setMsg(msg);
            view.stopRefreshing();
            ((BraceletSetView) view).onBraceletSetLoaded(response);
        }
    }

    public interface BraceletSetView extends BaseView {
        void showMessage(String message);

        void onBraceletSetLoaded(BraceletSetResponse result);
    }
}
