/*
 * Shows the outcome of a bill payment on a pay-result page. PayResultObserver calls onPaySuccess
 * or onError, and both of them only rewrite the result text, the tips and the title. Leaving the
 * page fires the two bill-related names registered with FunctionManager.
 */
package app.home.ui;

import android.view.View;

import com.ralvalix.clez.R;

import app.common.utils.function.FunctionManager;
import app.ui.binding2.PayResultBaseBinding;
import app.popup.ImmersiveDialog;

public class BillPayFragment extends PayResultFragment<PayResultBaseBinding> {

    public ImmersiveDialog progressDialog;

    @Override
    public void bindPresenter() {

    }

    @Override
    public void onPaySuccess() {
        viewDataBinding.payResult.setText("缴费成功");
        viewDataBinding.resultTips.setText("缴费成功，账单已缴费");
        viewDataBinding.titleBar.setTitle("缴费成功");
    }

    @Override
    public void onError(String message) {
        viewDataBinding.payResult.setText("缴费失败");
        viewDataBinding.resultTips.setText(message);
        viewDataBinding.titleBar.setTitle("缴费失败");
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
        // Runs on every detach, after success or failure, so whatever is registered under these
        // two names runs however the page was left.
        FunctionManager.getInstance().call("BILL_PAY");
        FunctionManager.getInstance().call("REFRESH_BILL");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_pay;
    }

}
