package app.home.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.welrino.base.AbstractLiveDataFragment;
import com.welrino.payment.result.PayEntryResult;

import app.user.mvp.PayResultViewModel;
import app.util2.CommonUtils;
import pay.base.BasePayment;
import pay.wechat.WeChatPayment;

/**
 * Base of the pages the WeChat pay entry shows for a pay type. It reads the stored pay result
 * (PAY_RESULT) and hands it to onPaySuccess or onError; a subclass verifies a success through
 * payment, whose result creator it sets.
 */
public abstract class PayResultFragment<V extends ViewDataBinding> extends AbstractLiveDataFragment<V, PayResultViewModel> {

    public PayEntryResult payResult;
    public Gson gson = new Gson();
    public BasePayment payment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        payment = new WeChatPayment(getActivity());
        initView();
        bindPresenter();
        viewModel.getPayResult().observe(this, new PayResultObserver(this));
        viewModel.loadPayResult();
        return view;
    }

    @Override
    public Class<PayResultViewModel> getViewModelClass() {
        return PayResultViewModel.class;
    }

    public AlertDialog showAlert(String msg) {
        return CommonUtils.showMessageDialog(getActivity(), msg);
    }

    /**
     * Creates and attaches the presenter that checks the result with the server.
     */
    public abstract void bindPresenter();

    public abstract void initView();

    public abstract void onPaySuccess();

    public abstract void onError(String message);
}
