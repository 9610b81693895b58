/*
 * Hosts the pay tab. It sets up the wallet and points headers, a list of pay items, and the click
 * and refresh handlers, then subscribes to four LiveData streams on the view model. Their
 * observers write the balance, the points, the first item's content and the end of refreshing into
 * the views. It also publishes a refresh function in the shared FunctionManager map and sets that
 * entry to null on destroy. The static helpers give the listener classes access to the binding,
 * the adapter and navigation.
 */
package pay.ui.listener;

import app.format.DateFormatter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.ui.base2.LazyLoadFragment;
import pay.R;
import app.ui.databinding2.MyWalletBaseBinding;
import pay.presenter.WalletViewModel2;
import d.f.t.j.payment.PayItemAdapter;

public class PayFragment extends LazyLoadFragment<MyWalletBaseBinding, WalletViewModel2> {

    /**
     * Kept across view recreation, because onCreateView only builds a new adapter when this is
     * null.
     */
    public PayItemAdapter adapter;

    /**
     * All three binding getters return the same binding; the observers cast it to
     * MyWalletBaseBinding.
     */
    public static ViewDataBinding getBinding(PayFragment fragment) {
        return fragment.viewDataBinding;
    }

    public static ViewDataBinding getBindingForWallet(PayFragment fragment) {
        return fragment.viewDataBinding;
    }

    public static PayItemAdapter getAdapter(PayFragment fragment) {
        return fragment.adapter;
    }

    public static ViewDataBinding getBindingForIntegral(PayFragment fragment) {
        return fragment.viewDataBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    public Class<WalletViewModel2> getViewModelClass() {
        return WalletViewModel2.class;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Both header icons get the same square bounds from one dimension resource, because
        // setCompoundDrawables draws a drawable only within bounds that have already been set on
        // it.
        int diameter = DateFormatter.dimenToPx(mContext, R.dimen.x35);
        Drawable walletDrawable = getResources().getDrawable(R.drawable.ls_jkez_qb);
        walletDrawable.setBounds(0, 0, diameter, diameter);
        Drawable integralDrawable = getResources().getDrawable(R.drawable.ls_jkez_jf);
        integralDrawable.setBounds(0, 0, diameter, diameter);
        viewDataBinding.walletTitle.setCompoundDrawables(null, walletDrawable, null, null);
        viewDataBinding.intergralTitle.setCompoundDrawables(null, integralDrawable, null, null);
        if (adapter ==null) {
            adapter = new PayItemAdapter();
        }
        // The item listener is attached again on every view creation, so it always refers to this
        // fragment.
        adapter.setOnClickItemListener(new PayItemClickListener(this));
        viewDataBinding.rvPayItem.setLayoutManager(new LinearLayoutManager(mContext));
        viewDataBinding.rvPayItem.setAdapter(adapter);
        viewDataBinding.llMyWallet.setOnClickListener(new WalletNavClickListener(this));
        viewDataBinding.llMyIntegral.setOnClickListener(new IntegralNavClickListener(this));
        viewDataBinding.refreshPayInfo.setOnRefreshListener(new WalletRefreshListener(this));
        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction refreshFunction = new RefreshWalletTask(this, "REFRESH_WALLET");
        // The refresh task is keyed by its function name, so other code can reach refreshViewModel
        // through the shared map.
        functionManager.functionMap.put(refreshFunction.getFunctionName(), refreshFunction);
        // Observers are attached only when a view model exists; with the fragment as lifecycle
        // owner, updates arrive only while it is active.
        if (viewModel != null) {
            viewModel.getBalanceData().observe(this, new WalletBalanceObserver(this));
            viewModel.getIntegralData().observe(this, new WalletIntegralObserver(this));
            viewModel.getPayItemData().observe(this, new PayItemContentObserver(this));
            viewModel.getRefreshStopData().observe(this, new RefreshStopObserver(this));
        }
        return view;
    }

    public static void refreshViewModel(PayFragment fragment) {
        if (fragment.viewModel != null) {
            fragment.viewModel.refreshWallet();
        }
    }

    /**
     * Triggers the same wallet refresh that a swipe or the shared REFRESH_WALLET function
     * triggers.
     */
    @Override
    public void loadData() {
        if (viewModel != null) {
            viewModel.refreshWallet();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Putting null rather than removing the entry leaves the REFRESH_WALLET key in the map
        // with a null value.
        FunctionManager.getInstance().functionMap.put("REFRESH_WALLET", null);
    }

    /**
     * Each open helper navigates to its route path through the fragment's turnIn.
     */
    public static void openWallet(PayFragment fragment, String url) {
        fragment.turnIn(url);
    }

    public static void openIntegral(PayFragment fragment, String url) {
        fragment.turnIn(url);
    }

    public static void openPayQrCode(PayFragment fragment, String url) {
        fragment.turnIn(url);
    }

    public static void openNursingBill(PayFragment fragment, String url) {
        fragment.turnIn(url);
    }

    public static void openPayPassword(PayFragment fragment, String url) {
        fragment.turnIn(url);
    }

}
