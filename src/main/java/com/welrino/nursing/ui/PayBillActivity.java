/*
 * Confirm-payment screen: onCreate builds the progress dialog, the password dialog, the pay-way
 * selector and the bill list, and wires the click and switch listeners. It registers a callback
 * under "PAY_BILL" and a finish task under "BILL_PAY" in process-wide singletons, and onDestroy
 * clears both keys. PaymentViewModel then loads house data and pay ways, and its payment events
 * are observed. The progress dialog opens in onLoading and closes in onSuccess, onWarning and
 * onError. updatePayAmount follows the integral switch to show or cancel the password dialog and
 * to set the deduction text.
 */
package com.welrino.nursing.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.nursing.net.bean.PayBill;

import com.welrino.base.AbstractLiveDataActivity;
import app.util.CallbackRegistry;
import app.popup.ImmersiveDialog;
import app.lib.nursing.R;
import app.nursing.databinding.PayBillLayoutBinding;
import app.nursing.viewmodel.PaymentViewModel;
import nursing.bill.ui.PayBillBackClickListener;
import nursing.bill.ui.PayBillCallback;
import nursing.bill.ui.PayBillCheckedChangeListener;
import nursing.bill.ui.PayBillConfirmClickListener;
import nursing.bill.ui.PayBillDetailCallback;
import nursing.bill.ui.PayBillErrorObserver;
import nursing.bill.ui.PayBillResultObserver;
import nursing.bill.ui.PayWayListener;
import nursing.bill.ui.PaySuccessObserver;
import nursing.bill.ui.FinishActivityTask;
import nursing.bill.ui.HouseNameObserver;
import nursing.bill.ui.PopupClickListener;
import nursing.bill.ui.item.BillDetailAdapter;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.ui.dialog.PayPasswordDialog;
import app.address.picker.PayWaySelectDialog;
import app.text.UrlBuilder;

/**
 * 确认支付页
 *
 */
@Route(path = "/nursing/ui/PayBillActivity")
public class PayBillActivity extends AbstractLiveDataActivity<PayBillLayoutBinding, PaymentViewModel> {
    //加载dialog
    public ImmersiveDialog progressDialog;
    /**
     * Shown when the integral switch turns on and cancelled when it turns off (see
     * updatePayAmount); its listener is a PayBillCallback.
     */
    public PayPasswordDialog loadingDialog;

    public BillDetailAdapter adapter;

    /**
     * updatePayAmount reads its cost, so it must be set before the integral switch is turned on.
     */
    public PayBill payBill;
    /**
     * Holds the pay-way selection dialog; onCreate trims its list and hands it to loadPayWays.
     */
    public PayWaySelectDialog listAdapter;
    public String tradeNo;

    public String payType;

    @Override
    public void onSuccess(String url) {
        // The progress dialog is closed before the alert, so the two are never on screen together.
        progressDialog.dismiss();
        showAlert(url);
    }

    /**
     * The view model's refusals ("支付开关未开启", "请选择支付方式", a failed order) end the loading
     * and show as a toast.
     */
    @Override
    public void onWarning(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onLoading(String url) {
        // Each loading call relabels the same dialog with the given text before showing it.
        progressDialog.setMessage(url);
        progressDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_bill;
    }

    @Override
    public Class<PaymentViewModel> getViewModelClass() {
        return PaymentViewModel.class;
    }

    @Override
    public void onError(String url) {
        // Unlike onWarning and onSuccess, the message is not shown; only the progress dialog is
        // closed.
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle(R.string.ls_jkez_qrjf);

        binding.titleBar.setOnClickBackListener(new PayBillBackClickListener(this));

        //菊花
        progressDialog = new ImmersiveDialog(this);
        //弹出dialog
        loadingDialog = new PayPasswordDialog(this);
        loadingDialog.setListener(new PayBillCallback(this));
        binding.payLayout.setOnClickListener(new PopupClickListener(this));

        listAdapter = new PayWaySelectDialog(this);
        PayWaySelectDialog payWayDialog = listAdapter;
        // 列表前两项只移除一次
        if (!payWayDialog.selected) {
            payWayDialog.selected = true;
            payWayDialog.adapter.getDataList().remove(0);
            payWayDialog.adapter.getDataList().remove(0);
            payWayDialog.adapter.notifyDataSetChanged();
        }
        listAdapter.setOnPayWaySelectedListener(new PayWayListener(this));

        //订单列表数据
        adapter = new BillDetailAdapter();
        UrlBuilder.setLayoutManager(1, false, binding.billList);
        binding.billList.setAdapter(adapter);
        //积分开关
        binding.integralSwitch.setOnCheckedChangeListener(new PayBillCheckedChangeListener(this));
        binding.surePay.setOnClickListener(new PayBillConfirmClickListener(this));

        viewModel.getHouseData().observe(this, new HouseNameObserver(this));

        // Stored under "PAY_BILL", the same key onDestroy clears.
        CallbackRegistry.getInstance().register(new PayBillDetailCallback(this, "PAY_BILL"));

        // 注册完成任务
        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction finishTask = new FinishActivityTask(this, "BILL_PAY");
        // onDestroy clears the entry under "BILL_PAY", so getFunctionName() must yield that key
        // for this entry to be cleared.
        functionManager.functions.put(finishTask.getFunctionName(), finishTask);

        // 注册支付相关的回调
        viewModel.registerPayHandlers(this);

        // Observers attached after these loads still get the value LiveData currently holds,
        // because a newly active observer is sent the latest value.
        viewModel.loadHouseData();
        //读取支付方式集合
        viewModel.loadPayWays(listAdapter);
        viewModel.getPaySuccessEvent().observe(this, new PayBillResultObserver(this));
        viewModel.getPasswordTipEvent().observe(this, new PayBillErrorObserver(this));
        viewModel.getPaidWithoutPaymentEvent().observe(this, new PaySuccessObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both singletons outlive this screen, so the entries built with this activity are cleared
        // here: the key leaves registeredKeys, and the callback and task slots are overwritten
        // with null.
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        callbackRegistry.registeredKeys.remove("PAY_BILL");
        callbackRegistry.callbacks.put("PAY_BILL", null);
        FunctionManager.getInstance().functions.put("BILL_PAY", null);
    }

    // 根据积分开关显示或隐藏弹窗并刷新支付金额
    public static void updatePayAmount(PayBillActivity activity, boolean checked) {
        // Switch off cancels the password dialog and shows 0.00; switch on shows the dialog and
        // the deductible amount the view model formats from payBill's cost.
        if (!checked) {
            activity.loadingDialog.cancel();
            // setText resets the view to the prefix character before the amount is appended, so
            // repeated toggles replace the text instead of adding to it.
            activity.binding.deductionText.setText("\uffe5");
            activity.binding.deductionText.append("0.00");
        } else {
            activity.loadingDialog.show();
            activity.binding.deductionText.setText("\uffe5");
            // Needs payBill to be non-null here.
            activity.binding.deductionText.append(activity.viewModel.formatDeductibleAmount(activity.payBill.getCost()));
        }
    }
}
