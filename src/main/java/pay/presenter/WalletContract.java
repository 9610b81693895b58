package pay.presenter;

import com.welrino.pay.net.bean.IntegralRechargeEntity;
import com.welrino.pay.net.bean.IntegralRechargeResultEntity;

import app.ui.state.ContentStateCallback;

/**
 * The wallet screen as the recharge view model sees it.
 */
public interface WalletContract {

    interface WalletView extends ContentStateCallback {

        void showMessage(String message);

        /**
         * The recharge order the server made (or its refusal).
         */
        void onRechargeResult(IntegralRechargeEntity entity);

        /**
         * The server's check of a recharge paid through Alipay.
         */
        void onAliPayResult(IntegralRechargeResultEntity entity);
    }
}
