/*
 * Drives the service order screen. onCreate wires the dialogs, the adapter, the presenters and
 * listener objects that each hold this activity, then requests service detail, wallet balance and
 * pay configuration. showDetail, setServiceCount and applySubsidy keep the BigDecimal fee fields
 * in step, and refreshPrices renders them. Confirming runs an address check; showCheckResult
 * either opens the pay-password dialog or calls submitOrder, which fills orderData and
 * serviceParams and either delegates to OrderPresenter or posts the order itself.
 * showPlaceOrderResult and showPayResult branch on the pay way, dispatch a PayResult under
 * "PAY_RESULT" and open the pay callback screen, or finish after a dialog.
 */
package com.welrino.server.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.ui.widget.ServerAddressView;
import com.welrino.common.ui.widget.bean.ServerAddressInfo;
import com.welrino.payment.params.AliPayParams;
import com.welrino.payment.params.PayParams;
import com.welrino.payment.params.WeChatPayParams;
import com.welrino.payment.result.AliPayResult;
import com.welrino.payment.result.PayEntryResult;
import com.welrino.payment.result.PayResult;
import com.welrino.server.net.bean.AddressCheckResponse;
import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.net.bean.AddressInfoRequest;
import com.welrino.server.net.bean.AddressInfoResponse;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.OrderPayResultEntity;
import com.welrino.server.net.bean.PlaceOrderEntity;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.ui.adapter.bean.PlaceOrderInfo;
import com.welrino.utils.ConnectUtils;

import com.welrino.base.MvvmActivity;
import app.prefs.CacheUtils;
import app.util.CallbackRegistry;
import core.framework.global.config.GlobalConfig;
import app.server.global.config.DeviceInfo;
import app.ui.dialog.WarnDialog;
import app.ui.dialog.InputDialog;
import app.ui.dialog.PayPasswordDialog;
import app.address.picker.DatePickerDialog;
import app.address.picker.PayWaySelectDialog;
import app.address.picker.TimePickerDialog;
import d.f.channel.PayChannelFactory;
import pay.alipay.AliPayment;
import pay.wechat.WeChatPayment;
import app.server.listener.PayInfoCallback;
import pay.request.PayRequest;
import lib.app.server.R;
import app.server.address.cache.AddressHolder;
import app.databinding10.PlaceOrderBaseBinding;
import app.order.load.OrderActionHelper;
import app.address.presenter.AddressCheckPresenter;
import app.address.presenter.AddressInfoPresenter;
import app.address.presenter.OrderPresenter;
import lib.app.server.mvp.presenter.PayResultPresenter;
import app.server.adapter.PlaceOrderCallback;
import app.project.server.mvp.presenter.ServerDetailViewModel;
import lib.app.server.mvp.presenter.view.PayResultView;
import app.server.service.view.PlaceOrderView;
import app.server.listener.PlaceOrderActionListener;
import app.server.listener.PayResultCallback;
import lib.module.common.ui.BackClickListener;
import app.server.listener.BalanceObserver;
import app.server.listener.RemarkCounterListener;
import app.server.listener.FinishPlaceOrderFunction;
import app.server.listener.PayCountInputListener;
import app.server.listener.DatePickerListener;
import app.server.listener.PlaceOrderItemClickListener;
import app.server.listener.PlaceOrderStepListener;
import pay.request.PayRequestCallback;
import app.server.listener.PayPasswordListener;
import app.server.listener.PlaceOrderWindowClickListener;
import app.server.listener.PayWaySelectListener;
import app.server.listener.PlaceOrderAddressClickListener;
import app.server.listener.PlaceOrderConfirmListener;
import app.server.listener.PlaceOrderCheckedListener;
import app.server.listener.ServerTimeListener;
import app.server.adapter.PlaceOrderAdapter;
import app.common.utils.DigestUtils;
import app.core.log.LogUtil;
import app.common.utils.function.FunctionManager;
import app.lib.common.util.tools.AppUtils;
import pay.presenter.WalletViewModel2;

import java.math.BigDecimal;
import java.text.DecimalFormat;

