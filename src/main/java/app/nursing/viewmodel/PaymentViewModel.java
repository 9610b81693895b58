/*
 * Drives bill payment for the current user's nursing house: it checks the chosen method and points
 * password, splits the cost into a points part and an online part, submits the bill, then starts
 * the payment SDK named in the reply. Channels live in the shared PayChannelFactory singleton,
 * which registerPayHandlers fills, submitBill reads and onCleared empties, so registration must
 * come first for a payment to start. A pending "PAY_RESULT" entry is cached before paying and
 * replaced on success by notifyPaySuccess. loadPayWays lists the methods as items carrying 3 and
 * 4, the payWay codes submitBill maps.
 */
package app.nursing.viewmodel;

import android.app.Activity;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.net.bean.PayData;
import com.welrino.common.net.bean.PayInfoParams;
import com.welrino.common.net.bean.PayInfoResponse;
import com.welrino.common.ui.adapter.bean.PayWayItem;
import com.welrino.nursing.net.bean.NursingResponse;
import com.welrino.nursing.net.bean.PayBill;
import com.welrino.nursing.net.bean.PayBillRequest;
import com.welrino.nursing.net.bean.PaymentBill;
import com.welrino.nursing.net.bean.UserNursingHouse;
import com.welrino.payment.params.AliPayParams;
import com.welrino.payment.params.PayParams;
import com.welrino.payment.params.WeChatPayParams;
import com.welrino.payment.result.PayEntryResult;

