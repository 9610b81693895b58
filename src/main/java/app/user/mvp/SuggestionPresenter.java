/*
 * Presenter for the suggestion screen. It builds a Suggestion from the logged-in user's id and the
 * typed text, sends it through SuggestionViewModel, and turns the model's load callbacks into view
 * states. The model gets this presenter registered as its listener when a view attaches, and
 * unregistered on detach. Every view call is guarded by isUIAttached, so results that arrive after
 * the view has gone are dropped.
 */
package app.user.mvp;

import core.framework.global.config.GlobalConfig;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.user.net.SuggestionViewModel;
import com.welrino.user.net.bean.Suggestion;
import com.welrino.user.net.bean.SuggestionResponse;

public class SuggestionPresenter extends BaseViewModel<SuggestionPresenter.SuggestionView, SuggestionViewModel>
        implements BaseModel.LoadListener {
    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(errorMsg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // The model result must be a SuggestionResponse; a null result is handled by showResult as
        // a failure.
        showResult((SuggestionResponse) data);
    }

    @Override
    public void attachUI(SuggestionView pageView) {
        super.attachUI(pageView);
        model.register(this);
    }

    @Override
    public SuggestionViewModel getModel() {
        return new SuggestionViewModel();
    }

    // 提交意见建议
    public void submitSuggestion(String text) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        Suggestion suggestion = new Suggestion();
        // GlobalConfig.userData must be set before submitting, or this throws
        // NullPointerException.
        suggestion.setUserId(GlobalConfig.userData.userId);
        suggestion.setText(text);
        model.submitSuggestion(suggestion);
    }

    @Override
    public void detachUI() {
        super.detachUI();
        model.unRegister();
    }

    // 显示结果
    public void showResult(SuggestionResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            String tip = "提交失败";
            if (response != null) {
                // Only a success code of exactly "200" counts as success; any other code, or a
                // null response, shows the fixed failure tip instead of a server message.
                if ("200".equals(response.getSuccess())) {
                    getPageView().showSuccess();
                } else {
                    getPageView().showError(tip);
                }
            } else {
                getPageView().showError(tip);
            }
        }
    }

    // 视图
    public interface SuggestionView extends ContentStateCallback {
        void showSuccess();

        void showError(String msg);
    }
}
