/*
 * Nursing-home bill screen with an issued-bill list that supports pull-to-refresh and load-more,
 * two tabs, and a date filter opened from a title-bar button and shown in a selector that starts
 * shifted to the left. onCreate builds the views, gives the listeners and observers a reference to
 * this activity, registers a refresh function under REFRESH_BILL, then loads page 0. reloadBills
 * repeats that first load. The presenter drives the UI through six LiveData streams and the error,
 * warning, loading and success hooks, which switch between the empty, loading and content views.
 */
package com.welrino.nursing.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.AbstractLiveDataActivity;
import app.address.picker.DatePickerDialog;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.modules.nursing.DimenIds;
import app.databinding9.DrawableIds;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.nursing.viewmodel.NursingBillPresenter;
import app.nursing.databinding.NursingBillBaseBinding;
import nursing.bill.ui.BillListObserver;
import nursing.bill.ui.BillTabClickListener;
import nursing.bill.ui.ClearAndSetObserver;
import nursing.bill.ui.ConfirmDialogListener;
import nursing.bill.ui.DetailTextObserver;
import nursing.bill.ui.IssuedTotalObserver;
import nursing.bill.ui.NursingBillBackClickListener;
import nursing.bill.ui.NursingBillDataObserver;
import nursing.bill.ui.NursingBillDetailTabClickListener;
import nursing.bill.ui.NursingBillItemListener;
import nursing.bill.ui.NursingBillPopupClickListener;
import nursing.bill.ui.NursingBillRefreshListener;
import nursing.bill.ui.RefreshWalletTask;
import nursing.bill.ui.UnpaidTotalObserver;
import nursing.bill.ui.item.IssuedBillItem;
import nursing.bill.ui.item.OutstandingBillItem;

/**
 * 功能描述：护理账单
 */

@Route(path = "/nursing/ui/NursingBillActivity")
public class NursingBillActivity extends AbstractLiveDataActivity<NursingBillBaseBinding, NursingBillPresenter> {

    /**
     * Public fields let the helper listeners and observers built with this activity reach its
     * state.
     */
    public DatePickerDialog filterPopup;
    /**
     * Offsets for sliding billSelector: hidden is the negated x90 size, and shown is x90 itself.
     */
    public int hiddenTranslationX, shownTranslationX;
    public IssuedBillItem adapter;
    public OutstandingBillItem summaryAdapter;

    // 重新加载账单
    public static void reloadBills(NursingBillActivity activity) {
        // The page index goes back to 0 before loadPage, so the next load fetches the first page,
        // the same as the first load in onCreate.
        activity.viewModel.setPageIndex(0);
        activity.viewModel.loadPage();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_nursing_bill;
    }

    @Override
    public Class<NursingBillPresenter> getViewModelClass() {
        return NursingBillPresenter.class;
    }

    /**
     * Errors and warnings both fall back to the empty view, and neither shows a toast here.
     */
    @Override
    public void onError(String msg) {
        showEmptyView();
    }

    @Override
    public void onWarning(String msg) {
        showEmptyView();
    }

    @Override
    public void onLoading(String msg) {
        showLoadingView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds a square right-hand button, x22 on each side with only an x10 right margin; if
        // these resolve to 66 and 30 px, the button is 66 px square with a 30 px gap on its right.
        int buttonSize = getResources().getDimensionPixelSize(DimenIds.x22);
        int buttonRightMargin = getResources().getDimensionPixelSize(DimenIds.x10);

        ImageView settingButton = new ImageView(this);
        settingButton.setBackgroundResource(DrawableIds.ls_jkez_rqsx);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
        buttonParams.setMargins(0, 0, buttonRightMargin, 0);

        // 初始化头部TitleBar
        binding.billTitleBar.addRightView(settingButton, buttonParams);
        binding.billTitleBar.setBackground(null);

        binding.billTitleBar.setTitle(StringIds.ls_jkez_ylyzd_title);
        // 为左上角返回按钮添加点击事件
        binding.billTitleBar.setOnClickBackListener(new NursingBillBackClickListener(this));
        // 为右上角按钮添加点击事件
        settingButton.setOnClickListener(new NursingBillPopupClickListener(this));

        // 初始化筛选弹出框区域
        hiddenTranslationX = -getResources().getDimensionPixelSize(DimenIds.x90);
        shownTranslationX = getResources().getDimensionPixelSize(DimenIds.x90);

        // Starts hidden; with x90 at 270 px the selector sits at -270 until it is moved to 270.
        binding.billSelector.setTranslationX(hiddenTranslationX);

        filterPopup = new DatePickerDialog(this, true, true, true, false);
        filterPopup.listener = new ConfirmDialogListener(this);

        adapter = new IssuedBillItem();
        // Both adapters are created now, but only adapter is set on billListView here.
        summaryAdapter = new OutstandingBillItem();
        // 设置列表开启下拉刷新和加载更多
        binding.billListView.setPullRefreshEnable(true);
        // Unlike on the bill detail screen, both refresh and load-more are enabled, and
        // NursingBillRefreshListener receives them.
        binding.billListView.setPullLoadEnable(true);

        // 设置点击监听
        binding.tvBillCost.setOnClickListener(new BillTabClickListener(this));
        binding.tvBillCostList.setOnClickListener(new NursingBillDetailTabClickListener(this));
        // xlistView初始化,支持下拉刷新加载更多
        binding.billListView.setAdapter(adapter);
        // 设置下拉刷新和加载更多监听
        binding.billListView.setXListViewListener(new NursingBillRefreshListener(this));
        // 设置列表项监听
        adapter.listener = new NursingBillItemListener(this);
        // Refreshes the list once the item listener is in place.
        adapter.notifyDataSetChanged();

        // 添加数据监听
        viewModel.getBillSummary().observe(this, new NursingBillDataObserver(this));
        // All six observers are attached before the first loadPage at the end of onCreate.
        viewModel.getBillList().observe(this, new BillListObserver(this));
        viewModel.getUnpaidTotal().observe(this, new UnpaidTotalObserver(this));
        viewModel.getIssuedTotal().observe(this, new IssuedTotalObserver(this));
        viewModel.getDetailText().observe(this, new DetailTextObserver(this));
        viewModel.getClearFlag().observe(this, new ClearAndSetObserver(this));
        //注册刷新回调
        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction refreshFunction = new RefreshWalletTask(this, "REFRESH_BILL");
        // The key must stay equal to the REFRESH_BILL literal cleared in onDestroy, which holds
        // only if getFunctionName returns the constructor's name.
        functionManager.functions.put(refreshFunction.getFunctionName(), refreshFunction);
        // 首次加载
        viewModel.setPageIndex(0);
        // First load: page 0, the same steps as reloadBills.
        viewModel.loadPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销刷新回调
        FunctionManager.getInstance().functions.put("REFRESH_BILL", null);
    }

    @Override
    public void onSuccess(String msg) {
        // Ends the list's refresh or load-more indicator before showing the content view.
        binding.billListView.finishRefresh();
        showSuccessView();
    }

}