@Route(path = "/server/ui/PlaceOrderActivity")
public class PlaceOrderActivity extends MvvmActivity<PlaceOrderBaseBinding, ServerDetailViewModel> implements
    AddressCheckPresenter.AddressCheckView, ServerDetailViewModel.ServerDetailView, PlaceOrderView, PayResultView,
    AddressInfoPresenter.AddressInfoView {
  /**
   * Read once in onCreate to build the detail request whose answer arrives in showDetail.
   */
  @Autowired public String serviceId;


  /************* ui *************/
  public PlaceOrderAdapter orderAdapter;
  /*******日期选择器 ******/
  public DatePickerDialog datePicker;
  /**
   * Each dialog gets a listener object built around this activity, so its results come back
   * through this activity's public members.
   */
  public TimePickerDialog timePicker;
  /****** 支付方式选择***/
  public PayWaySelectDialog payWaySelect;
  /****** 服务数量提示框*/
  public InputDialog countInputDialog;
  /****支付密码框*/
  public PayPasswordDialog payPasswordDialog;
  /**
   * Confirms leaving an unfinished order; extra is set to 1 both at creation and before every show
   * in onBackPressed.
   */
  public WarnDialog exitDialog;


  /************接口 属性***********/
  public OrderPresenter orderPresenter;
  /**
   * Also becomes the Ali payment's resultCreator when an order returns pay way 2.
   */
  public PayResultPresenter servicePresenter;
  public AddressCheckPresenter addressCheckPresenter;
  public AddressInfoPresenter addressInfoPresenter;
  /**
   * Both channels come from PayChannelFactory in onCreate: channel 1 is cast to AliPayment,
   * channel 2 to WeChatPayment.
   */
  public AliPayment aliPayment;
  public WeChatPayment payApi;



  /************** 参数 **********/
  public ServerData serverData;
  /**
   * Set only from the first entry of a successful default-address query; submitOrder refuses to
   * proceed while it is null or its address is empty.
   */
  public AddressInfoData addressInfo;
  /**
   * Created in onCreate, filled by submitOrder and updated with order id and number by
   * buildOrderData before any PayResult is built from it.
   */
  public OrderData orderData;
  /**
   * totalFee is cost times count, subsidyFee is a percentage of it capped at maxSubsidy, and
   * actualFee is their difference. All start as BigDecimal zero with scale 0.
   */
  public BigDecimal totalFee = new BigDecimal(0.0d);
  public BigDecimal actualFee = new BigDecimal(0.0d);
  public BigDecimal subsidyFee = new BigDecimal(0.0d);
  /**
   * Because it starts at zero, applySubsidy clamps any positive subsidy to 0 until this field is
   * raised.
   */
  public BigDecimal maxSubsidy = new BigDecimal(0.0d);
  public BigDecimal payAmount = new BigDecimal(0.0d);
  /**
   * Reused across submissions; submitOrder overwrites its ids, count, pay way, user fields and fee
   * strings each time.
   */
  public ServiceInfoParams serviceParams;
  /**
   * Starts at 4, the way whose requests carry an integral pay password and which showCheckResult
   * guards with the password dialog.
   */
  public int payWay = 4;


  @Override
  public int getBindingVariable() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_place_order;
  }

  @Override
  public ServerDetailViewModel getViewModel() {
    return new ServerDetailViewModel();
  }

  /**
   * Only the string code "200" counts as success; any other code leaves the fees untouched and
   * shows a toast.
   */
  @Override
  public void showDetail(PublicResponse<ServerData> response) {
    if ("200".equals(response.getCode())) {
      // The cost is added to totalFee through serviceCost+"" so the BigDecimal is built from its
      // decimal text. For a cost of 25.5 on first load: total 25.5, subsidy 0, so actual 25.5,
      // then the subsidy is rescaled to 0.00.
      serverData = response.getDataInfo();


      //总费用
      totalFee = totalFee.add(new BigDecimal(serverData.getServiceCost()+""));
      //个人费用
      actualFee = totalFee.subtract(subsidyFee);

      //补贴费用
      subsidyFee = subsidyFee.setScale(2, BigDecimal.ROUND_HALF_UP);
      // Prices are shown as each BigDecimal holds them, so total and actual read ￥25.5 here while
      // the subsidy reads ￥0.00.
      refreshPrices();


    } else {
      AppUtils.toast(PlaceOrderActivity.this, "加载服务信息失败");
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Both the field and the view are set because the title and tip views may not exist yet, in
    // which case only the fields carry the text.
    countInputDialog = new InputDialog(this);
    countInputDialog.title = "服务数量";
    if (countInputDialog.titleView != null) {
      countInputDialog.titleView.setText("服务数量");
    }
    countInputDialog.tip = "数量不能超过100";
    if (countInputDialog.tipView != null) {
      countInputDialog.tipView.setText("数量不能超过100");
    }
    countInputDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
    // The length filter caps typing at three digits (up to 999). The stated limit of 100 is left
    // to PayCountInputListener.
    countInputDialog.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
    countInputDialog.listener = new PayCountInputListener(this);
    payPasswordDialog = new PayPasswordDialog(this);
    payPasswordDialog.listener = new PayPasswordListener(this);

    exitDialog = new WarnDialog(this);
    exitDialog.extra = 1;
    exitDialog.listener = new PlaceOrderStepListener(this);
    datePicker = new DatePickerDialog(this, true, true, true, true);
    datePicker.listener = new DatePickerListener(this);
    timePicker = new TimePickerDialog(PlaceOrderActivity.this, true);
    timePicker.listener = new ServerTimeListener(this);
    payWaySelect = new PayWaySelectDialog(this, true);
    payWaySelect.listener = new PayWaySelectListener(this);
    // Every listener below is constructed with this activity and reaches back into its fields and
    // methods.
    viewDataBinding.placeOrderAddress.setOnClickListener(new PlaceOrderAddressClickListener(this));

    viewDataBinding.surePlaceOrder.setOnClickListener(new PlaceOrderConfirmListener(this));
    viewDataBinding.placeOrderBar.setTitle(R.string.ls_sure_order);
    viewDataBinding.placeOrderBar.setOnClickBackListener(new BackClickListener(this));
    viewDataBinding.rlPay.setOnClickListener(new PlaceOrderWindowClickListener(this));
    orderAdapter = new PlaceOrderAdapter();
    orderAdapter.listener = new RemarkCounterListener(this);
    orderAdapter.setOnClickItemListener(new PlaceOrderItemClickListener(this));
    orderAdapter.callback = new PlaceOrderActionListener(this);
    viewDataBinding.swSubsidyPay.setOnCheckedChangeListener(new PlaceOrderCheckedListener(this));

    // Orientation 1 is RecyclerView's vertical constant, with no reverse layout.
    viewDataBinding.orderInfo.setLayoutManager(new LinearLayoutManager(this, 1, false));
    viewDataBinding.orderInfo.setAdapter(orderAdapter);

    ServerAddressView addressView = viewDataBinding.serverAddressView;
    // Placeholder card using the logged-in name, with the user name as phone and an empty address.
    // showAddressInfo replaces it once the default-address query answers.
    ServerAddressInfo info = new ServerAddressInfo();
    info.setName(GlobalConfig.userData.name);
    info.setPhone(GlobalConfig.userData.userName);
    info.setAddress("");
    info.setClickEnable(true);
    info.setDefaultAddress(true);
    addressView.setServerAddressInfo(info);

    // The address presenters are attached via attachUI, while the order and pay-result presenters
    // get this activity assigned to their view field directly.
    addressInfoPresenter = new AddressInfoPresenter();
    addressInfoPresenter.attachUI(PlaceOrderActivity.this);

    addressCheckPresenter = new AddressCheckPresenter();
    addressCheckPresenter.attachUI(PlaceOrderActivity.this);

    orderPresenter = new OrderPresenter();
    orderPresenter.view = PlaceOrderActivity.this;

    servicePresenter = new PayResultPresenter();
    servicePresenter.view = PlaceOrderActivity.this;

    // Both objects must exist before submitOrder runs, because it writes into them without
    // creating them.
    serviceParams = new ServiceInfoParams();
    orderData = new OrderData();

    // Registers the close function in the shared FunctionManager map under "CLOSE_PLACE_ORDER";
    // onDestroy overwrites that key with null.
    FunctionManager functionManager = FunctionManager.getInstance();
    FinishPlaceOrderFunction closeFunction = new FinishPlaceOrderFunction(this, "CLOSE_PLACE_ORDER");
    functionManager.functions.put(closeFunction.getFunctionName(), closeFunction);


    ServiceInfoParams detailParams = new ServiceInfoParams();
    detailParams.setServiceId(serviceId);
    // The answer lands in showDetail, which adds the service cost to totalFee.
    viewModel.loadDetail(detailParams);
    // The balance data is observed with this activity as lifecycle owner, and updates go to
    // BalanceObserver.
    WalletViewModel2 balanceViewModel = new WalletViewModel2();
    balanceViewModel.init();
    balanceViewModel.refreshWallet();

    balanceViewModel.getBalanceData().observe(this, new BalanceObserver(this));

    // The casts depend on the factory returning those concrete types for codes 2 and 1; a
    // different type would throw ClassCastException here.
    payApi = (WeChatPayment) PayChannelFactory.getInstance().createChannel(PlaceOrderActivity.this, 2);
    aliPayment = (AliPayment) PayChannelFactory.getInstance().createChannel(PlaceOrderActivity.this, 1);
    // Ali payment outcomes go to PayResultCallback; onDestroy clears this callback.
    aliPayment.callback = new PayResultCallback(this);


    // Pay info is requested with the device and customer ids from GlobalConfig. PayRequest is
    // obtained per context through getInstance, and its listener routes the answer to
    // PayInfoCallback.
    PayParams reqParams = new PayParams();
    reqParams.setCmid(GlobalConfig.cmid);
    reqParams.setCsid(GlobalConfig.csid);
    reqParams.setVs(GlobalConfig.vs);
    reqParams.setCustomerId(GlobalConfig.adminData.getCustomerId());

    PayRequest payInfoManager = PayRequest.getInstance(PlaceOrderActivity.this);
    payInfoManager.listener = new PayInfoCallback(this);
    payInfoManager.payInfoModel.register(new PayRequestCallback(payInfoManager));
    payInfoManager.payInfoModel.requestPayInfo(reqParams);
  }

  @Override
  public void onDestroy() {
    // onDestroy releases what onCreate set up: presenter views are cleared, the close function is
    // unregistered and the PayRequest listener is dropped. It assumes onCreate created aliPayment.
    super.onDestroy();

    serverData = null;

    if (orderPresenter != null) orderPresenter.view = null;
    if (addressCheckPresenter != null) addressCheckPresenter.detachUI();
    if (servicePresenter != null) servicePresenter.view = null;
    aliPayment.callback = null;

    FunctionManager.getInstance().functions.put("CLOSE_PLACE_ORDER", null);
    PayRequest.getInstance(PlaceOrderActivity.this).listener = null;
  }

  @Override
  public void onResume() {
    // Runs on every resume, not just first creation; the answer is handled in showAddressInfo.
    super.onResume();
    //获取默认地址
    addressInfoPresenter.queryDefaultAddress(new AddressInfoRequest(GlobalConfig.userData.userId));

  }

  /**
   * 刷新价格
   */
  public final void refreshPrices() {
    // Each fee is prefixed with ￥ and shown with its current scale.
    viewDataBinding.tvTotalFee.setText(new StringBuilder("￥").append(totalFee.toString()).toString());
    viewDataBinding.tvActualFee.setText(new StringBuilder("￥").append(actualFee.toString()).toString());
    viewDataBinding.tvSubsidyFee.setText(new StringBuilder("￥").append(subsidyFee.toString()).toString());
    // compareTo ignores scale, so both 0 and 0.00 count as free. The pay-way label then shows way
    // 4 in grey regardless of payWay; otherwise it shows the selected way in black.
    if (actualFee.compareTo(new BigDecimal("0.00")) ==0) {
      ((PlaceOrderBaseBinding) viewDataBinding).surePlaceOrder.setClickable(true);
      //刷新支付方式
      viewDataBinding.payWayContent.setText(AppUtils.getPayWayName(4));
      viewDataBinding.payWayContent.setTextColor(Color.parseColor("#808080"));
    }else{
      ((PlaceOrderBaseBinding) viewDataBinding).surePlaceOrder.setClickable(true);
      viewDataBinding.payWayContent.setText(AppUtils.getPayWayName(payWay));
      viewDataBinding.payWayContent.setTextColor(Color.parseColor("#000000"));
    }
  }

  @Override
  public void onBackPressed() {
    // The message is written to the field and, when the prompt view already exists, to the view;
    // the choice is handled by PlaceOrderStepListener.
    exitDialog.extra = 1;
    WarnDialog dialog = exitDialog;
    dialog.message = "订单未完成，是否退出页面？";
    TextView contentView = dialog.promptView;
    if (contentView != null) {
      contentView.setText("订单未完成，是否退出页面？");
    }
    exitDialog.show();
  }

  @Override
  public void showCheckResult(AddressCheckResponse response) {
    // getSuccess must be the string "200" and getIsenable the string "true". For example, a
    // success with isenable "false" shows the out-of-area message and submits nothing.
    if ("200".equals(response.getSuccess())) {
      if ("true".equals(response.getIsenable())) {
        //跳入支付
        if (payWay == 4 && PayRequest.isPayRequested()) {
          // With pay way 4 and pay info loaded, a service costing exactly 0.0 skips the password
          // and submits at once. Any other cost opens the password dialog first, and every other
          // pay way submits directly.
          if(serverData.getServiceCost() == 0.0){
            submitOrder();
          }else{
            payPasswordDialog.show();
          }
        } else {
          submitOrder();
        }
      } else {
        AppUtils.showMessage(PlaceOrderActivity.this, "地址不在服务区域内，请重新选择地址！");
      }

    } else {
      AppUtils.showMessage(PlaceOrderActivity.this, "校验地址失败");
    }
  }

  /**
   * These loading, content and error callbacks do nothing here, so feedback comes only from the
   * result methods.
   */
  @Override
  public void showContent2() {

  }

  @Override
  public void showLoading2() {

  }

  @Override

  public void showError(String code) {

  }

  @Override
  public void showContent() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showFailure(String message) {

  }

  @Override
  public void showResult(boolean success, String msg) {

  }

  @Override
  public void showPlaceOrderResult(PlaceOrderEntity response) {
    // A null response is treated as a failed order.
    if (response == null) {
      AppUtils.showMessage(PlaceOrderActivity.this, "下单失败");
      return;
    }
    if (response.getCode() == 200) { //下单成功
      // Free services (cost exactly 0.0) never enter payment; they show the success dialog, and
      // both the button and dismissing the dialog lead to confirmAndFinish.
      if (serverData.getServiceCost() == 0.0) {
        AppUtils.showDialog(PlaceOrderActivity.this,
                "下单成功，请在“当前订单”中查看订单信息",
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    confirmAndFinish();
                  }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                  @Override
                  public void onDismiss(DialogInterface dialog) {
                    confirmAndFinish();
                  }
                });
        return;
      } else {
        // Payment runs only when pay info was requested; otherwise the success dialog is shown
        // just as for free services.
        if(PayRequest.isPayRequested()){
          if (response.getPayWay() == 1) {
            // WeChat branch: every prepay field of wxPayInfo is copied into the SDK parameters.
            PlaceOrderEntity.WxPayInfoBean wxPayInfo = response.getWxPayInfo();

            WeChatPayParams weChatParams = new WeChatPayParams();
            weChatParams.setAppId(wxPayInfo.getAppid());
            weChatParams.setNonceStr(wxPayInfo.getNoncestr());
            weChatParams.setPackageValue(wxPayInfo.getPackageX());
            weChatParams.setPartnerId(wxPayInfo.getPartnerid());
            weChatParams.setSign(wxPayInfo.getSign());
            weChatParams.setTimeStamp(wxPayInfo.getTimestamp());
            weChatParams.setPrepayId(wxPayInfo.getPrepayid());

            // The entry result is cached under "PAY_RESULT" before pay is called. Its attach holds
            // the order number as JSON, e.g. order number A1 gives {"orderNumber":"A1"}.
            PayEntryResult entryResult = new PayEntryResult();
            entryResult.setAttach(new StringBuilder("{\"orderNumber\":").append("\"").
                    append(response.getOrderNum()).append("\"}").toString());
            entryResult.setPayType(1);
            entryResult.setPayWay(response.getPayWay());
            entryResult.setSuccess(true);
            CacheUtils.saveData("PAY_RESULT", entryResult);
            payApi.pay(weChatParams);
          } else if (response.getPayWay() == 3) {
            // Way 3 reads its order id from the cash block. It finishes this activity, fires
            // "SURE_PLACE_ORDER", dispatches the result and then opens the callback screen; the
            // code after finish still runs.
            buildOrderData(response.getCash().getOrderId(), response.getOrderNum());
            PayResult result = createPayResult();
            result.setPayWay(response.getPayWay());
            result.setDesc(response.getMessage());
            result.setSuccess(true);
            result.setOrderData(orderData);

            showToast("下单成功");
            PlaceOrderActivity.this.finish();
            //下单完成
            FunctionManager.getInstance().call("SURE_PLACE_ORDER");
            CallbackRegistry.getInstance().dispatch("PAY_RESULT", result);
            turnIn("/server/ui/ServerActivityui/PayCallBackActivity");
          } else if (response.getPayWay() == 4) {
            // Way 4 takes the order id and remaining integral balance from the integral block,
            // dispatches and opens the callback screen. Unlike way 3, it neither finishes this
            // activity nor fires "SURE_PLACE_ORDER".
            PlaceOrderEntity.IntegralPayInfoBean integral = response.getIntegral();

            buildOrderData(integral.getOrderId(), response.getOrderNum());
            PayResult result = createPayResult();
            result.setPayWay(response.getPayWay());
            result.setIntegral(integral.getIntegralBalance());
            result.setDesc(response.getMessage());
            result.setSuccess(true);
            CallbackRegistry.getInstance().dispatch("PAY_RESULT", result);
            turnIn("/server/ui/ServerActivityui/PayCallBackActivity");
          } else if (response.getPayWay() == 2) {
            // Ali branch passes the signed order string straight to the SDK.
            PlaceOrderEntity.AlibabaPayInfoBean aliPay = response.getAliPay();
            AliPayParams aliPayParams = new AliPayParams();
            aliPayParams.setOrderInfo(aliPay.getOrderInfoStr());


            // The keys are order number, customer id and pay way as text, e.g. {"A1", customerId,
            // "2"}, and servicePresenter is the resultCreator for the outcome.
            String[] resultKeys = new String[]{response.getOrderNum(),
                    GlobalConfig.adminData.getCustomerId(),
                    "" + response.getPayWay()};
            AliPayment aliPayApi = this.aliPayment;
            aliPayApi.resultKeys = resultKeys;
            aliPayApi.resultCreator = servicePresenter;
            aliPayApi.pay(aliPayParams);
          } else {
            AppUtils.showMessage(PlaceOrderActivity.this, "无效的支付方式");
          }
        }else{
          AppUtils.showDialog(PlaceOrderActivity.this,
                  "下单成功，请在“当前订单”中查看订单信息",
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      confirmAndFinish();
                    }
                  })
                  .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                      confirmAndFinish();
                    }
                  });
        }


      }

    } else {
      // Code 501 clears the password input when it exists and shows the server message, keeping
      // this screen open.
      if (response.getCode() == 501) {
        if (payPasswordDialog.pwdInput != null) payPasswordDialog.pwdInput.clear();
        showAlert(response.getMessage());
      } else {
        // Other failures alert in place for way 4. Otherwise a failed PayResult carrying the
        // server message is dispatched and the callback screen opens.
        if (payWay == 4) {

          showAlert(response.getMessage());
        } else {

          PayResult result = new PayResult();
          result.setSuccess(false);
          result.setDesc(response.getMessage());
          CallbackRegistry.getInstance().dispatch("PAY_RESULT", result);
          turnIn("/server/ui/ServerActivityui/PayCallBackActivity");
        }
      }
    }
  }

  /**
   * Fires "SURE_PLACE_ORDER" before finishing, for both free orders and orders placed without
   * payment.
   */
  public final void confirmAndFinish(){
    //下单完成
    FunctionManager.getInstance().call("SURE_PLACE_ORDER");
    PlaceOrderActivity.this.finish();
  }

  /**
   * 是否补贴
   *
   * @param isCheck
   */
  public final void applySubsidy(boolean isCheck) {
    // Checked: subsidy = total × ratio × 0.01, forced to scale 2 and capped. E.g. total 100 and
    // ratio 30 give 30.00; with maxSubsidy 20.00 it becomes 20.00 and actual 80.00.
    if (isCheck) {
      subsidyFee = totalFee.multiply(new BigDecimal(serverData.getSubsidyRatio()+""))
              .multiply(new BigDecimal("0.01"));
      subsidyFee = subsidyFee.setScale(2, BigDecimal.ROUND_HALF_UP);
      // compareTo returns 1 only when the subsidy exceeds the cap; the cap is copied through its
      // string so it keeps the cap's scale.
      if (1 == subsidyFee.compareTo(this.maxSubsidy)) {
        subsidyFee = new BigDecimal(maxSubsidy.toString());
      }
    } else {
      // Subtracting the value from itself gives zero, so unchecking removes any subsidy.
      subsidyFee = subsidyFee.subtract(subsidyFee);
      actualFee =totalFee.subtract(subsidyFee);
    }
    // Actual fee is always recomputed from the final subsidy and rounded half-up to two decimals.
    actualFee =totalFee.subtract(subsidyFee);
    actualFee = actualFee.setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  @NonNull
  public final PayResult createPayResult() {
    // Callers run buildOrderData first so orderData already holds the order id and number. The
    // total is formatted with two decimals, e.g. 12.5 becomes "12.50".
    double totalMoney = orderData.getTotalPrice();
    PayResult result = new PayResult();
    result.setServiceNum("" + orderData.getOrderCount());
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    result.setTotalPrice(decimalFormat.format(totalMoney));
    result.setOrderData(orderData);
    result.setOrderNumber(orderData.getOrderNum());
    result.setPayType(1);
    return result;
  }

  /**
   * 服务器设置下单参数
   */
  public final void submitOrder() {
    //验证地址
    if (addressInfo == null || AppUtils.isEmpty(addressInfo.getAddress())) {
      // Nothing is written to orderData or serviceParams when no address is loaded.
      showToast("请设置服务地址");
      return;
    }
    // Count, date, time, demand and emergency degree are read from the adapter's current
    // PlaceOrderInfo at submit time.
    PlaceOrderInfo order = orderAdapter.orderInfo;
    orderData.setOrderCount(order.getCount());

    // The static AddressHolder address supplies name and phone; when it is null, orderData keeps
    // whatever name and phone it already had.
    AddressInfoData savedAddress = AddressHolder.address;
    if (savedAddress != null) {
      orderData.setUserName(savedAddress.getName());
      orderData.setPhone(AddressHolder.address.getPhone());
    }

    orderData.setPayWay(payWay);
    orderData.setServiceDate(order.getServerDate());
    orderData.setServiceTime(order.getServerTime());
    orderData.setServiceDemand(order.getDetail());
    orderData.setEmergencyDegree(order.getEmergencyDegree());
    // The stored address is split on "#" into at most five parts, each encoded and joined with
    // "-". Missing parts are empty and extra parts are dropped: "A#B#C" gives
    // enc(A)-enc(B)-enc(C)--.
    String[] address = this.addressInfo.getAddress().split("#");
    String addressStr = AppUtils.encode(address.length > 0 ? address[0] : "") + "-"
            + AppUtils.encode(address.length > 1 ? address[1] : "") + "-"
            + AppUtils.encode(address.length > 2 ? address[2] : "") + "-"
            + AppUtils.encode(address.length > 3 ? address[3] : "") + "-"
            + AppUtils.encode(address.length > 4 ? address[4] : "");
    orderData.setAddressContent(addressStr);

    // Ids come from the loaded service detail, so this requires showDetail to have succeeded; user
    // and customer ids come from GlobalConfig.
    serviceParams.setServiceId(serverData.getServiceId());
    serviceParams.setMerchantId(serverData.getMerchantId());
    serviceParams.setServiceCount(orderData.getOrderCount());
    serviceParams.setPayWay(payWay);
    serviceParams.setMo(GlobalConfig.userData.userName);
    serviceParams.setCustomerId(GlobalConfig.adminData.getCustomerId());
    serviceParams.setUserId(GlobalConfig.userData.userId);


    serviceParams.setPayDesc(AppUtils.getAppName(PlaceOrderActivity.this.getApplicationContext())
            + "-服务下单");

    // Merchant type and profit sharing come from the pay data that PayRequest loaded for the
    // application context.
    serviceParams.setPayMerchantType(PayRequest.getInstance(PlaceOrderActivity.this.getApplicationContext())
            .loadPayData().getMerchantType());
    serviceParams.setProfitSharing(PayRequest.getInstance(PlaceOrderActivity.this.getApplicationContext())
            .loadPayData().getProfitSharing());

    // Fees are sent as BigDecimal text, e.g. 100, 80.00, 20.00.
    serviceParams.setTotalFee(totalFee.toString());
    serviceParams.setActualFee(actualFee.toString());
    serviceParams.setSubsityFee(subsidyFee.toString());

    // Free services skip the pay-info branch and always go through the presenter once
    // validateOrder accepts the order.
    if(serverData.getServiceCost() == 0.0){
      if (!orderPresenter.validateOrder(PlaceOrderActivity.this, orderData)) {
        return;
      }
      orderPresenter.placeOrder(serviceParams, orderData, GlobalConfig.deviceInfo);

    }else{
      if (!orderPresenter.validateOrder(PlaceOrderActivity.this, orderData)) {
        return;
      }
      // With pay info loaded, the request is built here against the presenter's request helper;
      // otherwise the presenter places the order.
      if (PayRequest.isPayRequested()) {
        OrderPresenter presenter = orderPresenter;
        ServiceInfoParams params = serviceParams;
        OrderData placedOrder = this.orderData;
        DeviceInfo device = GlobalConfig.deviceInfo;
        OrderActionHelper model = presenter.request;
        PlaceOrderCallback callback = new PlaceOrderCallback(presenter);
        // The checks run in order and the first failure goes to callback.onError with nothing
        // sent. The pay-key check applies only when no integral password is set.
        Context context = model.context;
        if (context == null) {
          callback.onError("context is null");
        } else if (!AppUtils.isNetworkAvailable(context)) {
          callback.onError("请连接网络");
        } else if (AppUtils.isEmpty(params.getUserId())) {
          callback.onError("登录账号信息错误，请重新登录");
        } else if (AppUtils.isEmpty(params.getMo())) {
          callback.onError("登录账号错误，请输入登录账号重新登录");
        } else if (AppUtils.isEmpty(params.getCustomerId())) {
          callback.onError("A级账号信息错误");
        } else if (params.getPayWay() == 0) {
          callback.onError("请选择支付方式");
        } else if (params.getPayDesc() == null) {
          callback.onError("无效的支付描述");
        } else if (params.getPayWay() == 4 && params.getIntegralPayPwd() == null) {
          callback.onError("积分支付未输入积分密码");
        } else if (AppUtils.getPayKey(model.context) == null && params.getIntegralPayPwd() == null) {
          callback.onError("支付KEY不正确");
        } else {
          // The body is a query string: payDesc, userName and serviceDemand are encoded here,
          // while the address arrives already encoded by part.
          String url = "https://" + "server.example" + "/serviceapp/createWorkerOrderV4";
          StringBuilder builder = new StringBuilder("userBaseId=");
          builder.append(params.getUserBaseId());
          builder.append("&managerId=");
          builder.append(params.getManagerId());
          builder.append("&customerId=");
          builder.append(params.getCustomerId());
          builder.append("&userId=");
          builder.append(params.getUserId());
          builder.append("&mo=");
          builder.append(params.getMo());
          builder.append("&merchantId=");
          builder.append(params.getMerchantId());
          builder.append("&serviceId=");
          builder.append(params.getServiceId());
          builder.append("&serviceNum=");
          builder.append(params.getServiceCount());
          builder.append("&key=");
          builder.append(AppUtils.getPayKey(model.context));
          builder.append("&payWay=");
          builder.append("" + params.getPayWay());
          builder.append("&payDesc=");
          builder.append(AppUtils.encode(params.getPayDesc()));
          builder.append("&userName=");
          builder.append(AppUtils.encode(placedOrder.getUserName()));
          builder.append("&phone=");
          builder.append(placedOrder.getPhone());
          builder.append("&serviceDemand=");
          builder.append(AppUtils.encode(placedOrder.getServiceDemand()));
          builder.append("&serviceDate=");
          builder.append(placedOrder.getServiceDate());
          builder.append("&serviceTime=");
          builder.append(placedOrder.getServiceTime());
          builder.append("&merchantType=");
          builder.append(params.getPayMerchantType());
          builder.append("&profitSharing=");
          builder.append(params.getProfitSharing());
          builder.append("&totalFee=");
          builder.append(params.getTotalFee());
          builder.append("&personFee=");
          builder.append(params.getActualFee());
          builder.append("&subsidyFee=");
          builder.append(params.getSubsityFee());
          builder.append("&serviceAddress=");
          builder.append(AppUtils.isEmpty(placedOrder.getAddressContent()) ? "" : placedOrder.getAddressContent());
          builder.append("&emergencyDegree=");
          // An emergency degree of 0 is sent as "1"; any other value is sent as is.
          builder.append(placedOrder.getEmergencyDegree() == 0 ? "1" : "" + placedOrder.getEmergencyDegree());
          if (params.getPayWay() == 4) {
            builder.append("&integralPayPwd=");
            // The integral password is only added for way 4, and it is sent as a digest hex rather
            // than as typed.
            builder.append(DigestUtils.toDigestHex(params.getIntegralPayPwd()));
          }
          builder.append("&csid=");
          builder.append(device.csid);
          builder.append("&cmid=");
          builder.append(device.cmid);
          builder.append("&vs=");
          builder.append(device.vs);
          builder.append("&imei=");
          builder.append(device.imei);
          builder.append("&imsi=");
          builder.append(device.imsi);
          LogUtil.print("OrderOptModel", "下单:=================");
          // The query holds the pay key and password hash, so only the address is logged
          LogUtil.print("OrderOptModel", "URL:" + url);
          // The response is parsed into PlaceOrderEntity and handed to the PlaceOrderCallback
          // built around the presenter.
          ConnectUtils.postJsonAsync(url, builder.toString(), PlaceOrderEntity.class, callback);
        }
      } else {
        orderPresenter.placeOrder(serviceParams, orderData, GlobalConfig.deviceInfo);
      }
    }
  }

  /**
   * Unlike showDetail, total is rebuilt from scratch as cost × count, e.g. 25.5 × 3 = 76.5. The
   * subsidy then follows the switch and the prices are redrawn.
   */
  public final void setServiceCount(int serviceCount) {

    //总费用
    totalFee = new BigDecimal(serverData.getServiceCost()+"").multiply(new BigDecimal(serviceCount + ""));

    applySubsidy(viewDataBinding.swSubsidyPay.isChecked());
    refreshPrices();
  }




  @Override
  public void onPayStateChanged(boolean success, String message) {
  }

  /**
   * Creates orderData if needed and stamps the order number and id, with info type 1 and state 3
   * fixed for every pay way.
   */
  public final OrderData buildOrderData(String orderId, String orderNum) {
    if (orderData == null) orderData = new OrderData();

    orderData.setOrderNum(orderNum);
    orderData.setOrderId(orderId);
    orderData.setOrderInfoType(1);
    orderData.setOrderState(3);
    return orderData;
  }

  @Override
  public void showPayResult(OrderPayResultEntity result) {
    // Both the order info and its id and number must be present; otherwise "订单信息不全" is shown.
    if (result != null && result.getOrderInfo() != null) {
      if (result.getOrderInfo().getOrderId() != null &&
              result.getOrderInfo().getOrderNum() != null) {
        // Only pay way 2 is handled; results for other ways are ignored silently.
        if (result.getPayWay() == 2) {
          buildOrderData(result.getOrderInfo().getOrderId(), result.getOrderInfo().getOrderNum());

          PayResult payResult = createPayResult();
          payResult.setPayWay(2);
          // Code 200 uses the server message and marks success. Any other code maps the Ali trade
          // status to text through AliPayResult and marks failure.
          payResult.setDesc(result.getCode() == 200 ? result.getMessage() :
                  AliPayResult.getResultString(result.getAliPayInfo().getTrade_status()));
          payResult.setSuccess(result.getCode() == 200);


          CallbackRegistry.getInstance().dispatch("PAY_RESULT", payResult);
          turnIn("/server/ui/ServerActivityui/PayCallBackActivity");
        }

      } else {
        AppUtils.showMessage(PlaceOrderActivity.this, "订单信息不全");
      }
    } else {
      AppUtils.showMessage(PlaceOrderActivity.this, "订单信息不全");
    }
  }

  @Override
  public void showAddressInfo(AddressInfoResponse response) {
    // Code 200 takes the first address in the list and shows it with "#" removed. Code 600 falls
    // back to the view's default address; any other code only shows a toast, and addressInfo keeps
    // its previous value.
    switch (response.getCode()) {
      case 200:

        //保存地址
        addressInfo = response.getAddressData().get(0);
        viewDataBinding.serverAddressView.setServerAddressInfo(
                new ServerAddressInfo(
                        addressInfo.getName(),
                        addressInfo.getPhone(),
                        addressInfo.getAddress().replace("#", ""),
                        true,
                        true));
        break;
      case 600:
        viewDataBinding.serverAddressView.loadDefaultAddress();
        showToast(response.getMsg());
        break;
      default:
        showToast(response.getMsg());
        break;
    }
  }
}
