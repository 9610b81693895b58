package app.user.mvp;

import app.prefs.CacheUtils;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.util2.CommonUtils;
import com.welrino.payment.result.PayEntryResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Holds pay warnings, the stored pay result and its pay type, each created lazily on first access.
 */
public class PayResultViewModel extends NewsBaseViewModel {
    public b.n.o<String> payMessageLiveData;

    public b.n.o<PayEntryResult> payResultLiveData;
    public b.n.o<Integer> payTypeLiveData;

    @Override
    public b.n.o<String> getWarningMessage() {
        if (null == this.payMessageLiveData) {
            this.payMessageLiveData = new b.n.o<>();
        }
        return this.payMessageLiveData;
    }

    public b.n.o<PayEntryResult> getPayResult() {
        if (null == this.payResultLiveData) {
            this.payResultLiveData = new b.n.o<>();
        }
        return this.payResultLiveData;
    }

    public b.n.o<Integer> getPayType() {
        if (null == this.payTypeLiveData) {
            this.payTypeLiveData = new b.n.o<>();
        }
        return this.payTypeLiveData;
    }

    /**
     * Sets the success flag from errCode (0 means success) and saves the result under "PAY_RESULT"
     * before any warning.
     */
    public void onPayResult(BaseResp resp) {
        int code = resp.errCode;
        // The stored pay result must be non-null here. loadPayResult and loadPayType check for
        // null instead.
        PayEntryResult payResultData = CommonUtils.getPayEntryResult();
        boolean isSuccess = code == 0;
        payResultData.setSuccess(isSuccess);
        CacheUtils.saveData("PAY_RESULT", payResultData);
        // Codes -1 and -2 get specific messages, and any other non-zero code gets a generic one.
        // Success sets no message.
        if (code == -1) {
            getWarningMessage().a("可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。");
        } else if (code == -2) {
            getWarningMessage().a("用户取消支付");
        } else if (code != 0) {
            getWarningMessage().a("支付结果检验失败");
        }
    }

    public void loadPayResult() {
        PayEntryResult payResultData = CommonUtils.getPayEntryResult();
        // Does nothing when no pay result is stored.
        if (null != payResultData) {
            getPayResult().a(payResultData);
        }
    }

    public void loadPayType() {
        PayEntryResult payResultData = CommonUtils.getPayEntryResult();
        if (null != payResultData) {
            int payType = payResultData.getPayType();
            getPayType().a(Integer.valueOf(payType));
        }
    }
}
