/*
 * Shows the wallet balance and lets the user pick a recharge amount and a payment way, then starts
 * a WeChat or Alipay payment for points. onCreate builds the views, adapters and listeners,
 * attaches the presenter, registers a close function and requests pay info, and onResume asks the
 * presenter to reload the balance, which onIntegralLoaded displays. The recharge button runs
 * submitRecharge, which checks the selections, fills the shared IntegralParams and calls
 * viewModel.recharge. onRechargeResult hands the returned payment data to the matching helper, and
 * Alipay outcomes are handled in onAliPayResult. onDestroy clears the registrations made in
 * onCreate.
 */
package com.welrino.pay.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.common.net.bean.PayData;
import com.welrino.common.net.bean.PayInfoParams;
import com.welrino.pay.net.bean.IntegralEntity;
import com.welrino.pay.net.bean.IntegralRechargeEntity;
import com.welrino.pay.net.bean.IntegralRechargeResultEntity;
import com.welrino.pay.net.params.IntegralParams;
import com.welrino.pay.ui.adapter.bean.RechargeCountData;
import com.welrino.pay.ui.adapter.bean.RechargeWayData;
import com.welrino.payment.params.AliPayParams;
import com.welrino.payment.params.PayParams;
import com.welrino.payment.params.WeChatPayParams;
import com.welrino.payment.result.PayEntryResult;
import com.welrino.payment.result.PayResult;

import core.framework.app.AppContext;
import com.welrino.base.MvvmActivity;
import app.adapter.BaseBindingAdapter;
import app.prefs.CacheUtils;
import app.util.CallbackRegistry;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import app.pay.DrawableResources;
import app.databinding4.LayoutRes2;
import app.health.doctor.StringRes;
import app.ui.databinding2.WalletBaseBinding;
import pay.presenter.WalletContract;
import pay.presenter.WalletPresenter;
import pay.presenter.WalletViewModel;
import pay.ui.listener.AliPayResultListener;
import pay.ui.listener.RechargeCountClickListener;
import pay.ui.listener.WalletCloseListener;
import pay.ui.listener.WalletFinishTask;
import pay.ui.listener.WalletPayInfoCallback;
import pay.ui.listener.WalletRechargeClickListener;
import pay.ui.listener.WalletWayClickListener;
import d.f.t.j.payment.RechargeCountAdapter;
import d.f.t.j.payment.RechargeWayAdapter;
import d.f.channel.PayChannelFactory;
import pay.alipay.AliPayment;
import pay.wechat.WeChatPayment;
import pay.request.PayRequest;
import pay.request.PayRequestCallback;
import app.util2.CommonUtils;
import app.format.DateFormatter;
import app.text.UrlBuilder;

@Route(path = "/pay/ui/WalletActivity")
public class WalletActivity extends MvvmActivity<WalletBaseBinding, WalletViewModel> implements WalletContract.WalletView, WalletViewModel.WalletViewModelListener, WalletPresenter.WalletPresenterView {

    /**
     * Amount options shown in a three-column grid; set up in onCreate.
     */
    public RechargeCountAdapter countAdapter;
    /**
     * Payment-way options, filled by loadPayWays.
     */
    public RechargeWayAdapter wayAdapter;
    /**
     * Last loaded balance; null until onIntegralLoaded runs, and shown as "0" while null.
     */
    public IntegralEntity integralEntity;

    /**
     * Both helpers come from the channel factory in onCreate: id 2 is cast to the WeChat helper
     * and id 1 to the Alipay helper.
     */
    public WeChatPayment wechatPayHelper;
    public AliPayment aliPayHelper;

    /**
     * Chosen payment way; while null, submitRecharge stops with a prompt to pick one.
     */
    public RechargeWayData selectedWay;
    /**
     * Chosen amount; while null, submitRecharge substitutes a default of "20" and skips the amount
     * check.
     */
    public RechargeCountData rechargeCount;
    /**
     * Reused for both balance loads and recharges and created lazily by getIntegralParams, so
     * recharge fields set on it stay on it for later loads.
     */
    public IntegralParams integralParams;
    /**
     * Created only once, in onCreate, because of its null guard.
     */
    public WalletPresenter presenter;

