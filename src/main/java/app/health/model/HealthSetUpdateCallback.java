/*
 * Handles the reply to a settings update and reports to a HealthSetViewModel. On success it echoes
 * back the HealthSet it was built with, not anything parsed from the reply.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.HealthSet;
import com.welrino.basehealth.net.bean.HealthSetResponse;

import data.ParseResult;
import response.ResultCallback;

public class HealthSetUpdateCallback implements ResultCallback {
    public final HealthSetViewModel viewModel;
    public final HealthSet healthSet;

    public HealthSetUpdateCallback(HealthSetViewModel viewModel, HealthSet healthSet) {
        this.viewModel = viewModel;
        this.healthSet = healthSet;
    }

    @Override
    public void onFailure(String message) {
        viewModel.loadFail("修改信息失败");
    }

    @Override
    public void onSuccess(Object result) {
        ParseResult parseResult = (ParseResult) result;
        // A null result makes neither a success call nor a failure call, so the view model hears
        // nothing.
        if (parseResult != null) {
            String msg = parseResult.message;

            if ("200".equals(msg)) {
                HealthSetResponse response = new HealthSetResponse(msg, healthSet);
                viewModel.loadSuccess(response);
            } else {
                // Any status other than 200 is appended to the failure text.
                viewModel.loadFail("修改设置信息失败：" + msg);
            }
        }
    }
}