import core.framework.app.AppContext;
import app.address.picker.PayWaySelectDialog;
import app.adapter.BaseBindingAdapter;
import app.databinding4.DrawableIds2;
import core.framework.global.config.GlobalConfig;
import app.format.DateFormatter;
import app.nursing.manager.NursingHouseManager;
import app.nursing.repository.PaymentRepository;
import app.prefs.CacheUtils;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.util2.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import d.f.channel.PayChannelFactory;
import pay.alipay.AliPayment;
import pay.base.BasePayment;
import pay.request.PayRequestCallback;
import pay.request.PayRequest;
import pay.wechat.WeChatPayment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaymentViewModel extends NewsBaseViewModel {

    // Current house info
    public MutableLiveData<UserNursingHouse> houseData;

    // Payment success event
    public MutableLiveData<Boolean> paySuccessEvent;

    // Flag: the bill was accepted but no online payment is needed
    public MutableLiveData<Boolean> paidWithoutPaymentEvent;

    // Password tip event (stores tip message)
    public MutableLiveData<String> passwordTipEvent;

    public PaymentRepository paymentRepository = new PaymentRepository();

    /**
     * Registers each channel once, under the key submitBill looks up: AliPayment under 1 and
     * WeChatPayment under 2. While initialized stays true, later calls keep the channels bound to
     * the first activity until onCleared resets the flag.
     */
    public void registerPayHandlers(Activity activity) {
        PayChannelFactory factory = PayChannelFactory.getInstance();
        if (!factory.initialized) {
            factory.channels.put(1, new AliPayment(activity));
            factory.channels.put(2, new WeChatPayment(activity));
            factory.initialized = true;
        }
    }

    /**
     * Amount paid with points: the bill cost, capped at the points limit
     */
    public String formatDeductibleAmount(String originalCost) {
        if (CommonUtils.isBlankString(originalCost)) {
            return "0.00";
        }
        // The wallet is cast to int, so fractional points are dropped, e.g. 120.7 gives a limit of
        // 120.
        int deductibleLimit = (int) GlobalConfig.userData.wallet;
        double cost = CommonUtils.parseDoubleSafe(originalCost);
        int lower = deductibleLimit;
        // Math.min widens the int limit to double, so a capped result keeps a ".0" form: cost
        // "150.5" with limit 120 gives "120.0", which submitBill later reformats to "120.00"; cost
        // "80.25" gives "80.25".
        String deductibleAmount = "" + Math.min(cost, lower);
        return deductibleAmount;
    }

    /**
     * Points limit minus the bill cost
     * A negative result is the amount that still has to be paid online
     */
    public double calculateExcessAmount(String originalCost) {
        if (CommonUtils.isBlankString(originalCost)) {
            return 0;
        }
        int deductibleLimit = (int) GlobalConfig.userData.wallet;
        double cost = CommonUtils.parseDoubleSafe(originalCost);
        // Uses the same truncated limit as formatDeductibleAmount: limit 120 and cost "150.5" give
        // -30.5, so 30.5 is left to pay online, while cost "100" gives 20.0.
        double excess = deductibleLimit - cost;
        return excess;
    }

    /**
     * Event LiveData is created lazily on first access, so the public fields stay null until a
     * getter runs; callers such as AliPayResultListener go through the getters.
     */
    public MutableLiveData<Boolean> getPaySuccessEvent() {
        if (paySuccessEvent == null) {
            paySuccessEvent = new MutableLiveData<>();
        }
        return paySuccessEvent;
    }

    public MutableLiveData<Boolean> getPaidWithoutPaymentEvent() {
        if (paidWithoutPaymentEvent == null) {
            paidWithoutPaymentEvent = new MutableLiveData<>();
        }
        return paidWithoutPaymentEvent;
    }

    public MutableLiveData<String> getPasswordTipEvent() {
        if (passwordTipEvent == null) {
            passwordTipEvent = new MutableLiveData<>();
        }
        return passwordTipEvent;
    }

    public MutableLiveData<UserNursingHouse> getHouseData() {
        if (houseData == null) {
            houseData = new MutableLiveData<>();
        }
        return houseData;
    }

    /**
     * Looks up the house by the current user id and posts whatever the manager returns, without
     * checking it.
     */
    public void loadHouseData() {
        String houseKey = GlobalConfig.userData.userId;
        UserNursingHouse nursingHouse = NursingHouseManager.getInstance().getHouse(houseKey);
        getHouseData().setValue(nursingHouse);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The factory is a shared singleton, so clearing its channels and resetting initialized
        // here makes the next registerPayHandlers call register fresh channels with a new
        // activity.
        PayChannelFactory factory = PayChannelFactory.getInstance();
        SparseArray<BasePayment> channels = factory.channels;
        if (channels != null) {
            channels.clear();
        }
        factory.initialized = false;
    }

    /**
     * Stores a successful pay result under PAY_RESULT
     */
    public final void notifyPaySuccess() {
        // Pay type 3 with success set overwrites the pending entry that submitBill caches just
        // before starting the SDK.
        PayEntryResult payEntryResult = new PayEntryResult();
        payEntryResult.setPayType(3);
        payEntryResult.setSuccess(true);
        CacheUtils.saveData("PAY_RESULT", payEntryResult);
    }

    /**
     * Submit bill payment
     * @param entity Payment bill entity
     * @param payPwd Payment password (for points payment)
     * @param payWay Payment method
     * @param isExcessLargerThanZero Whether points are used for the payment
     */
    public void submitBill(PayBill entity, String payPwd, String payWay, boolean isExcessLargerThanZero) {
        // Check network
        if (!isNetworkConnected()) {
            return;
        }

        // Check if payment is enabled
        if (!PayRequest.isPayRequested()) {
            getWarningMessage().setValue("支付开关未开启");
            return;
        }

        // If paying with points, skip payment method check
        if (!isExcessLargerThanZero) {
            if (CommonUtils.isBlankString(payWay)) {
                getWarningMessage().setValue("请选择支付方式");
                return;
            }
        }

        // If paying with points, password is required
        if (isExcessLargerThanZero) {
            if (CommonUtils.isBlankString(payPwd)) {
                getPasswordTipEvent().setValue("请输入积分支付密码");
                return;
            }
        }

        // A blank method maps to 0; otherwise the text is parsed, where 3 means WeChat and 4 means
        // Alipay, matching the items loadPayWays builds.
        int payType = CommonUtils.isBlankString(payWay) ? 0 : CommonUtils.parseIntSafe(payWay);
        // Stays 3 only when points are used and cover the whole bill.
        int billType = 3; // Points only

        // Get current house info
        String houseKey = GlobalConfig.userData.userId;
        UserNursingHouse nursingHouse = NursingHouseManager.getInstance().getHouse(houseKey);

        // Get payment system configuration
        PayRequest payRequest = PayRequest.getInstance(AppContext.context);
        // Loaded before the request reads GlobalConfig.payData for the key, merchant type and
        // profit sharing.
        payRequest.loadPayData();

        // Build payment bill request
        PayBillRequest request = new PayBillRequest();
        request.setPayBillId(entity.getPayBillId());
        request.setBeadhouseId(nursingHouse.getBeadhouseId());
        request.setBody(nursingHouse.getBeadhouseName() + "-" + "账单缴费");
        
        String customerId = GlobalConfig.adminData.getCustomerId();
        String customerIdStr = customerId + "";

        request.setCustomerId(customerIdStr);
        request.setKey(GlobalConfig.payData.getPayKey());
        request.setMo(GlobalConfig.userData.userName);
        request.setPayPassword(payPwd);
        request.setMerchantType(GlobalConfig.payData.getMerchantType());
        request.setProfitSharing(GlobalConfig.payData.getProfitSharing());

        // Calculate integral and third-party payment amounts based on payment method
        String vipCost = "0";  // Points payment amount
        String cost = entity.getCost();      // Third-party payment amount
        
        // Example with a limit of 120, cost "150.5" and payWay "3": vipCost becomes "120.0",
        // excess is -30.5, cost becomes "30.5" and billType 5. With cost "100", excess is 20.0,
        // cost is "0" and billType stays 3.
        if (isExcessLargerThanZero) {
            // Paying with points
            vipCost = formatDeductibleAmount(entity.getCost());
            double excess = calculateExcessAmount(entity.getCost());
            
            if (excess < 0) {
                // Bill cost exceeds the points limit, the rest is paid online
                cost = excess < 0 ? -excess + "" : excess + "";
                if (3 == payType) {
                    billType = 5; // Points + WeChat
                } else if (4 == payType) {
                    billType = 4; // Points + Alipay
                } else {
                    billType = 0;
                }
            } else {
                // Cost = 0 when points are sufficient
                cost = "0";
            }
        } else {
            // Paying with online payment
            if (3 == payType) {
                billType = 2; // WeChat payment
            } else if (4 == payType) {
                billType = 1; // Alipay payment
            } else {
                billType = 0;
            }
        }
        
        // Format amounts (keep 2 decimal places)
        if (!CommonUtils.isBlankString(vipCost)) {
            // Both amounts are parsed as floats and rewritten with two decimals, e.g. "30.5"
            // becomes "30.50", before they are set on the request.
            vipCost = CommonUtils.formatTwoDecimals(CommonUtils.parseFloatSafe(vipCost));
        }
        if (!CommonUtils.isBlankString(cost)) {
            cost = CommonUtils.formatTwoDecimals(CommonUtils.parseFloatSafe(cost));
        }
        
        request.setIntegralCost(vipCost);
        request.setThirdCost(cost);
        request.setType(billType);
        
        // Validate bill type
        int type = request.getType();
        // Type 0 arises when an online part is owed but payWay is neither 3 nor 4, either without
        // points or when points fall short; the request is then never sent.
        if (type == 0) {
            getWarningMessage().setValue("请选择支付方式");
            return;
        }

        // Submit payment request
        Observable<NursingResponse.PaymentBillResponse> observable = paymentRepository.submitPayBill(request);
        // The request runs on the IO scheduler and the callbacks run on the main thread, which
        // LiveData setValue requires.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getLoadingMessage().setValue("正在生成订单...");
            }

            @Override
            public void onNext(Object result) {
                PublicResponse response = (NursingResponse.PaymentBillResponse) result;
                getErrorMessage().setValue("");
                
                if (response == null) {
                    getWarningMessage().setValue("订单生成失败");
                    return;
                }

                // Only code "200" proceeds; any other code shows the server's message as a
                // warning.
                if ("200".equals(response.getCode())) {
                    PaymentBill paymentBill = (PaymentBill) response.getDataInfo();
                    if (paymentBill == null) {
                        // No online payment needed
                        getPaidWithoutPaymentEvent().setValue(true);
                        return;
                    }

                    // Network is checked again before handing off to the SDK; when it is down, the
                    // reply is dropped without a message.
                    if (isNetworkConnected()) {
                        PayParams params = null;
                        int channelType = 0;
                        
                        // The server's payWay picks both the parameter type and the factory key: 1
                        // builds WeChat fields and uses key 2, while 2 wraps the order info for
                        // Alipay and uses key 1; any other value leaves channelType at 0.
                        int payWay = paymentBill.getPayWay();
                        if (payWay == 1) {
                            // WeChat payment
                            params = new WeChatPayParams();
                            ((WeChatPayParams)params).setAppId(paymentBill.getAppId());
                            ((WeChatPayParams)params).setNonceStr(paymentBill.getNonceStr());
                            ((WeChatPayParams)params).setPackageValue(paymentBill.getPackageValue());
                            ((WeChatPayParams)params).setPartnerId(paymentBill.getPartnerId());
                            ((WeChatPayParams)params).setPrepayId(paymentBill.getPrepayId());
                            ((WeChatPayParams)params).setSign(paymentBill.getSign());
                            ((WeChatPayParams)params).setTimeStamp(paymentBill.getTimeStamp());
                            channelType = 2;
                        }
                        
                        if (payWay == 2) {
                            // Alipay
                            AliPayParams aliParams = new AliPayParams(paymentBill.getOrderInfo());
                            channelType = 1;
                            params = aliParams;
                        }
                        
                        if (channelType == 0) {
                            getWarningMessage().setValue("支付失败，无效的支付方式");
                        } else if (params == null) {
                            getWarningMessage().setValue("支付失败，无效的账单信息");
                        } else {
                            // Initiate payment
                            PayChannelFactory factory = PayChannelFactory.getInstance();
                            // When no channels are registered, nothing is started and no message
                            // is shown.
                            if (factory.initialized) {
                                // Store a pending pay result before starting the payment
                                PayEntryResult payEntryResult = new PayEntryResult();
                                // The pending entry has pay type 3 and no success flag set; the
                                // "9000" path in AliPayResultListener later replaces it.
                                payEntryResult.setPayType(3);
                                CacheUtils.saveData("PAY_RESULT", payEntryResult);

                                BasePayment payChannel = factory.channels.get(channelType);
                                // Every channel gets an AliPayResultListener as its callback, and
                                // that listener only acts on AliPayResult objects.
                                payChannel.callback = new AliPayResultListener(PaymentViewModel.this);
                                payChannel.pay(params);
                            }
                        }
                    }
                } else {
                    getWarningMessage().setValue(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors clear the error message and show the same order-failure warning
                // as an empty reply.
                getErrorMessage().setValue("");
                getWarningMessage().setValue("订单生成失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Load available payment methods
     */
    public void loadPayWays(PayWaySelectDialog dialog) {
        // Check network
        if (!isNetworkConnected()) {
            return;
        }

        // Create payment info request parameters
        PayInfoParams payInfoParams = new PayParams();
        String customerId = GlobalConfig.adminData.getCustomerId();
        
        payInfoParams.setCustomerId(customerId);
        PayRequest payRequester = PayRequest.getInstance(AppContext.context);
        
        // The listener is set on the PayRequest singleton, replacing any earlier one, so only the
        // latest dialog receives the reply.
        payRequester.listener = new PayRequest.Listener() {
            @Override
            public void onSuccess(PayInfoResponse response) {
                // Check if payment is enabled
                if (!PayRequest.isPayRequested()) {
                    getWarningMessage().setValue("支付开关未开启");
                }
                
                BaseBindingAdapter adapter = dialog.adapter;
                // The list is cleared first so that repeated loads do not duplicate items.
                adapter.dataList.clear();
                
                // Get cached payment configuration
                String prefKey = DateFormatter.getPrefKey(AppContext.context);
                // Method availability comes from the cached PayData under the key from
                // DateFormatter.getPrefKey, not from the response object.
                PayData payData = (PayData) CacheUtils.loadData(prefKey, PayData.class);
                
                // Check WeChat payment support
                int status = CommonUtils.parseIntSafe(payData.getWxPayOn());
                // Status 2 enables a method; WeChat gets value 3 and Alipay value 4, the payWay
                // codes that submitBill maps to bill types.
                if (status == 2) {
                    PayWayItem item = new PayWayItem("微信支付", DrawableIds2.ls_jkez_wechat_way, false, 3);
                    adapter.dataList.add(item);
                }
                
                // Check Alipay support
                status = CommonUtils.parseIntSafe(payData.getAliPayOn());
                if (status == 2) {
                    PayWayItem item = new PayWayItem("支付宝支付", DrawableIds2.ls_jkez_zhifubao_way, false, 4);
                    adapter.dataList.add(item);
                }
                
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                getWarningMessage().setValue(message);
            }
        };
        
        // The callback is registered before the request is made, so it is in place when the reply
        // arrives.
        payRequester.payInfoModel.register(new PayRequestCallback(payRequester));
        payRequester.payInfoModel.requestPayInfo(payInfoParams);
    }

}
