/*
 * Caches the server's pay configuration locally and exposes it to the rest of the app. savePayData
 * and loadPayData move PayData through CacheUtils and keep GlobalConfig.payData and WxConfig.appId
 * in step. A private SharedPreferences file named "PayRequest" holds the overall pay flag and the
 * per-method switches. The preferences sit in a static field set by the constructor, so an
 * instance must exist, normally through getInstance, before the static isPayRequested is called.
 */
package pay.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrino.common.net.bean.PayData;
import com.welrino.common.net.bean.PayInfoResponse;

import app.prefs.CacheUtils;
import app.wxconfig.WxConfig;
import app.format.DateFormatter;
import core.framework.app.AppContext;
import app.model.user.PayInfoModel2;
import core.framework.global.config.GlobalConfig;
import app.util2.CommonUtils;

public class PayRequest {
    public static SharedPreferences prefs;
    public static PayRequest instance;
    public Listener listener;

    public final PayInfoModel2 payInfoModel;

    public PayRequest(Context context) {
        prefs = context.getSharedPreferences("PayRequest", Context.MODE_PRIVATE);
        payInfoModel = new PayInfoModel2();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static synchronized PayRequest getInstance(Context context) {
        if (instance == null) {
            instance = new PayRequest(context);
        }
        return instance;
    }

    /**
     * 保存支付数据
     */
    public final void savePayData(PayData payData) {
        GlobalConfig.payData = payData;
        WxConfig.appId = payData.getWxAppId();
        // The cache key comes from DateFormatter.getPrefKey, so loadPayData finds this entry only
        // while it produces the same key.
        CacheUtils.saveData(DateFormatter.getPrefKey(AppContext.context), payData);
    }

    public PayData loadPayData() {
        PayData payData = (PayData) CacheUtils.loadData(DateFormatter.getPrefKey(AppContext.context), PayData.class);

        // When nothing is cached, GlobalConfig.payData is cleared to null but WxConfig.appId keeps
        // its previous value.
        GlobalConfig.payData = payData;
        if (payData != null) {
            WxConfig.appId = payData.getWxAppId();
        }
        return payData;
    }

    public static void setPayRequested(PayRequest client, boolean ok) {
        client.saveFlag(ok);
    }

    public static boolean isPayRequested() {
        return prefs.getBoolean("PayRequest", false);
    }

    public final void saveFlag(boolean ok) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("PayRequest", ok);
        // commit writes synchronously, so the flag is on disk before the method returns.
        editor.commit();
    }

    /**
     * 保存各个支付方式是否打开的开关
     */
    public final void saveSwitches(PayData payData) {
        SharedPreferences.Editor editor = prefs.edit();
        // The four payment switches count as on only for the value 2; for example, a wxPayOn that
        // parses to 2 stores true, and one that parses to 1 stores false.
        boolean wxPayOn = CommonUtils.parseIntSafe(payData.getWxPayOn()) == 2;
        editor.putBoolean("wxPayOn", wxPayOn);

        boolean zfbPayOn = CommonUtils.parseIntSafe(payData.getAliPayOn()) == 2;
        editor.putBoolean("zfbPayOn", zfbPayOn);

        boolean walletPayOn = CommonUtils.parseIntSafe(payData.getWalletPayOn()) == 2;
        editor.putBoolean("walletPayOn", walletPayOn);

        boolean cashPayOn = CommonUtils.parseIntSafe(payData.getCashPayOn()) == 2;
        editor.putBoolean("cashPayOn", cashPayOn);

        // payData.getSubsidyOn() == 1 为开启
        boolean subsidyPayOn = CommonUtils.parseIntSafe(payData.getSubsidyOn()) == 1;
        editor.putBoolean("subsidyOn", subsidyPayOn);

        editor.commit();
    }

    public interface Listener {

        void onSuccess(PayInfoResponse response);

        void onFailure(String msg);
    }
}
