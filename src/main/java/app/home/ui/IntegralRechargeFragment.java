/*
 * Shows the outcome of an IntegralRecharge payment and confirms it with the server. On success,
 * onPaySuccess shows an interim state and opens a progress dialog. It then gives the payment
 * object a set of lookup keys, with the WalletViewModel as the result creator, and calls
 * verifyResult. The listener methods onRechargeResult and showError8 each close the dialog and
 * then update the page. Leaving the page fires the wallet names registered with FunctionManager.
 */
package app.home.ui;

import android.view.View;

import com.welrino.pay.net.bean.IntegralRechargeResultEntity;
import com.welrino.user.net.bean.IntegralRechargeResult;
import com.ralvalix.clez.R;

import app.common.utils.function.FunctionManager;
import app.ui.binding2.PayResultBaseBinding2;
import app.popup.ImmersiveDialog;
import pay.presenter.WalletViewModel;
import app.util2.CommonUtils;
import core.framework.app.AppContext;
import core.framework.global.config.GlobalConfig;

public class IntegralRechargeFragment extends PayResultFragment<PayResultBaseBinding2> implements WalletViewModel.WalletViewModelListener {

    public WalletViewModel payPresenter;
    public ImmersiveDialog progressDialog;

    @Override
    public void bindPresenter() {
        // The view model is created once, and attach runs on every bind so that it points at this
        // fragment.
        if (payPresenter == null) {
            payPresenter = new WalletViewModel();
        }
        payPresenter.attach(this);
    }

    @Override
    public void onPaySuccess() {
        // Code 0 shows the interim paid state while the server check runs.
        showPayState(0);
        progressDialog.setMessage("正在获取支付结果...");
        progressDialog.show();
        String attach = payResult.getAttach();
        // attach holds the JSON of an IntegralRechargeResult, which supplies the order number and
        // the pay way.
        IntegralRechargeResult recharge = gson.fromJson(attach, IntegralRechargeResult.class);

        // The keys, in order, are the user id, customer id, order number, pay way as a string, the
        // pay key from CommonUtils and the merchant type.
        String[] keys = new String[]{GlobalConfig.userData.userId, GlobalConfig.userData.getCustomerId(), recharge.getOrderNumber(),
                recharge.getPayWay() + "", CommonUtils.getPayKey2(AppContext.context), GlobalConfig.payData.getMerchantType()};
        payment.resultKeys = keys;
        payment.resultCreator = payPresenter;
        payment.verifyResult();
    }

    @Override
    public void initView() {
        if (progressDialog == null) {
            progressDialog = new ImmersiveDialog(getActivity());
        }
        viewDataBinding.titleBar.setTitle("支付结果");
        viewDataBinding.titleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FunctionManager.getInstance().call("REFRESH_WALLET");
        FunctionManager.getInstance().call("CLOSE_WALLET");
    }

    @Override
    public void showError8(String message) {
        progressDialog.cancel();
        onError(message);
    }

    @Override
    public void onRechargeResult(IntegralRechargeResultEntity it) {
        progressDialog.cancel();
        // Only code 200 counts as success, and showPayState then shows the final recharged texts.
        if (it.getCode() == 200) {
            showPayState(it.getCode());
        } else {
            onError(it.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        viewDataBinding.payResult.setText("积分充值失败");
        viewDataBinding.tips.setText(message);
        viewDataBinding.titleBar.setTitle("积分充值失败");
    }

    public final void showPayState(int code) {
        if (code == 0) {//0支付成功
            viewDataBinding.payResult.setText("支付成功");
            viewDataBinding.tips.setText("支付成功，等待支付结果...");
            viewDataBinding.titleBar.setTitle("支付结果");
        } else if (code == 200) {//200积分充值成功
            viewDataBinding.payResult.setText("积分充值成功");
            viewDataBinding.tips.setText("支付完成，积分充值成功");
            viewDataBinding.titleBar.setTitle("积分充值成功");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_recharge;
    }

}