    /**
     * Static pass-throughs that take the activity as an argument and forward to its instance
     * members or methods.
     */
    public static void showToastFor(WalletActivity activity, String message) {
        activity.showToast(message);
    }

    public static void relayToast(WalletActivity activity, String message) {
        activity.showToast(message);
    }

    public static void submitRechargeFor(WalletActivity activity) {
        activity.submitRecharge();
    }

    public static RechargeCountAdapter getCountAdapter(WalletActivity activity) {
        return activity.countAdapter;
    }

    public static RechargeWayAdapter getWayAdapter(WalletActivity activity) {
        return activity.wayAdapter;
    }

    public static void turnInFor(WalletActivity activity, String path) {
        activity.turnIn(path);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_wallet;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置支付结果回调
        wechatPayHelper = (WeChatPayment) PayChannelFactory.getInstance().createChannel(this, 2);
        aliPayHelper = (AliPayment) PayChannelFactory.getInstance().createChannel(this, 1);
        // Only the Alipay helper gets a result listener here; the WeChat path instead saves a
        // PAY_RESULT cache entry before it pays.
        aliPayHelper.callback = new AliPayResultListener(this);
        // 设置标题
        viewDataBinding.walletBar.setTitle(StringRes.ls_jkez_my_wallet);
        viewDataBinding.walletBar.setBackground(null);
        // 设置监听事件
        viewDataBinding.walletBar.setOnClickBackListener(new WalletCloseListener(this));
        viewDataBinding.walletCount.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_TWO);
        // On a first creation integralEntity is still null, so "0" shows until the balance
        // arrives.
        viewDataBinding.walletCount.setText(integralEntity == null ? "0" : integralEntity.getCost() + "");
        countAdapter = new RechargeCountAdapter();
        countAdapter.setOnClickItemListener(new RechargeCountClickListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        viewDataBinding.rechargeCountList.setLayoutManager(gridLayoutManager);
        viewDataBinding.rechargeCountList.setAdapter(countAdapter);
        wayAdapter = new RechargeWayAdapter();
        wayAdapter.setOnClickItemListener(new WalletWayClickListener(this));
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.rechargeWayList);
        viewDataBinding.rechargeWayList.setAdapter(wayAdapter);
        viewDataBinding.rechargeNow.setOnClickListener(new WalletRechargeClickListener(this));
        // The guard keeps a second onCreate call on the same instance from replacing an attached
        // presenter.
        if (presenter == null) {
            presenter = new WalletPresenter();
            presenter.attachUI(this);
        }
        viewModel.setListener(this);
        // 注册关闭钱包功能
        FunctionManager functionManager = FunctionManager.getInstance();
        // onDestroy clears the literal key "CLOSE_WALLET", so the name this task reports must
        // match it for the entry to be cleared.
        BaseFunction closeFunction = new WalletFinishTask(this, "CLOSE_WALLET");
        functionManager.functions.put(closeFunction.getFunctionName(), closeFunction);
        // 检查是否设置了支付功能
        PayInfoParams params = new PayParams();
        params.setCustomerId(GlobalConfig.adminData.getCustomerId());
        // The singleton's listener and the model callback are set before requestPayInfo so the
        // response has somewhere to go.
        PayRequest payRequest = PayRequest.getInstance(this);
        payRequest.listener = new WalletPayInfoCallback(this);
        payRequest.payInfoModel.register(new PayRequestCallback(payRequest));
        payRequest.payInfoModel.requestPayInfo(params);
    }

    @Override
    public void onDestroy() {
        // The singleton listener and the helper callback are cleared so they stop referring to
        // this activity after it is destroyed.
        super.onDestroy();
        if (viewModel != null) {
            viewModel.release();
        }
        if (presenter != null) {
            presenter.detachUI();
        }
        // Stores null under the key rather than removing it, so the key stays in the map.
        FunctionManager.getInstance().functions.put("CLOSE_WALLET", null);
        PayRequest.getInstance(this).listener = null;
        aliPayHelper.callback = null;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the balance is reloaded when the user comes back from a payment
        // screen.
        super.onResume();
        // 加载数据
        presenter.loadIntegral(getIntegralParams());
    }

    @Override
    public void showMessage(String message) {
        CommonUtils.showMessageDialog(this, message);
    }

    @Override
    public void showErrorMessage(String message) {
        CommonUtils.showMessageDialog(this, message);
    }

    /**
     * Builds a new instance on each call.
     */
    @Override
    public WalletViewModel getViewModel() {
        return new WalletViewModel();
    }

    ///// custom method

    private IntegralParams getIntegralParams() {
        if (integralParams == null) {
            integralParams = new IntegralParams();
        }
        integralParams.setCustomerId(GlobalConfig.adminData.getCustomerId());
        integralParams.setUserId(GlobalConfig.userData.userId);
        return integralParams;
    }

    /**
     * The checks run in a fixed order: online payment enabled, then amount, then payment way. Each
     * failure shows a message and returns before any request is sent.
     */
    public final void submitRecharge() {
        // 检查是否开启在线支付
        if (!PayRequest.isPayRequested()) {
            CommonUtils.showMessageDialog(this, "在线支付功能未开启,暂时无法使用该功能！");
            return;
        }
        // 检查金额设置
        if (rechargeCount == null) {
            // With no amount chosen, the default "20" is used and passes the later positive check.
            rechargeCount = new RechargeCountData("20");
        } else {
            try {
                float count = CommonUtils.parseFloatSafe(rechargeCount.getMoney());
                if (count <= 0) {
                    showToast("请选择或输入正确的充值金额");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("请选择或输入正确的充值金额");
                return;
            }
        }
        // 检查支付方式设置
        if (selectedWay == null) {
            showToast("请选择充值方式");
            return;
        }
        int payWay = selectedWay.getPayWay();
        // The amount is parsed again here; for the default "20" this is its first parse.
        float count = CommonUtils.parseFloatSafe(rechargeCount.getMoney());
        if (count <= 0) {
            CommonUtils.showToast(this, "充值积分不能为0");
            return;
        }
        IntegralParams params = getIntegralParams();
        // The float is turned into text, so an amount of "20" is sent as "20.0".
        params.setIntegral(count + "");
        params.setPayDesc(CommonUtils.readIdentifier(this) + "-积分充值");
        params.setMerchantType(GlobalConfig.payData.getMerchantType());
        params.setProfitSharing(GlobalConfig.payData.getProfitSharing());
        // Way 1 sends "1" (WeChat) and way 2 sends "2" (Alipay); any other way value sends nothing
        // and shows no message.
        switch (payWay) {
            case 1:
                // 微信支付
                params.setPayWay("1");
                viewModel.recharge(params);
                break;
            case 2:
                // 支付宝支付
                params.setPayWay("2");
                viewModel.recharge(params);
                break;
            default:
                break;
        }
    }

    public void loadPayWays() {
        BaseBindingAdapter<?, ?, RechargeWayData> adapter = wayAdapter;
        // The list is cleared first, so repeated calls do not duplicate entries.
        adapter.dataList.clear();
        PayData payData = CacheUtils.loadData(DateFormatter.getPrefKey(AppContext.context), PayData.class);
        // 微信支付
        if (CommonUtils.parseIntSafe(payData.getWxPayOn()) == 2) {
            adapter.dataList.add(new RechargeWayData("微信支付", 1, DrawableResources.ls_jkez_wechat_way, false));
        }
        // 支付宝支付
        if (CommonUtils.parseIntSafe(payData.getAliPayOn()) == 2) {
            adapter.dataList.add(new RechargeWayData("支付宝支付", 2, DrawableResources.ls_jkez_zhifubao_way, false));
        }
        wayAdapter.notifyDataSetChanged();
    }

    /// listener

    @Override
    public void onRechargeResult(final IntegralRechargeEntity entity) {
        // Only code 200 starts a payment, and the branch follows the pay way string echoed back by
        // the server.
        if (entity.getCode() == 200) {
            if ("1".equals(entity.getPayWay())) {
                // 微信支付
                IntegralRechargeEntity.WxPayInfoBean wxPayInfoBean = entity.getWxPayInfo();
                WeChatPayParams params = new WeChatPayParams();
                params.setAppId(wxPayInfoBean.getAppid());
                params.setNonceStr(wxPayInfoBean.getNoncestr());
                params.setPackageValue(wxPayInfoBean.getPackageX());
                params.setPartnerId(wxPayInfoBean.getPartnerid());
                params.setSign(wxPayInfoBean.getSign());
                params.setTimeStamp(wxPayInfoBean.getTimestamp());
                params.setPrepayId(wxPayInfoBean.getPrepayid());
                // 保存支付记录
                PayEntryResult result = new PayEntryResult();
                // The attach text is JSON built by hand; order number "A1" gives
                // {"orderNumber":"A1","payWay":1}.
                result.setAttach("{\"orderNumber\":\"" + entity.getOrderNum() + "\",\"payWay\":" + 1 + "}");
                result.setPayType(2);
                result.setPayWay(1);
                // The cached entry is marked successful before the WeChat payment is launched.
                result.setSuccess(true);
                CacheUtils.saveData("PAY_RESULT", result);
                // 发起支付请求
                wechatPayHelper.pay(params);
            } else if ("2".equals(entity.getPayWay())) {
                // 支付宝支付
                IntegralRechargeEntity.AlibabaPayInfoBean aliPayInfo = entity.getAliPay();
                AliPayParams params = new AliPayParams();
                params.setOrderInfo(aliPayInfo.getOrderInfoStr());
                // Values the Alipay helper keeps along with the view model as its result creator;
                // they are all set before pay is called.
                String[] resultKeys = {
                        GlobalConfig.userData.userId,
                        GlobalConfig.adminData.getCustomerId(),
                        entity.getOrderNum(),
                        entity.getPayWay() + "",
                        CommonUtils.getPayKey2(AppContext.context),
                        GlobalConfig.payData.getMerchantType()
                };
                aliPayHelper.resultKeys = resultKeys;
                aliPayHelper.resultCreator = viewModel;
                // 发起支付请求
                aliPayHelper.pay(params);
            }
        } else {
            // 显示消息对话框
            CommonUtils.showConfirmDialog(this, entity.getMessage(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // On the dialog's click, only code 500 opens the pay-password screen; for any
                    // other code the click does nothing more here.
                    if (entity.getCode() == 500) {
                        turnIn("/pay/ui/PayPasswordActivity");
                    }
                }
            });
        }
    }

    @Override
    public void onAliPayResult(IntegralRechargeResultEntity entity) {
        // Any code other than 200 shows the message and stops, so past this point the success flag
        // set below is always true.
        if (entity.getCode() != 200) {
            CommonUtils.showMessageDialog(this, entity.getMessage());
            return;
        }
        PayResult result = new PayResult();
        result.setPayType(2);
        result.setPayWay(2);
        // The Alipay total amount is used both as the price and as the points credited.
        result.setTotalPrice(entity.getAliPayInfo().getTotal_amount());
        result.setIntegral(entity.getAliPayInfo().getTotal_amount());
        result.setSuccess(entity.getCode() == 200);
        result.setDesc("积分充值成功");
        // The result is dispatched under "PAY_RESULT" before the callback screen opens.
        CallbackRegistry.getInstance().dispatch("PAY_RESULT", result);
        turnIn("/server/ui/ServerActivityui/PayCallBackActivity");
    }

    @Override
    public void onIntegralLoaded(IntegralEntity entity) {
        integralEntity = entity;
        // 加载视图
        viewDataBinding.walletCount.setText(entity == null ? "0" : entity.getCost() + "");
    }
}
