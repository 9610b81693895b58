/*
 * Health record screens get content-state control plus one callback per typed HealthInfoResponse.
 */
package app.health.view;

import com.welrino.basehealth.net.bean.HealthInfoResponse;

import app.ui.state.ContentStateCallback;

public interface HealthInfoView<T> extends ContentStateCallback{
    /**
     * 健康信息结果回调
     */
    void onHealthInfoResponse(HealthInfoResponse<T> response);
}
