/*
 * Turns a WeChat SDK pay callback into a stored result plus warnings, and republishes the stored
 * pay result and pay type for the result screen. onPayResult marks the cached PayEntryResult
 * successful only for errCode 0 and saves it under "PAY_RESULT". It then posts a warning for -1,
 * for -2 and for any other nonzero code. getWarningMessage is overridden so these warnings go to
 * this class's own payMessageLiveData.
 */
package app.user.mvp;

import androidx.lifecycle.MutableLiveData;
import app.prefs.CacheUtils;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.util2.CommonUtils;
import com.welrino.payment.result.PayEntryResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResultViewModel extends NewsBaseViewModel {
    public MutableLiveData<String> payMessageLiveData;

    public MutableLiveData<PayEntryResult> payResultLiveData;
    public MutableLiveData<Integer> payTypeLiveData;

    /**
     * Overrides the base getter so this screen's warnings land in payMessageLiveData, created on
     * first call.
     */
    @Override
    public MutableLiveData<String> getWarningMessage() {
        if (null == this.payMessageLiveData) {
            this.payMessageLiveData = new MutableLiveData<>();
        }
        return this.payMessageLiveData;
    }

    public MutableLiveData<PayEntryResult> getPayResult() {
        if (null == this.payResultLiveData) {
            this.payResultLiveData = new MutableLiveData<>();
        }
        return this.payResultLiveData;
    }

    public MutableLiveData<Integer> getPayType() {
        if (null == this.payTypeLiveData) {
            this.payTypeLiveData = new MutableLiveData<>();
        }
        return this.payTypeLiveData;
    }

    public void onPayResult(BaseResp resp) {
        int code = resp.errCode;
        PayEntryResult payResultData = CommonUtils.getPayEntryResult();
        // Only errCode 0 counts as success; every other value stores the result as failed.
        boolean isSuccess = code == 0;
        payResultData.setSuccess(isSuccess);
        CacheUtils.saveData("PAY_RESULT", payResultData);
        // -1 and -2 get specific texts and any other nonzero code gets a generic failure text; 0
        // posts nothing.
        if (code == -1) {
            getWarningMessage().setValue("可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。");
        } else if (code == -2) {
            getWarningMessage().setValue("用户取消支付");
        } else if (code != 0) {
            getWarningMessage().setValue("支付结果检验失败");
        }
    }

    /**
     * Publishes nothing when no result is stored, so observers keep their last value.
     */
    public void loadPayResult() {
        PayEntryResult payResultData = CommonUtils.getPayEntryResult();
        if (null != payResultData) {
            getPayResult().setValue(payResultData);
        }
    }

    /**
     * Unboxes the stored pay type and republishes it; nothing is sent when no result is stored.
     */
    public void loadPayType() {
        PayEntryResult payResultData = CommonUtils.getPayEntryResult();
        if (null != payResultData) {
            int payType = payResultData.getPayType();
            getPayType().setValue(Integer.valueOf(payType));
        }
    }
}
