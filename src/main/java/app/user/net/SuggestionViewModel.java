/*
 * Builds the uploadfeedback endpoint URL through UrlBuilder from the shared server parts. It
 * passes that URL, the Suggestion and SuggestionResponse.class to lsHttpHelper.a with a
 * CallbackHandler. The callback sends failure text to loadFail and the cast response to
 * loadSuccess.
 */
package app.user.net;

import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import app.text.UrlBuilder;

import com.welrino.user.net.bean.Suggestion;
import com.welrino.user.net.bean.SuggestionResponse;

public class SuggestionViewModel extends BaseModel<SuggestionResponse> implements SuggestionModel {

    /**
     * 提交意见反馈
     */
    public void submitSuggestion(Suggestion params) {
        String url = UrlBuilder.appendAndBuild(
                UrlBuilder.joinToBuilder("http://", "apps.server.example", ":80", "/mobileapi/"), "uploadfeedback");
        // The Suggestion bean is passed as given; nothing here checks its fields or null.
        lsHttpHelper.a(url, params,
                SuggestionResponse.class, new CallbackHandler(new ResultCallback() {
                    @Override
                    public void onFailure(String msg) {
                        loadFail(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // A result that is not a SuggestionResponse throws ClassCastException
                        // before loadSuccess.
                        SuggestionResponse res = (SuggestionResponse) result;
                        loadSuccess(res);
                    }
                }));
    }
}
